/*
 * Stand-in for Printooth, a Bluetooth printer library that isn't served here (the printer is a
 * device): it keeps the paired printer the app names.
 */
package com.mazenrashed.printooth;

public final class Printooth {

    private static String printerName;
    private static String printerAddress;

    private Printooth() {
    }

    public static synchronized void setPrinter(String name, String address) {
        printerName = name;
        printerAddress = address;
    }
}
