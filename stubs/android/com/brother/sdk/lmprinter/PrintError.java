/* Stand-in for the label printer SDK's result of a print (printer device). */
package com.brother.sdk.lmprinter;

public final class PrintError {

    public enum ErrorCode {
        NoError,
        ChannelNotOpen,
        ImageNotGiven,
        LabelSizeNotSet,
        WorkPathNotSet
    }

    private final ErrorCode code;

    PrintError(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
