/*
 * Stand-in for the label printer SDK's v3 printer object (the printer is a device on Wi-Fi that
 * isn't here): it keeps the handler and printer info it is given; it prints nothing.
 */
package com.brother.ptouch.sdk;

import android.os.Handler;

public class Printer {

    private Handler messageHandle;
    private int messageWhat;
    private PrinterInfo printerInfo = new PrinterInfo();

    public void setMessageHandle(Handler handle, int what) {
        messageHandle = handle;
        messageWhat = what;
    }

    public boolean setPrinterInfo(PrinterInfo info) {
        if (info == null) return false;
        printerInfo = info;
        return true;
    }
}
