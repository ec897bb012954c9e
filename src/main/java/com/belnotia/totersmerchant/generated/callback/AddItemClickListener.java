/*
 * Adapts the argument-free add-item click callback into a call on Listener carrying the int source
 * id fixed at construction, so one Listener can serve several sources and tell them apart.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class AddItemClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.AddItemClickListener {
    final Listener mListener;

    final int mSourceId;
    public AddItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onAddItemClicked() {
        this.mListener._internalCallbackOnAddItemClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnAddItemClicked(int sourceId);
    }
}
