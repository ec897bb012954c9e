/*
 * Fills a dialog's OK button and its customer name, customer phone and close labels from its view,
 * and clears them again on unbind.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CallPhoneDialogFragment_ViewBinding implements Unbinder {
  private CallPhoneDialogFragment target;

  @UiThread
  public CallPhoneDialogFragment_ViewBinding(CallPhoneDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or if the view found is not the given
    // class. The quoted field name only feeds that error message, so a renamed layout id fails
    // here, at bind time, rather than later as a null field.
    target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mBtnOk'", CustomButton.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", CustomTextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CallPhoneDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvClose = null;
  }
}
