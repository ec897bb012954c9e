/* Stand-in for the label printer SDK's print settings type (printer device). */
package com.brother.sdk.lmprinter.setting;

public interface PrintSettings {
}
