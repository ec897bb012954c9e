/*
 * Gives typed access to the new-customer form layout: name and phone inputs with their
 * TextInputLayouts, country labels, back and next buttons, two progress bars and an included
 * toolbar. inflate loads the layout and hands the root to bind. bind looks up each child in a
 * fixed order and stops with a NullPointerException naming the first missing required id. Three
 * views, keyboardviewName, keyboardviewPhoneNumbber and navigationLayout, are stored without
 * checks and may be null. The toolbar is found as a plain view and wrapped by ToolbarBinding.bind,
 * and the root must be a ConstraintLayout.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CreateNewCustomerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final CustomEditText inputFirstName;

  @NonNull
  public final CustomEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final CustomEditText inputPhoneNumber;

  /**
   * May be null, because bind does not check this lookup; the same holds for
   * keyboardviewPhoneNumbber and navigationLayout, so callers must guard each use of these three.
   */
  @Nullable
  public final KeyboardView keyboardviewName;

  @Nullable
  public final KeyboardView keyboardviewPhoneNumbber;

  @Nullable
  public final FrameLayout navigationLayout;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  /**
   * A nested binding rather than a view; its root is the view with id toolbar, and that layout's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvSelectedCountry;

  @NonNull
  public final CustomTextView txtSelectedCountry;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ProgressBar viewProgressCode;

  /**
   * Private; only bind constructs it, after the required arguments have been checked.
   */
  private CreateNewCustomerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnNext,
      @NonNull LinearLayout containerButtons, @NonNull CustomEditText inputFirstName,
      @NonNull CustomEditText inputLastName, @NonNull TextInputLayout inputLayoutFirstName,
      @NonNull TextInputLayout inputLayoutLastName, @NonNull CustomEditText inputPhoneNumber,
      @Nullable KeyboardView keyboardviewName, @Nullable KeyboardView keyboardviewPhoneNumbber,
      @Nullable FrameLayout navigationLayout, @NonNull TextInputLayout phoneNumberLayout,
      @NonNull ToolbarBinding toolbar, @NonNull CustomTextView tvSelectedCountry,
      @NonNull CustomTextView txtSelectedCountry, @NonNull ProgressBar viewProgress,
      @NonNull ProgressBar viewProgressCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerButtons = containerButtons;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputPhoneNumber = inputPhoneNumber;
    this.keyboardviewName = keyboardviewName;
    this.keyboardviewPhoneNumbber = keyboardviewPhoneNumbber;
    this.navigationLayout = navigationLayout;
    this.phoneNumberLayout = phoneNumberLayout;
    this.toolbar = toolbar;
    this.tvSelectedCountry = tvSelectedCountry;
    this.txtSelectedCountry = txtSelectedCountry;
    this.viewProgress = viewProgress;
    this.viewProgressCode = viewProgressCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateNewCustomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateNewCustomerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root. The manual add below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.create_new_customer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateNewCustomerActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id is updated before every lookup, so when a check breaks out it still holds the id that was
    // missing.
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.input_first_name;
      CustomEditText inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.input_last_name;
      CustomEditText inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.input_layout_first_name;
      TextInputLayout inputLayoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutFirstName == null) {
        break missingId;
      }

      id = R.id.input_layout_last_name;
      TextInputLayout inputLayoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutLastName == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      CustomEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      // This lookup and the next two are optional: a null result is kept and bind carries on.
      id = R.id.keyboardview_name;
      KeyboardView keyboardviewName = ViewBindings.findChildViewById(rootView, id);

      id = R.id.keyboardview_phone_numbber;
      KeyboardView keyboardviewPhoneNumbber = ViewBindings.findChildViewById(rootView, id);

      id = R.id.navigation_layout;
      FrameLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      // A missing toolbar is reported under its own id before any nested binding is attempted.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs outside the break path, so any exception from ToolbarBinding.bind propagates straight
      // out of this method instead of reaching the handler below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_selected_country;
      CustomTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      // A second country label separate from tvSelectedCountry; both must exist for bind to
      // succeed.
      id = R.id.txt_selected_country;
      CustomTextView txtSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedCountry == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_code;
      ProgressBar viewProgressCode = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressCode == null) {
        break missingId;
      }

      // Passes binding_toolbar rather than the toolbar view. The cast fails unless the root is a
      // ConstraintLayout.
      return new CreateNewCustomerActivityBinding((ConstraintLayout) rootView, btnBack, btnNext,
          containerButtons, inputFirstName, inputLastName, inputLayoutFirstName, inputLayoutLastName,
          inputPhoneNumber, keyboardviewName, keyboardviewPhoneNumbber, navigationLayout,
          phoneNumberLayout, binding_toolbar, tvSelectedCountry, txtSelectedCountry, viewProgress,
          viewProgressCode);
    }
    // Reached only by break. Since the optional lookups never break and a later required lookup
    // always overwrites id before its check, the id here is always a required one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
