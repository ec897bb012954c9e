/*
 * Wraps the layout for the Bluetooth device picker dialog, giving typed access to its list, two
 * progress bars, separator, title and close text. inflate loads the layout and passes its root to
 * bind. bind looks up the six children in order and stops at the first missing one with a
 * NullPointerException naming its id. All six fields are required, and the root must be a
 * ConstraintLayout because bind casts it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class AvailableBluetoothDevicesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bluetoothDevicesRecycler;

  @NonNull
  public final ProgressBar deviceLoader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvClose;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private AvailableBluetoothDevicesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bluetoothDevicesRecycler, @NonNull ProgressBar deviceLoader,
      @NonNull ProgressBar progress, @NonNull View separator, @NonNull CustomTextView title,
      @NonNull CustomTextView tvClose) {
    this.rootView = rootView;
    this.bluetoothDevicesRecycler = bluetoothDevicesRecycler;
    this.deviceLoader = deviceLoader;
    this.progress = progress;
    this.separator = separator;
    this.title = title;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableBluetoothDevicesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableBluetoothDevicesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so that bind gets the layout root rather than the
    // parent. The add happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.available_bluetooth_devices_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableBluetoothDevicesDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.bluetoothDevicesRecycler;
      RecyclerView bluetoothDevicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDevicesRecycler == null) {
        break missingId;
      }

      id = R.id.deviceLoader;
      ProgressBar deviceLoader = ViewBindings.findChildViewById(rootView, id);
      if (deviceLoader == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvClose;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast fails if the root is not a ConstraintLayout.
      return new AvailableBluetoothDevicesDialogBinding((ConstraintLayout) rootView,
          bluetoothDevicesRecycler, deviceLoader, progress, separator, title, tvClose);
    }
    // Reached only by a break from the block above; the message carries the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
