/*
 * Wraps MenuItemRecyclerView's button-click callback and forwards the clicked position to Listener
 * after the source id given at construction; the position is passed on exactly as received, with
 * no range check here.
 */
package com.belnotia.totersmerchant.generated.callback;

import com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView;

public final class OnButtonClickedListener implements MenuItemRecyclerView.OnButtonClickedListener {
    final Listener mListener;

    final int mSourceId;
    public OnButtonClickedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onButtonClicked(int position) {
        this.mListener._internalCallbackOnButtonClicked(this.mSourceId, position);
    }
    public interface Listener {
        void _internalCallbackOnButtonClicked(int sourceId, int position);
    }
}
