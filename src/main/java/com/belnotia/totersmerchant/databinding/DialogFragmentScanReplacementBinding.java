/*
 * Binds the four views of the replacement-scan dialog into final fields: a barcode input, its
 * TextInputLayout, a scan ImageView and an add-barcode button. inflate builds the layout and
 * passes its root to bind. bind looks up each view by id and, before the private constructor can
 * run, throws naming the first absent one.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class DialogFragmentScanReplacementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnAddBarcode;

  @NonNull
  public final ImageView btnScanItem;

  @NonNull
  public final CustomEditText inputBarcode;

  @NonNull
  public final TextInputLayout inputLayoutBarcode;

  private DialogFragmentScanReplacementBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnAddBarcode, @NonNull ImageView btnScanItem,
      @NonNull CustomEditText inputBarcode, @NonNull TextInputLayout inputLayoutBarcode) {
    this.rootView = rootView;
    this.btnAddBarcode = btnAddBarcode;
    this.btnScanItem = btnScanItem;
    this.inputBarcode = inputBarcode;
    this.inputLayoutBarcode = inputLayoutBarcode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScanReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScanReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true requires a non-null parent,
    // because attaching is done by parent.addView after inflating.
    View root = inflater.inflate(R.layout.dialog_fragment_scan_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ScrollView for the cast at the end. If inputBarcode and btnScanItem are
   * both absent, btnScanItem is reported, since it is checked first.
   */
  @NonNull
  public static DialogFragmentScanReplacementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_barcode;
      CustomButton btnAddBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBarcode == null) {
        break missingId;
      }

      id = R.id.btn_scan_item;
      ImageView btnScanItem = ViewBindings.findChildViewById(rootView, id);
      if (btnScanItem == null) {
        break missingId;
      }

      id = R.id.input_barcode;
      CustomEditText inputBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputBarcode == null) {
        break missingId;
      }

      id = R.id.input_layout_barcode;
      TextInputLayout inputLayoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBarcode == null) {
        break missingId;
      }

      return new DialogFragmentScanReplacementBinding((ScrollView) rootView, btnAddBarcode,
          btnScanItem, inputBarcode, inputLayoutBarcode);
    }
    // getResourceName gives the full name, package:id/entry, of the id that failed, and the
    // NullPointerException carries it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
