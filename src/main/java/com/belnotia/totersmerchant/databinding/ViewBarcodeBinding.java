/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * serves as the root. inflate adds the layout's views to the parent and then calls bind on the
 * parent, which finds the single barcode text view among its children.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewBarcodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewBarcode;

  private ViewBarcodeBinding(@NonNull View rootView, @NonNull TextView textViewBarcode) {
    this.rootView = rootView;
    this.textViewBarcode = textViewBarcode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent cannot be null, because the layout's views are added directly into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind receives the parent, and
    // getRoot later returns that parent rather than a view of this layout.
    inflater.inflate(R.layout.view_barcode, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBarcodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.text_view_barcode;
      TextView textViewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textViewBarcode == null) {
        break missingId;
      }

      return new ViewBarcodeBinding(rootView, textViewBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
