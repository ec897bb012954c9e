/*
 * Finds the toolbar, search field, progress bar and list in the subcategory screen's layout and
 * assigns them to that activity's fields; unbind() later nulls the same four fields and the target
 * so the views are not held after teardown.
 */
package com.belnotia.totersmerchant.ui.content.selectSubcategory;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class SelectSubcategoryActivity_ViewBinding implements Unbinder {
  private SelectSubcategoryActivity target;

  @UiThread
  public SelectSubcategoryActivity_ViewBinding(SelectSubcategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectSubcategoryActivity_ViewBinding(SelectSubcategoryActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The search field must be the app's CustomEditText or a subclass; a view of another type at
    // et_search makes construction fail rather than leave a null field.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", CustomEditText.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSubcategoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above and
    // throws.
    this.target = null;

    target.mToolbar = null;
    target.mEtSearch = null;
    target.mViewProgress = null;
    target.mRvContent = null;
  }
}
