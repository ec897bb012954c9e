/*
 * Relays each dismiss click to Listener with the source id fixed at construction; both the
 * interface method and the Listener method are named for dismissing an item, not after this class,
 * so search by those names when tracing it.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class DismissCancelledClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.DismissCancelledClickListener {
    final Listener mListener;

    final int mSourceId;
    public DismissCancelledClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onDismissItemClicked() {
        this.mListener._internalCallbackOnDismissItemClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnDismissItemClicked(int sourceId);
    }
}
