/*
 * Binds an ItemReplacementActivity to its progress bar, button container, and back and confirm
 * buttons, and clears those fields again in unbind. The one-argument constructor uses the
 * activity's window decor view as the lookup root. It therefore works only after the activity's
 * content view has been set.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class ItemReplacementActivity_ViewBinding implements Unbinder {
    private ItemReplacementActivity target;

    @UiThread
    public ItemReplacementActivity_ViewBinding(ItemReplacementActivity activity) {
        // The decor view is the root of the whole window, so views added through the content view
        // are found below it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ItemReplacementActivity_ViewBinding(ItemReplacementActivity target, View view) {
        this.target = target;
        target.mViewProgress = Utils.findRequiredViewAsType(view, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
        target.mButtonContainers = Utils.findRequiredViewAsType(view, R.id.container_buttons, "field 'mButtonContainers'", LinearLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(view, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
    }

    @Override
    public void unbind() {
        ItemReplacementActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields means a second unbind throws IllegalStateException
        // rather than quietly succeeding.
        this.target = null;
        target.mViewProgress = null;
        target.mButtonContainers = null;
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
    }
}
