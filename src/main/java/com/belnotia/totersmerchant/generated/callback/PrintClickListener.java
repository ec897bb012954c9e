/*
 * Turns each argument-free print click into a call on Listener carrying the source id stored at
 * construction, which is the only data the Listener gets about where the click came from.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class PrintClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.PrintClickListener {
    final Listener mListener;

    final int mSourceId;
    public PrintClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onPrintClicked() {
        this.mListener._internalCallbackOnPrintClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnPrintClicked(int sourceId);
    }
}
