/*
 * Binds the take-order fragment's subtitle, amount container, custom charge field, currency label,
 * delivery time label and four delivery-timing buttons from a root view, and unbinds them later.
 * Views are looked up only within source, and the fragment's fields stay filled until unbind runs
 * once.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class TakeOrderFragment_ViewBinding implements Unbinder {
  private TakeOrderFragment target;

  /**
   * There is no window fallback constructor here: source must be the fragment's own inflated root,
   * or every lookup fails.
   */
  @UiThread
  public TakeOrderFragment_ViewBinding(TakeOrderFragment target, View source) {
    this.target = target;

    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
    target.amountContainer = Utils.findRequiredViewAsType(source, R.id.amount_container, "field 'amountContainer'", LinearLayout.class);
    // etCustomCharge is typed as a plain EditText, unlike the project's custom text and button
    // widgets used for the other fields.
    target.etCustomCharge = Utils.findRequiredViewAsType(source, R.id.et_custom_charge, "field 'etCustomCharge'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", CustomTextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", CustomTextView.class);
    // The four timing buttons are bound as fields only; no click listener is attached in this
    // class.
    target.btnAsap = Utils.findRequiredViewAsType(source, R.id.btn_asap, "field 'btnAsap'", CustomButton.class);
    target.btnSixty = Utils.findRequiredViewAsType(source, R.id.btn_sixty, "field 'btnSixty'", CustomButton.class);
    target.btnNinty = Utils.findRequiredViewAsType(source, R.id.btn_ninty, "field 'btnNinty'", CustomButton.class);
    target.btnSchedule = Utils.findRequiredViewAsType(source, R.id.btn_schedule, "field 'btnSchedule'", CustomButton.class);
  }

  @Override
  public void unbind() {
    TakeOrderFragment target = this.target;
    // A repeated unbind throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubtitle = null;
    target.amountContainer = null;
    target.etCustomCharge = null;
    target.tvCurrency = null;
    target.tvDeliveryTime = null;
    target.btnAsap = null;
    target.btnSixty = null;
    target.btnNinty = null;
    target.btnSchedule = null;
  }
}
