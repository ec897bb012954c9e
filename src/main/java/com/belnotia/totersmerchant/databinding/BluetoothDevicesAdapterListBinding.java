/*
 * Binds the row layout for one Bluetooth device entry, whose root is a CoordinatorLayout holding a
 * name text view. bind needs only one lookup, because the root itself doubles as
 * itemScanConstraintLayout, so getRoot and that field refer to the same object.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class BluetoothDevicesAdapterListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomTextView itemNameTextView;

  /**
   * Same object as rootView, not a separate child; bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout itemScanConstraintLayout;

  private BluetoothDevicesAdapterListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomTextView itemNameTextView,
      @NonNull CoordinatorLayout itemScanConstraintLayout) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.itemScanConstraintLayout = itemScanConstraintLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothDevicesAdapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, for callers that add it to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothDevicesAdapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must also be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.bluetooth_devices_adapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothDevicesAdapterListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.itemNameTextView;
      CustomTextView itemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTextView == null) {
        break missingId;
      }

      // Taken from the root rather than from a lookup, so this field can never be missing.
      CoordinatorLayout itemScanConstraintLayout = (CoordinatorLayout) rootView;

      return new BluetoothDevicesAdapterListBinding((CoordinatorLayout) rootView, itemNameTextView,
          itemScanConstraintLayout);
    }
    // Only a missing itemNameTextView can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
