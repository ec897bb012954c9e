/*
 * Wraps a layout whose root is itself a MaterialButton, so the binding has no child fields and
 * getRoot returns the button. bind only checks for null and casts.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;

public final class ButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ButtonSecondaryBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the button itself; attaching is done by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSecondaryBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, because casting null would succeed silently and
    // produce a binding around nothing; instead a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MaterialButton.
    return new ButtonSecondaryBinding((MaterialButton) rootView);
  }
}
