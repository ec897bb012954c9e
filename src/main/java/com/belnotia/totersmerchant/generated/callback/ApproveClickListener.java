/*
 * Turns each approve click into a call on the shared Listener, tagged with the source id given at
 * construction; the click carries no data, so the id is the only thing the Listener can use to
 * tell callers apart.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class ApproveClickListener implements com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ApproveClickListener {
    final Listener mListener;

    final int mSourceId;
    public ApproveClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onApproveClicked() {
        this.mListener._internalCallbackOnApproveClicked(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnApproveClicked(int sourceId);
    }
}
