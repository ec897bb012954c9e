/*
 * Binds the dismiss-cancelled-order layout, which consists of a single MaterialButton serving as
 * both root and the exposed buttonAddItems field. Inflation is done detached, and the view is then
 * added to parent only when attachToParent is true. bind simply casts the root.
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

public final class ViewOrderDetailsDismissCancelledOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonAddItems;

  private ViewOrderDetailsDismissCancelledOrderBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonAddItems) {
    this.rootView = rootView;
    this.buttonAddItems = buttonAddItems;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsDismissCancelledOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsDismissCancelledOrderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when parent is given, so the parent only shapes layout params; adding
    // is done explicitly below.
    View root = inflater.inflate(R.layout.view_order_details_dismiss_cancelled_order, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsDismissCancelledOrderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a MaterialButton; any other view type fails this cast with
    // ClassCastException.
    MaterialButton buttonAddItems = (MaterialButton) rootView;

    return new ViewOrderDetailsDismissCancelledOrderBinding((MaterialButton) rootView,
        buttonAddItems);
  }
}
