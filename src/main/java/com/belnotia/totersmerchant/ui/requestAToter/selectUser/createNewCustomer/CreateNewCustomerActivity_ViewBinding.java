/*
 * Wires the new-customer form of a CreateNewCustomerActivity to its views: first and last name
 * fields with their input layouts, the selected-country text, the phone number field and layout,
 * two progress bars, a button row, and back and next buttons. Either constructor fills every field
 * in one pass, and unbind drops them all and detaches the activity. Once unbound, the instance
 * cannot be reused.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser.createNewCustomer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CreateNewCustomerActivity_ViewBinding implements Unbinder {
  private CreateNewCustomerActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public CreateNewCustomerActivity_ViewBinding(CreateNewCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All twelve lookups are required, so one missing id or one view of the wrong widget class stops
   * the binding with an exception naming the field.
   */
  @UiThread
  public CreateNewCustomerActivity_ViewBinding(CreateNewCustomerActivity target, View source) {
    this.target = target;

    target.inputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.inputLayoutFirstName, "field 'inputLayoutFirstName'", TextInputLayout.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.inputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.inputLayoutLastName, "field 'inputLayoutLastName'", TextInputLayout.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    // The field name and the layout id txt_selected_country differ, and only the id decides which
    // view is found.
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.txt_selected_country, "field 'tvSelectedCountry'", CustomTextView.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'phoneNumberLayout'", TextInputLayout.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'viewProgress'", ProgressBar.class);
    target.containerButtons = Utils.findRequiredViewAsType(source, R.id.containerButtons, "field 'containerButtons'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btnBack'", CustomButton.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", CustomButton.class);
    // viewProgressCode and viewProgress are two separate progress bars with their own ids, and
    // each is bound on its own.
    target.viewProgressCode = Utils.findRequiredViewAsType(source, R.id.viewProgressCode, "field 'viewProgressCode'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreateNewCustomerActivity target = this.target;
    // After the first unbind, this.target is null, so any later call stops here with an exception
    // rather than touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputLayoutFirstName = null;
    target.etFirstName = null;
    target.inputLayoutLastName = null;
    target.etLastName = null;
    target.tvSelectedCountry = null;
    target.phoneNumberLayout = null;
    target.etPhoneNumber = null;
    target.viewProgress = null;
    target.containerButtons = null;
    target.btnBack = null;
    target.btnNext = null;
    target.viewProgressCode = null;
  }
}
