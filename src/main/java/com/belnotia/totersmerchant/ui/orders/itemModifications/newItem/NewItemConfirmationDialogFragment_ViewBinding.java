/*
 * Binds eleven views of the new-item confirmation dialog into fields of
 * NewItemConfirmationDialogFragment, and clears them on unbind. Its ids are the replacement
 * confirmation binding's set without the final total, customer, count, add-ons and list views. The
 * caller supplies the inflated root, and unbind may run only once.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class NewItemConfirmationDialogFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the views. A null here means unbind has already run.
     */
    private NewItemConfirmationDialogFragment target;

    /**
     * Must be given the root of the inflated dialog layout. Every lookup is required and
     * type-checked, so binding throws on the first id that is absent or has the wrong class.
     */
    @UiThread
    public NewItemConfirmationDialogFragment_ViewBinding(NewItemConfirmationDialogFragment target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
        target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", CustomTextView.class);
        target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
        // The replace icon and the old item fields are required here too. A layout for this dialog
        // that lacks iv_replace, tv_old_item_name or tv_old_item_price fails at bind time.
        target.mIvReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'mIvReplace'", ImageView.class);
        target.mTvOldItemName = Utils.findRequiredViewAsType(source, R.id.tv_old_item_name, "field 'mTvOldItemName'", CustomTextView.class);
        target.mTvOldItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_item_price, "field 'mTvOldItemPrice'", CustomTextView.class);
        target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
        target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'mButtonContainers'", LinearLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
    }

    /**
     * Nulls target before the fields, so a second call throws instead of repeating the work.
     */
    @Override
    public void unbind() {
        NewItemConfirmationDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops each view reference, so the fragment no longer holds the dialog's views once they
        // are destroyed.
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mTvItemName = null;
        target.mTvItemPrice = null;
        target.mIvReplace = null;
        target.mTvOldItemName = null;
        target.mTvOldItemPrice = null;
        target.mViewProgress = null;
        target.mButtonContainers = null;
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
    }
}
