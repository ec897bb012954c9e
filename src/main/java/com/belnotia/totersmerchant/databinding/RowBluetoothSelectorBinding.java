/*
 * Binds the Bluetooth selector row, a ConstraintLayout with a single CustomTextView, to a typed
 * public field. Both inflate methods hand the new view to bind, which needs only txtBluetoothItem,
 * so that is the one id the missing-view exception can name.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowBluetoothSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes; its id keeps the camelCase form txtBluetoothItem
   * rather than an underscore name.
   */
  @NonNull
  public final CustomTextView txtBluetoothItem;

  private RowBluetoothSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView txtBluetoothItem) {
    this.rootView = rootView;
    this.txtBluetoothItem = txtBluetoothItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBluetoothSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBluetoothSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. When attachToParent is true the row is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_bluetooth_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBluetoothSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtBluetoothItem;
      CustomTextView txtBluetoothItem = ViewBindings.findChildViewById(rootView, id);
      if (txtBluetoothItem == null) {
        break missingId;
      }

      // Reached only once txtBluetoothItem is found; the cast demands a ConstraintLayout root.
      return new RowBluetoothSelectorBinding((ConstraintLayout) rootView, txtBluetoothItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
