/*
 * Passes each item click and its OrderDetail on to Listener, with the source id set at
 * construction placed in front. The OrderDetail reference is handed through as received, so a null
 * or stale value reaches the Listener unchanged.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class ItemClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ItemClickListener {
    final Listener mListener;

    final int mSourceId;
    public ItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onItemClicked(com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail orderDetail) {
        this.mListener._internalCallbackOnItemClicked(this.mSourceId, orderDetail);
    }
    public interface Listener {
        void _internalCallbackOnItemClicked(int sourceId, com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail orderDetail);
    }
}
