/*
 * Finds the menu-item list screen's views inside the fragment's root view, stores them in
 * MenuItemFragment, and sets them back to null on unbind. There is no constructor that finds the
 * view itself, so the caller must pass the inflated fragment view.
 */
package com.belnotia.totersmerchant.ui.menu.items;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class MenuItemFragment_ViewBinding implements Unbinder {
  private MenuItemFragment target;

  @UiThread
  public MenuItemFragment_ViewBinding(MenuItemFragment target, View source) {
    this.target = target;

    target.mBtnCreateItem = Utils.findRequiredViewAsType(source, R.id.btn_create_item, "field 'mBtnCreateItem'", Button.class);
    target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvMenu'", RecyclerView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    // This is the only optional lookup here. If btn_scan_barcode is absent from the layout,
    // mBtnScanBarcode is null rather than an error, so code that uses it has to check for null.
    target.mBtnScanBarcode = Utils.findOptionalViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarcode'", CustomButton.class);
  }

  @Override
  public void unbind() {
    MenuItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw at the check just above.
    this.target = null;

    target.mBtnCreateItem = null;
    target.mRvMenu = null;
    target.mViewProgress = null;
    target.mEtSearch = null;
    target.mBtnScanBarcode = null;
  }
}
