package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowQrPrinterSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout countriesContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPrinterConnectivity;

  @NonNull
  public final CustomTextView printerConnectivityName;

  /**
   * Private, so instances are only made by bind after all three children have been found.
   */
  private RowQrPrinterSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout countriesContainer, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPrinterConnectivity,
      @NonNull CustomTextView printerConnectivityName) {
    this.rootView = rootView;
    this.countriesContainer = countriesContainer;
    this.ivCheck = ivCheck;
    this.ivPrinterConnectivity = ivPrinterConnectivity;
    this.printerConnectivityName = printerConnectivityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and attachToParent false: the row is detached and
   * gets default layout params when later added.
   */
  @NonNull
  public static RowQrPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowQrPrinterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind runs on the row's own root; when
    // attachToParent is true the row is added afterwards, and parent must then be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.row_qr_printer_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowQrPrinterSelectionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // countriesContainer is the root cast to RelativeLayout, not a child lookup, so it can never
      // be missing; a root of another type throws ClassCastException before any ID is checked.
      RelativeLayout countriesContainer = (RelativeLayout) rootView;

      // The order of these checks decides which ID the error names: if both iv_check and
      // printer_connectivity_name are absent, the message reports iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPrinterConnectivity;
      ImageView ivPrinterConnectivity = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinterConnectivity == null) {
        break missingId;
      }

      id = R.id.printer_connectivity_name;
      CustomTextView printerConnectivityName = ViewBindings.findChildViewById(rootView, id);
      if (printerConnectivityName == null) {
        break missingId;
      }

      return new RowQrPrinterSelectionBinding((RelativeLayout) rootView, countriesContainer, ivCheck,
          ivPrinterConnectivity, printerConnectivityName);
    }
    // Reached only by a break, with id set to the failed lookup's ID; getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
