/* Stand-in for the label printer SDK's v4 model list (printer device): the models the app names. */
package com.brother.sdk.lmprinter;

public enum PrinterModel {
    QL_820NWB
}
