/*
 * Connects the item-editing screen's widgets to EditItemActivity's fields and clears all fifteen
 * on unbind: title, price, stock and aisle inputs, barcode entry and list, availability controls,
 * item image, progress bar and action buttons. Binding searches the activity's decor view unless a
 * root is passed. Every lookup is required, so the layout must hold each id, and unbind works once
 * per binding.
 */
package com.belnotia.totersmerchant.ui.menu.items.editItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class EditItemActivity_ViewBinding implements Unbinder {
  private EditItemActivity target;

  @UiThread
  public EditItemActivity_ViewBinding(EditItemActivity target) {
    // Delegates with the window's decor view as the search root; calling it before the content
    // view is set makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditItemActivity_ViewBinding(EditItemActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", CustomEditText.class);
    target.mTvAvailability = Utils.findRequiredViewAsType(source, R.id.tv_availablility, "field 'mTvAvailability'", CustomTextView.class);
    target.mEtStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'mEtStock'", CustomEditText.class);
    target.mEtAisle = Utils.findRequiredViewAsType(source, R.id.et_aisle, "field 'mEtAisle'", CustomEditText.class);
    target.mEtBarcode = Utils.findRequiredViewAsType(source, R.id.input_barcode, "field 'mEtBarcode'", CustomEditText.class);
    target.mBtnAddBarcode = Utils.findRequiredViewAsType(source, R.id.btn_add_barcode, "field 'mBtnAddBarcode'", CustomButton.class);
    // Unlike MenuItemFragment, this screen treats btn_scan_barcode as required, so a layout
    // without it fails during construction.
    target.mBtnScanBarcode = Utils.findRequiredViewAsType(source, R.id.btn_scan_barcode, "field 'mBtnScanBarcode'", CustomButton.class);
    target.mBtnEditAvailability = Utils.findRequiredViewAsType(source, R.id.btn_edit_availability, "field 'mBtnEditAvailability'", CustomButton.class);
    target.mRvBarcodes = Utils.findRequiredViewAsType(source, R.id.rv_barcodes, "field 'mRvBarcodes'", RecyclerView.class);
    target.mBtnApplyChanges = Utils.findRequiredViewAsType(source, R.id.btn_apply_changes, "field 'mBtnApplyChanges'", CustomButton.class);
    // mBtnBack takes its view from btn_go_back, not btn_back as the other screens do.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_go_back, "field 'mBtnBack'", CustomButton.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mIvItemImage = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'mIvItemImage'", ImageView.class);
    target.mLblNoBarcodes = Utils.findRequiredViewAsType(source, R.id.lbl_no_barcodes, "field 'mLblNoBarcodes'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    EditItemActivity target = this.target;
    // A second call reaches this throw because the line below emptied target during the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's fields no longer reference the widgets, and any code that still
    // touches them sees null.
    target.mTvTitle = null;
    target.mEtPrice = null;
    target.mTvAvailability = null;
    target.mEtStock = null;
    target.mEtAisle = null;
    target.mEtBarcode = null;
    target.mBtnAddBarcode = null;
    target.mBtnScanBarcode = null;
    target.mBtnEditAvailability = null;
    target.mRvBarcodes = null;
    target.mBtnApplyChanges = null;
    target.mBtnBack = null;
    target.mViewProgress = null;
    target.mIvItemImage = null;
    target.mLblNoBarcodes = null;
  }
}
