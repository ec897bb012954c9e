/*
 * Forwards MenuItemRecyclerView item clicks, with the clicked StoreItemsDatum passed through as
 * received, to Listener along with the source id fixed at construction.
 */
package com.belnotia.totersmerchant.generated.callback;

import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView;

public final class OnItemClickListener implements MenuItemRecyclerView.OnItemClickListener {
    final Listener mListener;

    final int mSourceId;
    public OnItemClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onItemClicked(com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum storeItemsDatum) {
        // Listener's method ends in 1, unlike ItemClickListener's _internalCallbackOnItemClicked,
        // so a class implementing both Listener interfaces gets two separately named methods.
        this.mListener._internalCallbackOnItemClicked1(this.mSourceId, storeItemsDatum);
    }
    public interface Listener {
        void _internalCallbackOnItemClicked1(int sourceId, com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum storeItemsDatum);
    }
}
