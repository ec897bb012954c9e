/*
 * Binds a layout whose only view is a MaterialButton, so the root and buttonAddItems are the same
 * object. Both inflate overloads inflate detached, add the view to parent only when asked to, and
 * then call bind.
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

public final class ViewOrderDetailsAddItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonAddItems;

  private ViewOrderDetailsAddItemBinding(@NonNull MaterialButton rootView,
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
  public static ViewOrderDetailsAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent's layout params apply, while the flag
    // below decides whether the view is really added.
    View root = inflater.inflate(R.layout.view_order_details_add_item, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsAddItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a MaterialButton.
    MaterialButton buttonAddItems = (MaterialButton) rootView;

    return new ViewOrderDetailsAddItemBinding((MaterialButton) rootView, buttonAddItems);
  }
}
