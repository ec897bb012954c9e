/*
 * Finds the select-user screen's create button, item list, search progress bar, search field and
 * search container inside a given root view and stores them on a SelectUserFragment, then clears
 * them on unbind. The constructor needs the fragment's layout already inflated into source, and
 * unbind is meant to run once, after those views are gone.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class SelectUserFragment_ViewBinding implements Unbinder {
  private SelectUserFragment target;

  /**
   * Each lookup throws if its id is absent from source or the view has another class, and the
   * quoted field name goes into that message.
   */
  @UiThread
  public SelectUserFragment_ViewBinding(SelectUserFragment target, View source) {
    this.target = target;

    target.mBtnCreateItem = Utils.findRequiredViewAsType(source, R.id.btn_create_item, "field 'mBtnCreateItem'", CustomButton.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mViewSearchProgress = Utils.findRequiredViewAsType(source, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomEditText.class);
    // viewSearch is kept as a plain View, so no type check applies to it.
    target.viewSearch = Utils.findRequiredView(source, R.id.view_search, "field 'viewSearch'");
  }

  @Override
  public void unbind() {
    SelectUserFragment target = this.target;
    // Because this.target is cleared next, a second unbind fails here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCreateItem = null;
    target.mRvItems = null;
    target.mViewSearchProgress = null;
    target.mEtSearch = null;
    target.viewSearch = null;
  }
}
