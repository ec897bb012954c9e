/*
 * Binds seventeen views of a ReplacementQuantityChangeDialogFragment with ButterKnife. The
 * constructor resolves each id under source and assigns the view to the fragment. They cover the
 * item text, minus and plus controls around a count, a progress bar, a button container with back
 * and confirm buttons, and three quantity values inside a replacement container. unbind releases
 * every one of them, and it is allowed only once per binding.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ReplacementQuantityChangeDialogFragment_ViewBinding implements Unbinder {
  private ReplacementQuantityChangeDialogFragment target;

  @UiThread
  public ReplacementQuantityChangeDialogFragment_ViewBinding(
      ReplacementQuantityChangeDialogFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is of another class,
    // and it names the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
    // The subtract and add controls are CustomTextViews bound on either side of mTvCount.
    target.mTvSubtractCharge = Utils.findRequiredViewAsType(source, R.id.tv_subtract_charge, "field 'mTvSubtractCharge'", CustomTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CustomTextView.class);
    target.mTvAddCharge = Utils.findRequiredViewAsType(source, R.id.tv_add_charge, "field 'mTvAddCharge'", CustomTextView.class);
    // mViewProgress and mButtonContainers are bound as a ProgressBar and a LinearLayout, separate
    // from the two buttons inside the container.
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, 2131296359, "field 'mBtnConfirmChanges'", CustomButton.class);
    // The requested, found and missing quantity values are three separate CustomTextViews, each
    // bound from its own id.
    target.mTvQuantityRequestedValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_requested_value, "field 'mTvQuantityRequestedValue'", CustomTextView.class);
    target.mTvQuantityFoundValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_found_value, "field 'mTvQuantityFoundValue'", CustomTextView.class);
    target.mTvMissingQuantityValue = Utils.findRequiredViewAsType(source, R.id.tv_missing_quantity_value, "field 'mTvMissingQuantityValue'", CustomTextView.class);
    // viewReplacementValues is the LinearLayout under container_replacement_values, bound apart
    // from the three value fields above.
    target.viewReplacementValues = Utils.findRequiredViewAsType(source, R.id.container_replacement_values, "field 'viewReplacementValues'", LinearLayout.class);
    target.mTvLabelCount = Utils.findRequiredViewAsType(source, R.id.tv_label_count, "field 'mTvLabelCount'", CustomTextView.class);
    // The close control comes from tv_close and is a CustomTextView, although the field is named
    // mBtnClose.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mBtnClose'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ReplacementQuantityChangeDialogFragment target = this.target;
    // Throws on a second unbind, because the first one already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all seventeen fields in the order they were bound, so no view stays referenced by the
    // fragment.
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvItemDescription = null;
    target.mTvItemPrice = null;
    target.mTvSubtractCharge = null;
    target.mTvCount = null;
    target.mTvAddCharge = null;
    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
    target.mTvQuantityRequestedValue = null;
    target.mTvQuantityFoundValue = null;
    target.mTvMissingQuantityValue = null;
    target.viewReplacementValues = null;
    target.mTvLabelCount = null;
    target.mBtnClose = null;
  }
}
