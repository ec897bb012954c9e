/*
 * Connects seventeen views of the item replacement confirmation dialog to fields of
 * ItemReplacementConfirmationDialogFragment, then detaches them again. The constructor looks up
 * each view by id inside a root view passed in by the caller and assigns it to the matching
 * fragment field. unbind later sets those same fields back to null. The two calls pair up: bind
 * once for each inflated layout, then unbind exactly once, because a second unbind throws.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.replacementConfirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemReplacementConfirmationDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ItemReplacementConfirmationDialogFragment target;

    /**
     * There is no one-argument form here, unlike the activity bindings in this document. The
     * caller must pass the already inflated root, so binding has to happen after inflation and
     * before any bound field is read.
     */
    @UiThread
    public ItemReplacementConfirmationDialogFragment_ViewBinding(ItemReplacementConfirmationDialogFragment target, View source) {
        this.target = target;

        // Each lookup searches source for the id and checks that the view is the stated class. A
        // missing id or a wrong type throws IllegalStateException, and the quoted field name
        // appears in the message. So a layout without one of these ids fails here, at bind time,
        // instead of failing later on a null field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
        target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", CustomTextView.class);
        target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
        // The field name and the id differ here: mTvItemFinalTotal reads tv_final_total. Renaming
        // the id in the layout means editing this line as well.
        target.mTvItemFinalTotal = Utils.findRequiredViewAsType(source, R.id.tv_final_total, "field 'mTvItemFinalTotal'", CustomTextView.class);
        target.mIvReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'mIvReplace'", ImageView.class);
        target.mTvOldItemName = Utils.findRequiredViewAsType(source, R.id.tv_old_item_name, "field 'mTvOldItemName'", CustomTextView.class);
        target.mTvOldItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_item_price, "field 'mTvOldItemPrice'", CustomTextView.class);
        target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
        target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'mButtonContainers'", LinearLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
        target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CustomTextView.class);
        target.mTvAddonsLabel = Utils.findRequiredViewAsType(source, R.id.tv_addons_label, "field 'mTvAddonsLabel'", CustomTextView.class);
        // Only the RecyclerView reference is set here. Its adapter and layout manager are left to
        // the fragment.
        target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    /**
     * Copies target into a local and nulls the member before clearing fields. A second call
     * therefore sees null and throws, instead of quietly doing nothing.
     */
    @Override
    public void unbind() {
        ItemReplacementConfirmationDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field drops the fragment's references to the views, so the view tree can
        // be released while the fragment object lives on. Code that touches these fields after
        // unbind sees null.
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mTvItemName = null;
        target.mTvItemPrice = null;
        target.mTvItemFinalTotal = null;
        target.mIvReplace = null;
        target.mTvOldItemName = null;
        target.mTvOldItemPrice = null;
        target.mViewProgress = null;
        target.mButtonContainers = null;
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
        target.mTvCustomerName = null;
        target.mTvCustomerPhoneNumber = null;
        target.mTvCount = null;
        target.mTvAddonsLabel = null;
        target.mRvItems = null;
    }
}
