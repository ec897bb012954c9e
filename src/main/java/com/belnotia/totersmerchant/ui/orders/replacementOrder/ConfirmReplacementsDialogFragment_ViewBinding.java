/*
 * Wires the views of a ConfirmReplacementsDialogFragment with ButterKnife. The constructor looks
 * up four views under the given root and assigns them to the fragment's fields, and unbind clears
 * them again. The binding has to be created after the layout exists, and it can be unbound only
 * once.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ConfirmReplacementsDialogFragment_ViewBinding implements Unbinder {
  private ConfirmReplacementsDialogFragment target;

  @UiThread
  public ConfirmReplacementsDialogFragment_ViewBinding(ConfirmReplacementsDialogFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name appears in that error.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, 2131296359, "field 'mBtnConfirmChanges'", CustomButton.class);
    // The close control under tv_close is typed as a CustomTextView, not a CustomButton, even
    // though the field is named like a button.
    target.mBtnClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mBtnClose'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmReplacementsDialogFragment target = this.target;
    // target is cleared before the view fields, so a second unbind reaches this check and throws
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvItems = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
    target.mBtnClose = null;
  }
}
