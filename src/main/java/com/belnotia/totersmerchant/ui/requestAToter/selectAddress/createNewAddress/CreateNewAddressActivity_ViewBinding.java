/*
 * Binds an address form: title and subtitle labels; edit fields for nickname, street, building,
 * apartment, phone number and other instructions; a selected-country label; a select-address
 * button; a progress bar; and a button container with back and next buttons. Binding runs in
 * constructor order and stops, throwing, at the first missing or mistyped view. Fields assigned
 * before that point stay set on the activity. Unbind nulls all fourteen fields and refuses a
 * second call.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress.createNewAddress;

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

public final class CreateNewAddressActivity_ViewBinding implements Unbinder {
  private CreateNewAddressActivity target;

  @UiThread
  public CreateNewAddressActivity_ViewBinding(CreateNewAddressActivity target) {
    // This constructor uses the window's root view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewAddressActivity_ViewBinding(CreateNewAddressActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etStreet = Utils.findRequiredViewAsType(source, R.id.et_street, "field 'etStreet'", EditText.class);
    target.etBuilding = Utils.findRequiredViewAsType(source, R.id.et_building, "field 'etBuilding'", EditText.class);
    target.etApartment = Utils.findRequiredViewAsType(source, R.id.et_apartment, "field 'etApartment'", EditText.class);
    target.etPhoneNb = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNb'", EditText.class);
    target.btnSelectAddress = Utils.findRequiredViewAsType(source, R.id.btn_select_address, "field 'btnSelectAddress'", CustomButton.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    // Unlike the container in the request activity's binding, this one is cast to LinearLayout.
    // The layout must therefore use that class, or a subclass of it, for container_buttons.
    target.containerButtons = Utils.findRequiredViewAsType(source, R.id.container_buttons, "field 'containerButtons'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", CustomButton.class);
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", CustomTextView.class);
    target.etOtherInstructions = Utils.findRequiredViewAsType(source, R.id.et_other_instructions, "field 'etOtherInstructions'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateNewAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns the null check above into the guard for every later call.
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.etNickname = null;
    target.etStreet = null;
    target.etBuilding = null;
    target.etApartment = null;
    target.etPhoneNb = null;
    target.btnSelectAddress = null;
    target.viewProgress = null;
    target.containerButtons = null;
    target.btnBack = null;
    target.btnNext = null;
    target.tvSelectedCountry = null;
    target.etOtherInstructions = null;
  }
}
