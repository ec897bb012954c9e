/*
 * Connects the views of an ItemWeightChangeDialogFragment layout to that fragment's fields through
 * Butterknife, and nulls them again on unbind. It follows the quantity dialog's binding pattern,
 * with three extra views: a total text, an EditText for a custom weight, and a measurement unit
 * text, sixteen fields in all. The constructor assigns each field from the given root. Unbind
 * clears each one and may run only once per binding.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemWeightChangeDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind. Null afterwards marks the binding as
   * used up.
   */
  private ItemWeightChangeDialogFragment target;

  /**
   * source must contain every id below with the expected class. Otherwise the lookup throws
   * IllegalStateException naming the quoted field, so the layout and these lookups must change
   * together.
   */
  @UiThread
  public ItemWeightChangeDialogFragment_ViewBinding(ItemWeightChangeDialogFragment target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
    target.mTvSubtractCharge = Utils.findRequiredViewAsType(source, R.id.tv_subtract_charge, "field 'mTvSubtractCharge'", CustomTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CustomTextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", CustomTextView.class);
    target.mTvAddCharge = Utils.findRequiredViewAsType(source, R.id.tv_add_charge, "field 'mTvAddCharge'", CustomTextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.ll_buttons_container, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
    // These two lookups request the plain EditText and TextView classes rather than the custom
    // widgets. The fragment's fields therefore must be declared with types that accept them.
    target.mEtCustomWeight = Utils.findRequiredViewAsType(source, R.id.et_custom_weight, "field 'mEtCustomWeight'", EditText.class);
    target.mTvMeasurementUnit = Utils.findRequiredViewAsType(source, R.id.tv_measurement_unit, "field 'mTvMeasurementUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemWeightChangeDialogFragment target = this.target;
    // Throwing on a second call keeps unbind to a single use per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvItemDescription = null;
    target.mTvItemPrice = null;
    target.mTvSubtractCharge = null;
    target.mTvCount = null;
    target.mTvTotal = null;
    target.mTvAddCharge = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhoneNumber = null;
    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
    // The two extra input views are cleared with the rest, so the fragment keeps no reference to
    // the weight entry after unbind.
    target.mEtCustomWeight = null;
    target.mTvMeasurementUnit = null;
  }
}
