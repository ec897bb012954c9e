/*
 * Binds the address dialog layout, exposing a copy-link image, an address label and two text views
 * as fields. The inflate overloads create the tree from R.layout.material_dialog_address_layout
 * and delegate to bind. bind requires all four children and checks them in declaration order, so
 * the first absent one is the one reported in the NullPointerException.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class MaterialDialogAddressLayoutBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCopyLink;

  @NonNull
  public final CustomTextView labelAddress;

  @NonNull
  public final CustomTextView txtAddressInformation;

  @NonNull
  public final CustomTextView txtLink;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private MaterialDialogAddressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyLink, @NonNull CustomTextView labelAddress,
      @NonNull CustomTextView txtAddressInformation, @NonNull CustomTextView txtLink) {
    this.rootView = rootView;
    this.btnCopyLink = btnCopyLink;
    this.labelAddress = labelAddress;
    this.txtAddressInformation = txtAddressInformation;
    this.txtLink = txtLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialDialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself. When attachToParent is true, the root is added to parent
   * by hand, and parent must then be non-null.
   */
  @NonNull
  public static MaterialDialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_dialog_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialDialogAddressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id before searching, so breaking out leaves the id of the missing view
    // for the message built below.
    missingId: {
      id = R.id.btnCopyLink;
      ImageView btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.label_address;
      CustomTextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressInformation;
      CustomTextView txtAddressInformation = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressInformation == null) {
        break missingId;
      }

      id = R.id.txtLink;
      CustomTextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      // This return is reached only when none of the four lookups broke out of the block.
      return new MaterialDialogAddressLayoutBinding((ConstraintLayout) rootView, btnCopyLink,
          labelAddress, txtAddressInformation, txtLink);
    }
    // getResourceName yields the full resource name, so a missing txtLink gives a message ending
    // in id/txtLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
