/*
 * Stand-in for the label printer SDK's channel opener (the printer is a device on Wi-Fi that
 * isn't here): any non-blank address opens; a blank one fails with OpenStreamFailure.
 */
package com.brother.sdk.lmprinter;

public final class PrinterDriverGenerator {

    private PrinterDriverGenerator() {
    }

    public static PrinterDriverGenerateResult openChannel(Channel channel) {
        if (channel == null || channel.address == null || channel.address.trim().isEmpty()) {
            return new PrinterDriverGenerateResult(new OpenChannelError(OpenChannelError.ErrorCode.OpenStreamFailure), null);
        }
        return new PrinterDriverGenerateResult(new OpenChannelError(OpenChannelError.ErrorCode.NoError), new PrinterDriver());
    }
}
