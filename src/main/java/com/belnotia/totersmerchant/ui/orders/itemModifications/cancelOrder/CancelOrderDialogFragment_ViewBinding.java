/*
 * Binds the cancel-order dialog's ten views from a source view into the fragment's fields and
 * clears them on unbind(). Besides the title, subtitle, progress bar and the back and confirm
 * buttons, it binds two checkboxes. Each checkbox is paired with its own LinearLayout container:
 * one for needing confirmation and one for customer-canceled.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CancelOrderDialogFragment_ViewBinding implements Unbinder {
  private CancelOrderDialogFragment target;

  /**
   * All ten lookups are required: an absent id, or a different widget class, makes the library
   * throw IllegalStateException naming the quoted field. Fields assigned before the failure stay
   * set.
   */
  @UiThread
  public CancelOrderDialogFragment_ViewBinding(CancelOrderDialogFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mContainerNeedsConfirmation = Utils.findRequiredViewAsType(source, R.id.container_needs_confirmation, "field 'mContainerNeedsConfirmation'", LinearLayout.class);
    target.mCheckboxNeedsConfirmation = Utils.findRequiredViewAsType(source, R.id.checkbox_needs_confirmation, "field 'mCheckboxNeedsConfirmation'", CheckBox.class);
    target.mContainerCustomerCanceledCheckbox = Utils.findRequiredViewAsType(source, R.id.container_customer_canceled_checkbox, "field 'mContainerCustomerCanceledCheckbox'", LinearLayout.class);
    target.mCheckboxCustomerCanceled = Utils.findRequiredViewAsType(source, R.id.checkbox_customer_canceled, "field 'mCheckboxCustomerCanceled'", CheckBox.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    // This field is mButtonContainer, singular, while the other dialogs here name the field bound
    // to the same id mButtonContainers.
    target.mButtonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainer'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
  }

  @Override
  public void unbind() {
    CancelOrderDialogFragment target = this.target;
    // Throws if already unbound, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must null each field the constructor assigned, so the dialog keeps no reference to views
    // from a destroyed layout.
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mContainerNeedsConfirmation = null;
    target.mCheckboxNeedsConfirmation = null;
    target.mContainerCustomerCanceledCheckbox = null;
    target.mCheckboxCustomerCanceled = null;
    target.mViewProgress = null;
    target.mButtonContainer = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
  }
}
