/* Stand-in for the label printer SDK's connection description (printer device): a Wi-Fi address. */
package com.brother.sdk.lmprinter;

public final class Channel {

    final String address;

    private Channel(String address) {
        this.address = address;
    }

    public static Channel newWifiChannel(String ipAddress) {
        return new Channel(ipAddress);
    }
}
