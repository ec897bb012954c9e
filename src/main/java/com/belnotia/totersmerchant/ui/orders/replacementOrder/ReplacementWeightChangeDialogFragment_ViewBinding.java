/*
 * Binds twenty views of a ReplacementWeightChangeDialogFragment with ButterKnife. These are the
 * seventeen bound for ReplacementQuantityChangeDialogFragment, plus a total text, an editable
 * weight field and a measurement-unit label. The constructor resolves each id under source and
 * assigns the view to the fragment. unbind drops the binder's reference and then nulls every
 * field. The fields are usable only between the two calls.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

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

public final class ReplacementWeightChangeDialogFragment_ViewBinding implements Unbinder {
  private ReplacementWeightChangeDialogFragment target;

  @UiThread
  public ReplacementWeightChangeDialogFragment_ViewBinding(
      ReplacementWeightChangeDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required, and a missing id or a wrong view class makes this constructor throw
    // with the field named in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
    target.mTvSubtractCharge = Utils.findRequiredViewAsType(source, R.id.tv_subtract_charge, "field 'mTvSubtractCharge'", CustomTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CustomTextView.class);
    // mTvTotal is one of the three views this binding has beyond the quantity dialog's set.
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", CustomTextView.class);
    target.mTvAddCharge = Utils.findRequiredViewAsType(source, R.id.tv_add_charge, "field 'mTvAddCharge'", CustomTextView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, 2131296359, "field 'mBtnConfirmChanges'", CustomButton.class);
    // mEtCustomWeight is an EditText, the only input field bound in this document, and it is typed
    // exactly as EditText rather than a custom widget.
    target.mEtCustomWeight = Utils.findRequiredViewAsType(source, R.id.et_custom_weight, "field 'mEtCustomWeight'", EditText.class);
    // mTvMeasurementUnit is bound as a plain TextView, not a CustomTextView.
    target.mTvMeasurementUnit = Utils.findRequiredViewAsType(source, R.id.tv_measurement_unit, "field 'mTvMeasurementUnit'", TextView.class);
    target.mTvQuantityRequestedValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_requested_value, "field 'mTvQuantityRequestedValue'", CustomTextView.class);
    target.mTvQuantityFoundValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_found_value, "field 'mTvQuantityFoundValue'", CustomTextView.class);
    target.mTvMissingQuantityValue = Utils.findRequiredViewAsType(source, R.id.tv_missing_quantity_value, "field 'mTvMissingQuantityValue'", CustomTextView.class);
    target.viewReplacementValues = Utils.findRequiredViewAsType(source, R.id.container_replacement_values, "field 'viewReplacementValues'", LinearLayout.class);
    target.mTvLabelCount = Utils.findRequiredViewAsType(source, R.id.tv_label_count, "field 'mTvLabelCount'", CustomTextView.class);
    // The close control is a CustomTextView from tv_close, even though the field is named
    // mBtnClose.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mBtnClose'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ReplacementWeightChangeDialogFragment target = this.target;
    // The first unbind sets target to null, so a repeated call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty fields, including the EditText, so the fragment releases its views after
    // unbind.
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvItemDescription = null;
    target.mTvItemPrice = null;
    target.mTvSubtractCharge = null;
    target.mTvCount = null;
    target.mTvTotal = null;
    target.mTvAddCharge = null;
    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
    target.mEtCustomWeight = null;
    target.mTvMeasurementUnit = null;
    target.mTvQuantityRequestedValue = null;
    target.mTvQuantityFoundValue = null;
    target.mTvMissingQuantityValue = null;
    target.viewReplacementValues = null;
    target.mTvLabelCount = null;
    target.mBtnClose = null;
  }
}
