/*
 * Looks up eight widgets in the edit-price dialog's inflated view by resource id and stores them
 * in EditAddonPriceDialogFragment's fields, then clears them on unbind. The caller supplies the
 * root view, so construction must wait until the dialog's layout exists. Each binding can be
 * unbound only once.
 */
package com.belnotia.totersmerchant.ui.menu.addons.editPrice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class EditAddonPriceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which marks this binding as spent.
   */
  private EditAddonPriceDialogFragment target;

  @UiThread
  public EditAddonPriceDialogFragment_ViewBinding(EditAddonPriceDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the quoted field if the id is missing
    // from source or the view is not of the given class, so a layout mismatch fails here instead
    // of as a later null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
    target.etCustomCharge = Utils.findRequiredViewAsType(source, R.id.et_custom_charge, "field 'etCustomCharge'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", CustomTextView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.buttonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'buttonContainers'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.btnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'btnConfirmChanges'", CustomButton.class);
  }

  @Override
  public void unbind() {
    EditAddonPriceDialogFragment target = this.target;
    // A second call reaches this throw because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.etCustomCharge = null;
    target.tvCurrency = null;
    target.viewProgress = null;
    target.buttonContainers = null;
    target.btnBack = null;
    target.btnConfirmChanges = null;
  }
}
