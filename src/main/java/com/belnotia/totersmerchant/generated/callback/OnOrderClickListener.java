/*
 * Relays order-list clicks to Listener, passing the clicked OrderModel after the source id fixed
 * at construction. OnSwipeListener also delivers an OrderModel, so a class handling both tells the
 * events apart by method name, not by arguments.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class OnOrderClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OnOrderClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnOrderClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onOrderClicked(com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel orderModel) {
        this.mListener._internalCallbackOnOrderClicked(this.mSourceId, orderModel);
    }
    public interface Listener {
        void _internalCallbackOnOrderClicked(int sourceId, com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel orderModel);
    }
}
