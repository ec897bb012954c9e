/*
 * Binds six views of ErrorReplacementDialogFragment's layout to its fields and clears them again.
 * There is only a two-argument constructor, so the caller passes the inflated root view to search.
 * Every lookup throws if its id is absent or of another class. unbind nulls the same six fields
 * and rejects a repeat call.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ErrorReplacementDialogFragment_ViewBinding implements Unbinder {
  private ErrorReplacementDialogFragment target;

  @UiThread
  public ErrorReplacementDialogFragment_ViewBinding(ErrorReplacementDialogFragment target,
      View source) {
    // The fragment reference is kept only so unbind can reach its fields later.
    this.target = target;

    target.mTvBarcodes = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'mTvBarcodes'", CustomTextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", CustomButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mTvItemName'", CustomTextView.class);
    // The item image must be an ImageView or a subclass of it, and the barcode container below
    // must be a LinearLayout.
    target.mIvItemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'mIvItemImage'", ImageView.class);
    target.viewContainerBarcode = Utils.findRequiredViewAsType(source, R.id.container_barcode, "field 'viewContainerBarcode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ErrorReplacementDialogFragment target = this.target;
    // A null target means this binding was already unbound, so a second call is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBarcodes = null;
    target.mBtnConfirm = null;
    target.mTvTitle = null;
    target.mTvItemName = null;
    target.mIvItemImage = null;
    target.viewContainerBarcode = null;
  }
}
