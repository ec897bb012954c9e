/*
 * Binds a DeleteItemDialogFragment to fifteen views of its layout and later releases them. The
 * constructor resolves each view by resource id and stores it in a matching field of the fragment.
 * These include the warning, choice and description containers as LinearLayouts and the choice
 * RadioGroup. Unbind nulls the same fields and the stored target. Construction needs the inflated
 * root view and must come before any use of those fields, and unbind works only once per binding.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.deleteItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DeleteItemDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and the null check in unbind relies on
     * this.
     */
    private DeleteItemDialogFragment target;

    @UiThread
    public DeleteItemDialogFragment_ViewBinding(DeleteItemDialogFragment target, View view) {
        this.target = target;
        // A missing id, or a view of another class, makes the lookup throw during construction.
        // The layout must therefore contain all fifteen ids with these widget types.
        target.mBtnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(view, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
        target.mTvItemDescription = Utils.findRequiredViewAsType(view, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(view, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
        target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(view, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'mTvSubTitle'", CustomTextView.class);
        target.mTvItemPrice = Utils.findRequiredViewAsType(view, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
        target.viewWarning = Utils.findRequiredViewAsType(view, R.id.view_contact_customer_warning, "field 'viewWarning'", LinearLayout.class);
        target.mRgChoice = Utils.findRequiredViewAsType(view, R.id.rg_choice, "field 'mRgChoice'", RadioGroup.class);
        target.viewChoices = Utils.findRequiredViewAsType(view, R.id.container_choices, "field 'viewChoices'", LinearLayout.class);
        target.mBtnApplyChanges = Utils.findRequiredViewAsType(view, R.id.btn_apply_changes, "field 'mBtnApplyChanges'", CustomButton.class);
        target.viewDescription = Utils.findRequiredViewAsType(view, R.id.container_description, "field 'viewDescription'", LinearLayout.class);
        target.mTvWarningMessage = Utils.findRequiredViewAsType(view, R.id.warning_message, "field 'mTvWarningMessage'", CustomTextView.class);
        // The tv_close id is stored in mBtnClose and must be a CustomTextView in the layout.
        target.mBtnClose = Utils.findRequiredViewAsType(view, R.id.tv_close, "field 'mBtnClose'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        DeleteItemDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
        // The local copy still lets the rest of this call finish.
        this.target = null;
        // Dropping these references means the fragment no longer holds its old view hierarchy, and
        // any later read of these fields sees null.
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
        target.mTvItemDescription = null;
        target.mTvCustomerName = null;
        target.mTvCustomerPhoneNumber = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvItemPrice = null;
        target.viewWarning = null;
        target.mRgChoice = null;
        target.viewChoices = null;
        target.mBtnApplyChanges = null;
        target.viewDescription = null;
        target.mTvWarningMessage = null;
        target.mBtnClose = null;
    }
}
