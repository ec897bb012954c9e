/*
 * Binds the toolbar and language list views from a layout root into the activity's fields, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root. Each lookup throws if its id is missing or the view has the wrong type. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.belnotia.totersmerchant.ui.content.selectItemLanguages;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class SelectItemLanguagesActivity_ViewBinding implements Unbinder {
  private SelectItemLanguagesActivity target;

  /**
   * Needs the activity's window to already hold its content view, or the lookups below fail.
   */
  @UiThread
  public SelectItemLanguagesActivity_ViewBinding(SelectItemLanguagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectItemLanguagesActivity_ViewBinding(SelectItemLanguagesActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvLanguages = Utils.findRequiredViewAsType(source, R.id.rv_languages, "field 'mRvLanguages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectItemLanguagesActivity target = this.target;
    // The target reference doubles as the bound flag: null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvLanguages = null;
  }
}
