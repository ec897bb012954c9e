/*
 * Binds the snackbar layout, exposing its action button and its text view. inflate loads the
 * layout and passes its root to bind, which requires both children and throws a
 * NullPointerException naming the first one absent. Unlike the other bindings here, the root is
 * kept as a plain View with no cast, so a root of any view type is accepted.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CustomSnackbarBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot exposes no container-specific methods.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton snackbarAction;

  @NonNull
  public final CustomTextView snackbarText;

  private CustomSnackbarBinding(@NonNull View rootView, @NonNull CustomButton snackbarAction,
      @NonNull CustomTextView snackbarText) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarText = snackbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the root itself; a non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id tracks the lookup in progress so the error below can name it.
    missingId: {
      id = R.id.snackbar_action;
      CustomButton snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      id = R.id.snackbar_text;
      CustomTextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      // No cast is needed, since the root is stored as a View.
      return new CustomSnackbarBinding(rootView, snackbarAction, snackbarText);
    }
    // Reached only by break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
