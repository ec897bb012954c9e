/*
 * Wraps the approve layout, whose root view is itself a MaterialButton, and exposes that same
 * button as buttonApprove. inflate always inflates without attaching, adds the view to parent only
 * on request, and then runs bind on the result.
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

public final class ViewOrderDetailsApproveBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonApprove;

  private ViewOrderDetailsApproveBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonApprove) {
    this.rootView = rootView;
    this.buttonApprove = buttonApprove;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsApproveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout params, but attach is false; attachment is left to the
    // flag check that follows.
    View root = inflater.inflate(R.layout.view_order_details_approve, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsApproveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the button is the root itself; a root of another type
    // throws ClassCastException.
    MaterialButton buttonApprove = (MaterialButton) rootView;

    return new ViewOrderDetailsApproveBinding((MaterialButton) rootView, buttonApprove);
  }
}
