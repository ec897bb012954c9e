/*
 * Looks up the remove and choose-replacements buttons, the close label and the item description
 * and price labels in a dialog's view, and stores them on the dialog's fields; unbind later sets
 * those fields back to null. The constructor must run before unbind. Unbind may run only once per
 * binding object, because the second call finds the stored target already cleared and throws.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CallDeleteItemDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  private CallDeleteItemDialogFragment target;

  @UiThread
  public CallDeleteItemDialogFragment_ViewBinding(CallDeleteItemDialogFragment target,
      View source) {
    this.target = target;

    target.mBtnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'mBtnRemove'", CustomButton.class);
    target.mBtnChooseReplacements = Utils.findRequiredViewAsType(source, R.id.btn_choose_replacements, "field 'mBtnChooseReplacements'", CustomButton.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", CustomTextView.class);
    target.mTvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CallDeleteItemDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnRemove = null;
    target.mBtnChooseReplacements = null;
    target.mTvClose = null;
    target.mTvItemDescription = null;
    target.mTvItemPrice = null;
  }
}
