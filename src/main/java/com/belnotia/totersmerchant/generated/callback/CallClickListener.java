/*
 * Forwards each call click to Listener together with the constant source id stored here, so a
 * single Listener implementation can handle clicks from several places and branch on the id.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class CallClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.CallClickListener {
    final Listener mListener;

    final int mSourceId;
    public CallClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCallClicked() {
        this.mListener._internalCallbackOnCallClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnCallClicked(int sourceId);
    }
}
