/*
 * Looks up the edit-price dialog's views in a given root view and stores each one in the matching
 * field of EditItemPriceDialogFragment; unbind later sets those same fields back to null. The
 * constructor needs a view tree that contains every listed id, and unbind may be called only once
 * per binding object.
 */
package com.belnotia.totersmerchant.ui.menu.items.editPrice;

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

public final class EditItemPriceDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while it is bound; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private EditItemPriceDialogFragment target;

  @UiThread
  public EditItemPriceDialogFragment_ViewBinding(EditItemPriceDialogFragment target, View source) {
    this.target = target;

    // Each lookup searches only the source tree and, as ButterKnife does, throws
    // IllegalStateException naming the quoted field if the id is absent or the view is not of the
    // given class, so no field gets a null or wrongly typed view here.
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
    // The fragment is copied to a local first so this.target can be cleared before the fragment's
    // fields are reset.
    EditItemPriceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of these view fields by the fragment throws
    // NullPointerException until it is bound again.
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
