/*
 * Stand-in for the label printer SDK's driver (the printer is a device that isn't here): a print
 * checks what the SDK needs (open channel, image, label size, work path) and reports an error
 * code; nothing is printed.
 */
package com.brother.sdk.lmprinter;

import android.graphics.Bitmap;

import com.brother.sdk.lmprinter.setting.PrintSettings;
import com.brother.sdk.lmprinter.setting.QLPrintSettings;

public final class PrinterDriver {

    private boolean open = true;

    PrinterDriver() {
    }

    public PrintError printImage(Bitmap bitmap, PrintSettings settings) {
        if (!open) return new PrintError(PrintError.ErrorCode.ChannelNotOpen);
        if (bitmap == null) return new PrintError(PrintError.ErrorCode.ImageNotGiven);
        if (settings instanceof QLPrintSettings) {
            QLPrintSettings ql = (QLPrintSettings) settings;
            if (ql.getLabelSize() == null) return new PrintError(PrintError.ErrorCode.LabelSizeNotSet);
            if (ql.getWorkPath() == null) return new PrintError(PrintError.ErrorCode.WorkPathNotSet);
        }
        return new PrintError(PrintError.ErrorCode.NoError);
    }

    public void closeChannel() {
        open = false;
    }
}
