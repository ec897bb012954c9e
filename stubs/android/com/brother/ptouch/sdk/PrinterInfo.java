/* Stand-in for the label printer SDK's v3 printer settings (printer device): the models the app names. */
package com.brother.ptouch.sdk;

public class PrinterInfo {

    public enum Model {
        QL_820NWB
    }
}
