/*
 * Forwards swipes reported by OrdersRecyclerView to Listener, passing the swiped OrderModel as
 * received together with the source id set at construction, so any null handling or lookup belongs
 * to the Listener.
 */
package com.belnotia.totersmerchant.generated.callback;

import com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OrdersRecyclerView;

public final class OnSwipeListener implements OrdersRecyclerView.OnSwipeListener {
    final Listener mListener;

    final int mSourceId;
    public OnSwipeListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onSwipe(com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel orderModel) {
        this.mListener._internalCallbackOnSwipe(this.mSourceId, orderModel);
    }
    public interface Listener {
        void _internalCallbackOnSwipe(int sourceId, com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel orderModel);
    }
}
