/*
 * Holds typed references to the views of the activity_create_user layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which hand the new root to bind, or pass an existing root straight to bind. bind
 * looks up each child by resource id and treats all but two of them as required. It wraps the
 * notif and toolbar children in their own binding objects, and only then calls the private
 * constructor, so every field is set once and never changes. A missing required view stops binding
 * with a NullPointerException that names its resource.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityCreateUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to RelativeLayout, so this is always that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final View containerButtons;

  /**
   * May be null: bind stores whatever the lookup returns without a null check, so callers must
   * test this before use.
   */
  @Nullable
  public final CustomTextView customTextViewTitle;

  /**
   * Nullable for the same reason as customTextViewTitle: its lookup is never checked in bind.
   */
  @Nullable
  public final LinearLayout informationContainer;

  @NonNull
  public final CustomEditText inputEmail;

  @NonNull
  public final CustomEditText inputFirstName;

  @NonNull
  public final CustomEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final CustomEditText inputPassword;

  @NonNull
  public final CustomEditText inputPhoneNumber;

  /**
   * A binding object rather than a view, built from the child found under the notif id, so callers
   * reach the banner's inner views through it.
   */
  @NonNull
  public final NotificationBannerBinding notif;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  /**
   * Built the same way as notif, from the child found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvSelectedCountry;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ProgressBar viewProgressCode;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityCreateUserBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnNext, @NonNull View containerButtons,
      @Nullable CustomTextView customTextViewTitle, @Nullable LinearLayout informationContainer,
      @NonNull CustomEditText inputEmail, @NonNull CustomEditText inputFirstName,
      @NonNull CustomEditText inputLastName, @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutFirstName, @NonNull TextInputLayout inputLayoutLastName,
      @NonNull TextInputLayout inputLayoutPassword, @NonNull CustomEditText inputPassword,
      @NonNull CustomEditText inputPhoneNumber, @NonNull NotificationBannerBinding notif,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvSelectedCountry, @NonNull ProgressBar viewProgress,
      @NonNull ProgressBar viewProgressCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerButtons = containerButtons;
    this.customTextViewTitle = customTextViewTitle;
    this.informationContainer = informationContainer;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.inputPhoneNumber = inputPhoneNumber;
    this.notif = notif;
    this.phoneNumberLayout = phoneNumberLayout;
    this.toolbar = toolbar;
    this.tvSelectedCountry = tvSelectedCountry;
    this.viewProgress = viewProgress;
    this.viewProgressCode = viewProgressCode;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated root, not the parent, comes back and
    // can be handed to bind; a given parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_create_user, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent required view in the order below, so the exception names only that
   * one; a root that is not a RelativeLayout fails at the cast near the end instead.
   */
  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a check breaks out of the block, id still holds
      // the resource of the view that was missing.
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
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      // No null check here or on the next lookup, so these two views pass through to the
      // constructor as null when absent.
      id = R.id.customTextViewTitle;
      CustomTextView customTextViewTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.informationContainer;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.input_email;
      CustomEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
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

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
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

      id = R.id.input_layout_password;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.input_password;
      CustomEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      CustomEditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.notif;
      View notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }
      // Only the found view is checked here; the object built from it is what gets stored, not the
      // raw view.
      NotificationBannerBinding binding_notif = NotificationBannerBinding.bind(notif);

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_selected_country;
      CustomTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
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

      // Reached only when every checked lookup succeeded, which is what lets the non-null fields
      // be trusted by callers.
      return new ActivityCreateUserBinding((RelativeLayout) rootView, btnBack, btnNext,
          containerButtons, customTextViewTitle, informationContainer, inputEmail, inputFirstName,
          inputLastName, inputLayoutEmail, inputLayoutFirstName, inputLayoutLastName,
          inputLayoutPassword, inputPassword, inputPhoneNumber, binding_notif, phoneNumberLayout,
          binding_toolbar, tvSelectedCountry, viewProgress, viewProgressCode);
    }
    // Example: if btn_back is absent, id still equals R.id.btn_back and getResourceName yields
    // "com.belnotia.totersmerchant:id/btn_back" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never receives a binding with a required
    // field missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
