/*
 * Binds the barcode row layout, a FrameLayout with a CustomEditText, its TextInputLayout and a
 * delete TextView, to typed public fields. Both inflate methods end in bind, and bind can also be
 * called directly on a view inflated elsewhere. bind resolves every child before calling the
 * private constructor, so a binding only exists once all three views have been found.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class RowAddEditItemBarcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEditText etBarcode;

  @NonNull
  public final TextInputLayout tilBarcode;

  @NonNull
  public final TextView tvDelete;

  private RowAddEditItemBarcodeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEditText etBarcode, @NonNull TextInputLayout tilBarcode,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.etBarcode = etBarcode;
    this.tilBarcode = tilBarcode;
    this.tvDelete = tvDelete;
  }

  /**
   * Returns the same FrameLayout that bind received, already cast to its concrete type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddEditItemBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddEditItemBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params. Attaching happens
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_add_edit_item_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddEditItemBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. If et_barcode is found but til_barcode is not, id still holds
    // R.id.til_barcode at the break, so the message names til_barcode and tv_delete is never
    // searched.
    missingId: {
      id = R.id.et_barcode;
      CustomEditText etBarcode = ViewBindings.findChildViewById(rootView, id);
      if (etBarcode == null) {
        break missingId;
      }

      id = R.id.til_barcode;
      TextInputLayout tilBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tilBarcode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new RowAddEditItemBarcodeBinding((FrameLayout) rootView, etBarcode, tilBarcode,
          tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
