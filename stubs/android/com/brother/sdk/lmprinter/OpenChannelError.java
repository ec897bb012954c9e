/* Stand-in for the label printer SDK's result of opening a channel (printer device). */
package com.brother.sdk.lmprinter;

public final class OpenChannelError {

    public enum ErrorCode {
        NoError,
        OpenStreamFailure
    }

    private final ErrorCode code;

    OpenChannelError(ErrorCode code) {
        this.code = code;
    }

    public ErrorCode getCode() {
        return code;
    }
}
