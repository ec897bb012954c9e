/*
 * Wraps the error-replacement dialog layout, which has a confirm button, an item image and name,
 * and a barcode row. It exposes these as typed fields under a ScrollView root. inflate inflates
 * detached, attaches to the parent only when asked, and hands the root to bind. bind checks the
 * six required ids in a fixed order and returns an instance only if all are found; otherwise it
 * throws with the name of the first missing id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Instances are built only by bind through the private constructor, so each public field is
 * non-null once returned.
 */
public final class DialogFragmentErrorReplacementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final LinearLayout containerBarcode;

  /**
   * A plain platform ImageView, looked up by bind under item_image.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomTextView itemName;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogFragmentErrorReplacementBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnConfirm, @NonNull LinearLayout containerBarcode,
      @NonNull ImageView itemImage, @NonNull CustomTextView itemName,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerBarcode = containerBarcode;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.tvBarcode = tvBarcode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentErrorReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentErrorReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attachment, if requested, is done separately so that bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_error_replacement, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentErrorReplacementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break skips the return, leaving id set to the id that was not found. For example, a
    // layout lacking both item_name and tv_title reports item_name, because it is checked first.
    missingId: {
      id = R.id.btn_confirm;
      CustomButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_barcode;
      LinearLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      CustomTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ScrollView cast is applied only after all six lookups succeed, and fails with
      // ClassCastException if the root is another type.
      return new DialogFragmentErrorReplacementBinding((ScrollView) rootView, btnConfirm,
          containerBarcode, itemImage, itemName, tvBarcode, tvTitle);
    }
    // Converts the failed id to its resource name, such as package:id/entry, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
