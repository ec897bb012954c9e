/*
 * Binds the barcode list row, a ConstraintLayout with a delete CustomButton, a LinearLayout
 * container and a CustomTextView for the barcode, to typed public fields. Both inflate methods
 * pass the new view to bind. bind resolves the three children by id and throws before construction
 * if any is absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnDeleteBarcode;

  /**
   * bind looks this container up by its own id rather than taking it from the root, so the layout
   * must declare container_barcode.
   */
  @NonNull
  public final LinearLayout containerBarcode;

  @NonNull
  public final CustomTextView tvBarcode;

  private RowBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnDeleteBarcode, @NonNull LinearLayout containerBarcode,
      @NonNull CustomTextView tvBarcode) {
    this.rootView = rootView;
    this.btnDeleteBarcode = btnDeleteBarcode;
    this.containerBarcode = containerBarcode;
    this.tvBarcode = tvBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the row free to be added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The row is added below only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.row_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBarcodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With btn_delete_barcode present and container_barcode absent, id is R.id.container_barcode
    // at the break and the exception names it; tv_barcode is not searched.
    missingId: {
      id = R.id.btn_delete_barcode;
      CustomButton btnDeleteBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBarcode == null) {
        break missingId;
      }

      id = R.id.container_barcode;
      LinearLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new RowBarcodeBinding((ConstraintLayout) rootView, btnDeleteBarcode, containerBarcode,
          tvBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
