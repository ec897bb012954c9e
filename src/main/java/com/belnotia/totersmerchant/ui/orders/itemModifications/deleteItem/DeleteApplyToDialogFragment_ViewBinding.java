/*
 * Connects a DeleteApplyToDialogFragment to the views in its inflated layout. The constructor
 * looks up ten views by resource id and writes each one straight into a field of the fragment, and
 * unbind later clears those same fields. The constructor must run after the layout view exists and
 * before the fragment reads any bound field. Unbind may be called only once, after which the
 * fields are null again.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.deleteItem;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DeleteApplyToDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the fragment. It is null after unbind, which is how a
     * second unbind call is detected.
     */
    private DeleteApplyToDialogFragment target;

    @UiThread
    public DeleteApplyToDialogFragment_ViewBinding(DeleteApplyToDialogFragment target, View view) {
        this.target = target;
        // Each lookup throws if the id is absent from view or if the found view is not the given
        // class, and the quoted field name is used only in that error message. The fields are
        // assigned from outside the fragment, so they cannot be private there.
        target.mBtnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(view, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
        target.mTvItemDescription = Utils.findRequiredViewAsType(view, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
        target.mTvCustomerName = Utils.findRequiredViewAsType(view, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
        target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(view, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'mTvSubTitle'", CustomTextView.class);
        target.mTvItemPrice = Utils.findRequiredViewAsType(view, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
        target.mRgChoice = Utils.findRequiredViewAsType(view, R.id.rg_choice, "field 'mRgChoice'", RadioGroup.class);
        target.mTvClose = Utils.findRequiredViewAsType(view, R.id.tv_close, "field 'mTvClose'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        DeleteApplyToDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
        target.mTvItemDescription = null;
        target.mTvCustomerName = null;
        target.mTvCustomerPhoneNumber = null;
        target.mTvTitle = null;
        target.mTvSubTitle = null;
        target.mTvItemPrice = null;
        target.mRgChoice = null;
        target.mTvClose = null;
    }
}
