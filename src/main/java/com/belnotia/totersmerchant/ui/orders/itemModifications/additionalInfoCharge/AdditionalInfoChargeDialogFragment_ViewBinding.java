/*
 * Binds the additional-info charge dialog's fourteen view fields to views found by id in a source
 * view, and releases them again. The constructor fills each field of the target with the matching
 * view, cast to that field's widget type. unbind() nulls the same fields and forgets the target,
 * so each instance binds once and unbinds once.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.additionalInfoCharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class AdditionalInfoChargeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null value is what marks this binding as
   * already cleared.
   */
  private AdditionalInfoChargeDialogFragment target;

  /**
   * Each lookup is required: a missing id, or a view of another class, makes the library throw
   * IllegalStateException naming the quoted field. Fields assigned before the failing line stay
   * set.
   */
  @UiThread
  public AdditionalInfoChargeDialogFragment_ViewBinding(
      AdditionalInfoChargeDialogFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.tv_additional_info, "field 'mTvAdditionalInfo'", CustomTextView.class);
    target.mTvSubtractCharge = Utils.findRequiredViewAsType(source, R.id.tv_subtract_charge, "field 'mTvSubtractCharge'", CustomTextView.class);
    target.mTvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'mTvCharge'", CustomTextView.class);
    target.mTvAddCharge = Utils.findRequiredViewAsType(source, R.id.tv_add_charge, "field 'mTvAddCharge'", CustomTextView.class);
    target.mEtCustomCharge = Utils.findRequiredViewAsType(source, R.id.et_custom_charge, "field 'mEtCustomCharge'", EditText.class);
    target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", CustomTextView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
  }

  /**
   * Calling this twice throws, because the first call sets target to null before clearing
   * anything.
   */
  @Override
  public void unbind() {
    AdditionalInfoChargeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned; a field bound there but not cleared here
    // would keep the dialog pointing at the old view.
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvAdditionalInfo = null;
    target.mTvSubtractCharge = null;
    target.mTvCharge = null;
    target.mTvAddCharge = null;
    target.mEtCustomCharge = null;
    target.mTvCurrency = null;
    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhoneNumber = null;
  }
}
