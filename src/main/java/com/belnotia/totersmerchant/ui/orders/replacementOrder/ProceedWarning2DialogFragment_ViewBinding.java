/*
 * Binds six views of a ProceedWarning2DialogFragment: a subtitle, a customer name and phone, a
 * warning, a close control and a confirm button. The constructor finds each view under source and
 * assigns it to the fragment. unbind reverses this, and it may run only once per binding.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ProceedWarning2DialogFragment_ViewBinding implements Unbinder {
  private ProceedWarning2DialogFragment target;

  @UiThread
  public ProceedWarning2DialogFragment_ViewBinding(ProceedWarning2DialogFragment target,
      View source) {
    this.target = target;

    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    // The name and phone are separate CustomTextView fields, looked up under their own ids.
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", CustomTextView.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", CustomTextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", CustomTextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, 2131296359, "field 'mBtnConfirm'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ProceedWarning2DialogFragment target = this.target;
    // Because this.target is cleared just below, a repeated unbind lands here and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the fragment holds no views after unbind.
    target.mTvSubtitle = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mTvWarning = null;
    target.mTvClose = null;
    target.mBtnConfirm = null;
  }
}
