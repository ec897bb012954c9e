/*
 * Binds a fragment's subtitle, create button, no-address continue label, search progress bar, list
 * separator and recycler view from the view passed in, and clears them on unbind. Only the
 * two-argument constructor exists, so the caller must supply the fragment's inflated root. The
 * fields are valid from then until unbind, and the fragment must not use them after that.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class SelectAddressFragment_ViewBinding implements Unbinder {
  private SelectAddressFragment target;

  @UiThread
  public SelectAddressFragment_ViewBinding(SelectAddressFragment target, View source) {
    this.target = target;

    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mBtnCreateItem = Utils.findRequiredViewAsType(source, R.id.btn_create_item, "field 'mBtnCreateItem'", CustomButton.class);
    target.mTvNoAddressContinue = Utils.findRequiredViewAsType(source, R.id.tv_no_address_continue, "field 'mTvNoAddressContinue'", CustomTextView.class);
    target.mViewSearchProgress = Utils.findRequiredViewAsType(source, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
    // The separator is kept as a plain View, so any widget type under that id is accepted.
    target.mViewListSeparator = Utils.findRequiredView(source, R.id.view_list_separator, "field 'mViewListSeparator'");
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, every later unbind call fails at the check above.
    this.target = null;

    target.mTvSubtitle = null;
    target.mBtnCreateItem = null;
    target.mTvNoAddressContinue = null;
    target.mViewSearchProgress = null;
    target.mViewListSeparator = null;
    target.mRvItems = null;
  }
}
