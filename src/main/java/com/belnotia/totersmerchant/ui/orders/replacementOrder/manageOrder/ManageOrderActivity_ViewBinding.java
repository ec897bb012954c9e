/*
 * Binds an order screen's item list, title and subtitle labels, progress bar, and back and confirm
 * buttons, then clears them on unbind. The one-argument constructor searches the activity's whole
 * window, so the activity's layout must be set first; otherwise the required lookups throw.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.manageOrder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ManageOrderActivity_ViewBinding implements Unbinder {
  private ManageOrderActivity target;

  @UiThread
  public ManageOrderActivity_ViewBinding(ManageOrderActivity target) {
    // getDecorView is the window's root, so the search covers the content layout as well as the
    // window's own frame.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageOrderActivity_ViewBinding(ManageOrderActivity target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mBtnGoBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnGoBack'", CustomButton.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ManageOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws above instead of nulling
    // the fields again.
    this.target = null;

    target.mRvItems = null;
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mViewProgress = null;
    target.mBtnGoBack = null;
    target.mBtnConfirm = null;
  }
}
