/* Stand-in for the label printer SDK's result of openChannel (printer device): an error and, on success, a driver. */
package com.brother.sdk.lmprinter;

public final class PrinterDriverGenerateResult {

    private final OpenChannelError error;
    private final PrinterDriver driver;

    PrinterDriverGenerateResult(OpenChannelError error, PrinterDriver driver) {
        this.error = error;
        this.driver = driver;
    }

    public OpenChannelError getError() {
        return error;
    }

    /** Null unless the error code is NoError. */
    public PrinterDriver getDriver() {
        return driver;
    }
}
