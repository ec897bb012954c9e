/*
 * Binds the scan control, add-barcode button and barcode input of ScanReplacementDialogFragment
 * from a caller-supplied root view. unbind clears them, once only.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.scanReplacements;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class ScanReplacementDialogFragment_ViewBinding implements Unbinder {
  private ScanReplacementDialogFragment target;

  @UiThread
  public ScanReplacementDialogFragment_ViewBinding(ScanReplacementDialogFragment target,
      View source) {
    this.target = target;

    // The scan control is looked up as an ImageView while the add control is a CustomButton, so
    // the layout must keep these classes or binding throws.
    target.mBtnScanItem = Utils.findRequiredViewAsType(source, R.id.btn_scan_item, "field 'mBtnScanItem'", ImageView.class);
    target.mBtnAddBarcode = Utils.findRequiredViewAsType(source, R.id.btn_add_barcode, "field 'mBtnAddBarcode'", CustomButton.class);
    target.mEtBarcode = Utils.findRequiredViewAsType(source, R.id.input_barcode, "field 'mEtBarcode'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    ScanReplacementDialogFragment target = this.target;
    // A repeat unbind throws because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnScanItem = null;
    target.mBtnAddBarcode = null;
    target.mEtBarcode = null;
  }
}
