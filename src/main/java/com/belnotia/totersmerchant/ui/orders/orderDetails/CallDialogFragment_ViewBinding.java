/*
 * Attaches the three option rows and the close label of a CallDialogFragment's layout to its
 * fields, then releases them on unbind. Binding must happen on the UI thread against the inflated
 * dialog view, since every id is searched beneath source.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CallDialogFragment_ViewBinding implements Unbinder {
  private CallDialogFragment target;

  @UiThread
  public CallDialogFragment_ViewBinding(CallDialogFragment target, View source) {
    this.target = target;

    target.mBtnReplace = Utils.findRequiredViewAsType(source, R.id.btn_replace, "field 'mBtnReplace'", LinearLayout.class);
    target.mBtnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'mBtnRemove'", LinearLayout.class);
    target.mBtnCall = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'mBtnCall'", LinearLayout.class);
    // The close control is a CustomTextView under tv_close, not a LinearLayout like the three rows
    // above, so the type check differs.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mBtnClose'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    CallDialogFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnReplace = null;
    target.mBtnRemove = null;
    target.mBtnCall = null;
    target.mBtnClose = null;
  }
}
