/*
 * Relays each shopper-details click to Listener with the source id given at construction. The
 * click has no payload, so the Listener receives only that id and must take any shopper data it
 * needs from its own state.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class ShopperDetailsClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ShopperDetailsClickListener {
    final Listener mListener;

    final int mSourceId;
    public ShopperDetailsClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onShopperDetailsClicked() {
        this.mListener._internalCallbackOnShopperDetailsClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnShopperDetailsClicked(int sourceId);
    }
}
