/*
 * Looks up the toolbar, progress bar and list in the parent-category screen's layout and stores
 * them in that activity's fields, then clears those fields again on unbind so the binding no
 * longer holds the views.
 */
package com.belnotia.totersmerchant.ui.content.selectParentCategory;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class SelectParentCategoryActivity_ViewBinding implements Unbinder {
  private SelectParentCategoryActivity target;

  @UiThread
  public SelectParentCategoryActivity_ViewBinding(SelectParentCategoryActivity target) {
    // With no view given, the activity window's decor view is the search root, so the activity's
    // layout must already be set before this constructor runs or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectParentCategoryActivity_ViewBinding(SelectParentCategoryActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectParentCategoryActivity target = this.target;
    // A second unbind fails fast here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewProgress = null;
    target.mRvContent = null;
  }
}
