/*
 * Binds thirteen views of a SpecificReplacementDialogFragment with ButterKnife. The constructor
 * finds each view under source and assigns it to the fragment. The views cover the item text and
 * price, confirm and back buttons, a replacement image, count, title and totals inside a
 * replacement container, and a barcode row. unbind releases them all, and it may run only once per
 * binding.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class SpecificReplacementDialogFragment_ViewBinding implements Unbinder {
  private SpecificReplacementDialogFragment target;

  @UiThread
  public SpecificReplacementDialogFragment_ViewBinding(SpecificReplacementDialogFragment target,
      View source) {
    this.target = target;

    // Required lookup: the constructor throws, naming the field, if tv_item_description is missing
    // or is not a CustomTextView.
    target.mTvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, 2131296359, "field 'mBtnConfirmChanges'", CustomButton.class);
    // mBtnGoBack is taken from the id btn_back, so its field name differs from the id.
    target.mBtnGoBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnGoBack'", CustomButton.class);
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvItemTitle'", CustomTextView.class);
    // The replacement image is read from iv_item_image, and count, title and totals below also use
    // generic ids that do not match their field names.
    target.mIvReplacementImage = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'mIvReplacementImage'", ImageView.class);
    target.mTvReplacementCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvReplacementCount'", CustomTextView.class);
    target.mTvReplacementTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvReplacementTitle'", CustomTextView.class);
    target.mTvReplacementFinalTotal = Utils.findRequiredViewAsType(source, R.id.tv_final_total, "field 'mTvReplacementFinalTotal'", CustomTextView.class);
    target.mTvReplacementTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvReplacementTotal'", CustomTextView.class);
    // The replacement container is a LinearLayout bound separately from the views that carry the
    // replacement's values.
    target.viewContainerReplacement = Utils.findRequiredViewAsType(source, R.id.container_replacement, "field 'viewContainerReplacement'", LinearLayout.class);
    // The barcode container and its text are two lookups, a LinearLayout and a plain TextView.
    target.viewBarcode = Utils.findRequiredViewAsType(source, R.id.container_barcode, "field 'viewBarcode'", LinearLayout.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
  }

  @Override
  public void unbind() {
    SpecificReplacementDialogFragment target = this.target;
    // A second unbind throws here, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the thirteen fields so the fragment holds no view after unbind.
    target.mTvItemDescription = null;
    target.mTvItemPrice = null;
    target.mBtnConfirmChanges = null;
    target.mBtnGoBack = null;
    target.mTvItemTitle = null;
    target.mIvReplacementImage = null;
    target.mTvReplacementCount = null;
    target.mTvReplacementTitle = null;
    target.mTvReplacementFinalTotal = null;
    target.mTvReplacementTotal = null;
    target.viewContainerReplacement = null;
    target.viewBarcode = null;
    target.tvBarcode = null;
  }
}
