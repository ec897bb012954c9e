/*
 * Forwards ready clicks to Listener with the constant source id; mListener and mSourceId are final
 * and set only in the constructor, so one instance reports to the same Listener with the same id
 * every time.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class ReadyClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ReadyClickListener {
    final Listener mListener;

    final int mSourceId;
    public ReadyClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onReadyClicked() {
        this.mListener._internalCallbackOnReadyClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnReadyClicked(int sourceId);
    }
}
