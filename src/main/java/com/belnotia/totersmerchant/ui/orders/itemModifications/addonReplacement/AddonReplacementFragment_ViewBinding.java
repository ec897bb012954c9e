/*
 * Binds the addon replacement list screen's views from a source view into the fragment's fields:
 * title, subtitle, create button, item list, search field, search progress bar and separator.
 * unbind() clears them.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class AddonReplacementFragment_ViewBinding implements Unbinder {
  private AddonReplacementFragment target;

  /**
   * Each lookup is required and throws IllegalStateException naming the quoted field when the id
   * is absent or the view has another class.
   */
  @UiThread
  public AddonReplacementFragment_ViewBinding(AddonReplacementFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
    target.mBtnCreateItem = Utils.findRequiredViewAsType(source, R.id.btn_create_item, "field 'mBtnCreateItem'", CustomButton.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mViewSearchProgress = Utils.findRequiredViewAsType(source, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomEditText.class);
    // The separator is looked up without a type, so it stays a plain View and only the missing-id
    // check applies.
    target.mViewSeparator = Utils.findRequiredView(source, R.id.view_list_separator, "field 'mViewSeparator'");
  }

  @Override
  public void unbind() {
    AddonReplacementFragment target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mBtnCreateItem = null;
    target.mRvItems = null;
    target.mViewSearchProgress = null;
    target.mEtSearch = null;
    target.mViewSeparator = null;
  }
}
