/*
 * Binds eight views of a ProceedWarningDialogFragment. These are the six kinds bound for
 * ProceedWarning2DialogFragment, plus a RecyclerView and a back button. The constructor resolves
 * each id under source and writes the view into the fragment. unbind clears the binder's reference
 * first, then every field, so the fragment can read them only while the binding is live.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ProceedWarningDialogFragment_ViewBinding implements Unbinder {
  private ProceedWarningDialogFragment target;

  @UiThread
  public ProceedWarningDialogFragment_ViewBinding(ProceedWarningDialogFragment target,
      View source) {
    this.target = target;

    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'mTvCustomerPhone'", CustomTextView.class);
    // Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by
    // this class.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'mTvWarning'", CustomTextView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", CustomTextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, 2131296359, "field 'mBtnConfirm'", CustomButton.class);
    // The field name mBtnback, with a lower-case b, must match the fragment's field exactly. It is
    // bound from btn_back as a CustomButton.
    target.mBtnback = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnback'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ProceedWarningDialogFragment target = this.target;
    // A repeated unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields the constructor assigned, releasing the views.
    target.mTvSubtitle = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhone = null;
    target.mRvItems = null;
    target.mTvWarning = null;
    target.mTvClose = null;
    target.mBtnConfirm = null;
    target.mBtnback = null;
  }
}
