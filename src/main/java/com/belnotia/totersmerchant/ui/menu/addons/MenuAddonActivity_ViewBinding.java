/*
 * Binds the create-item button, the addon list and an enclosing container to MenuAddonActivity's
 * fields, and nulls them again when unbind() is called once.
 */
package com.belnotia.totersmerchant.ui.menu.addons;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class MenuAddonActivity_ViewBinding implements Unbinder {
  private MenuAddonActivity target;

  @UiThread
  public MenuAddonActivity_ViewBinding(MenuAddonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuAddonActivity_ViewBinding(MenuAddonActivity target, View source) {
    this.target = target;

    target.mBtnCreateItem = Utils.findRequiredViewAsType(source, R.id.btn_create_item, "field 'mBtnCreateItem'", Button.class);
    // The list field is filled from the rv_content id, the same id the category screens use for
    // their lists.
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvMenu'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, com.mazenrashed.printooth.R.id.container, "field 'mContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MenuAddonActivity target = this.target;
    // Throws if this binding was already unbound, since target becomes null only in this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCreateItem = null;
    target.mRvMenu = null;
    target.mContainer = null;
  }
}
