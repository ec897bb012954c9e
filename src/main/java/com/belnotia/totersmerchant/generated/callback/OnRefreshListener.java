/*
 * Bridges SwipeRefreshLayout's pull-to-refresh callback to Listener and adds the source id fixed
 * at construction; onRefresh has no arguments, so that id is all the Listener receives to know
 * which layout fired.
 */
package com.belnotia.totersmerchant.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;

    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        this.mListener._internalCallbackOnRefresh(this.mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
