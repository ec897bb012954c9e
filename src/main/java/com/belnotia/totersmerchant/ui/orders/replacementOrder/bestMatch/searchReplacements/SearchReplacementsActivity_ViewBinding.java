/*
 * Binds the search list, the progress bars, the search input, the separator and the action buttons
 * of SearchReplacementsActivity, and clears them on unbind. The one-argument constructor searches
 * the window's decor view, while the other accepts any root. Each required lookup throws when its
 * id is missing. unbind runs once and nulls all nine fields it set.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.searchReplacements;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class SearchReplacementsActivity_ViewBinding implements Unbinder {
  private SearchReplacementsActivity target;

  @UiThread
  public SearchReplacementsActivity_ViewBinding(SearchReplacementsActivity target) {
    // Requires the activity's content view to be in place, since the decor view is the root
    // searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchReplacementsActivity_ViewBinding(SearchReplacementsActivity target, View source) {
    this.target = target;

    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    // Two separate ProgressBars are bound here and on the last lookup, so search-progress and
    // general-progress views must both exist in the layout.
    target.mViewSearchProgress = Utils.findRequiredViewAsType(source, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomEditText.class);
    // Without a class argument the lookup returns a plain View, so only the separator's presence
    // is checked, not its widget type.
    target.mViewSeparator = Utils.findRequiredView(source, R.id.view_list_separator, "field 'mViewSeparator'");
    target.mBtnGoBack = Utils.findRequiredViewAsType(source, R.id.btn_go_back, "field 'mBtnGoBack'", CustomButton.class);
    target.mBtnApplyChanges = Utils.findRequiredViewAsType(source, R.id.btn_apply_changes, "field 'mBtnApplyChanges'", CustomButton.class);
    // In this layout the search trigger is a FrameLayout, whereas the best-match activity binds
    // the same id as a CustomButton. Each binding must match its own layout.
    target.mBtnSearchItems = Utils.findRequiredViewAsType(source, R.id.btn_search_items, "field 'mBtnSearchItems'", FrameLayout.class);
    target.mBtnCreateItem = Utils.findRequiredViewAsType(source, R.id.btn_create_item, "field 'mBtnCreateItem'", CustomButton.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SearchReplacementsActivity target = this.target;
    // After the first unbind this.target is null, so calling again throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mViewSearchProgress = null;
    target.mEtSearch = null;
    target.mViewSeparator = null;
    target.mBtnGoBack = null;
    target.mBtnApplyChanges = null;
    target.mBtnSearchItems = null;
    target.mBtnCreateItem = null;
    target.mViewProgress = null;
  }
}
