/*
 * Wraps the login screen's view tree in an object whose public fields hold the forgot-password
 * text, the email and password inputs with their input layouts, the sign-in button, the form
 * container and a loading progress bar. Callers either inflate activity_login through one of the
 * two inflate overloads, which both end in bind, or pass an existing view straight to bind. bind
 * looks up eight children by resource id in a fixed order. It either returns a binding with all of
 * them present or throws, so every field is non-null once an instance exists.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Fields are final and set once in the constructor, so a binding keeps pointing at the views of
 * the single layout it was built from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView actionForgotPassword;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final CustomButton emailSignInButton;

  @NonNull
  public final CustomEditText password;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private, so the only way to get an instance is through bind after all eight lookups succeed.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView actionForgotPassword, @NonNull CustomEditText email,
      @NonNull LinearLayout emailLoginForm, @NonNull CustomButton emailSignInButton,
      @NonNull CustomEditText password, @NonNull ProgressBar pbLoading,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.actionForgotPassword = actionForgotPassword;
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.password = password;
    this.pbLoading = pbLoading;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout parameters have nothing to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, so bind sees the same root either way.
    // The parent still supplies layout parameters, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the id that failed is still known after a break.
    int id;
    // Each check breaks out on the first absent view, so later ids are never looked up once one
    // fails.
    missingId: {
      id = R.id.action_forgot_password;
      CustomTextView actionForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (actionForgotPassword == null) {
        break missingId;
      }

      id = R.id.email;
      CustomEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      CustomButton emailSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.password;
      CustomEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginBinding((LinearLayout) rootView, actionForgotPassword, email,
          emailLoginForm, emailSignInButton, password, pbLoading, tilEmail, tilPassword);
    }
    // A missing view becomes a NullPointerException carrying its resource name, such as
    // "com.belnotia.totersmerchant:id/email". A partial binding is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
