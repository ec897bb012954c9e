/*
 * Binds the login screen's email and password inputs, their surrounding TextInputLayouts, the
 * loading spinner, the sign-in button and the forgot-password text to fields of LoginActivity.
 * Construction performs every lookup at once against the given root view, and each required lookup
 * throws if its id is absent or holds a view of the wrong class. unbind() reverses this by nulling
 * all seven fields and can succeed only once per binding.
 */
package com.belnotia.totersmerchant.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;

public final class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", EditText.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    // The input layouts are bound separately from the EditTexts they wrap, so the activity can
    // reach both the raw text field and its wrapper.
    target.mTilEmail = Utils.findRequiredViewAsType(source, R.id.til_email, "field 'mTilEmail'", TextInputLayout.class);
    target.mTilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTilPassword'", TextInputLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mProgressView'", ProgressBar.class);
    target.mSignInView = Utils.findRequiredViewAsType(source, R.id.email_sign_in_button, "field 'mSignInView'", Button.class);
    target.mTvForgotPassword = Utils.findRequiredViewAsType(source, R.id.action_forgot_password, "field 'mTvForgotPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmailView = null;
    target.mPasswordView = null;
    target.mTilEmail = null;
    target.mTilPassword = null;
    target.mProgressView = null;
    target.mSignInView = null;
    target.mTvForgotPassword = null;
  }
}
