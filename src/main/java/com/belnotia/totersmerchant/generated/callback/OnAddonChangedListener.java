/*
 * Forwards each add-on change to Listener with the constant source id first, followed by the four
 * event arguments in the same order: the addon, its group, the group's position, then the addon's
 * position within that group.
 */
package com.belnotia.totersmerchant.generated.callback;

public final class OnAddonChangedListener implements com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OnAddonChangedListener {
    final Listener mListener;

    final int mSourceId;
    public OnAddonChangedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onAddonChanged(com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon orderAddon, com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup uiOrderAddonGroup, int orderAddonsGroupPosition,
        int orderAddonPosition) {
        // The two int positions share a type, so swapping them here or in an implementer would
        // still compile but would report the wrong indices.
        this.mListener._internalCallbackOnAddonChanged(this.mSourceId, orderAddon, uiOrderAddonGroup, orderAddonsGroupPosition, orderAddonPosition);
    }
    public interface Listener {
        void _internalCallbackOnAddonChanged(int sourceId, com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon orderAddon, com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup uiOrderAddonGroup, int orderAddonsGroupPosition,
            int orderAddonPosition);
    }
}
