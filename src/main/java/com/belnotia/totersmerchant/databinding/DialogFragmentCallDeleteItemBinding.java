/*
 * Holds the views of the dialog_fragment_call_delete_item layout: two buttons, their container, a
 * description block and the item text views. inflate creates the tree from the layout resource and
 * bind resolves every child by id. Every one of the seven children is required, so a successful
 * bind guarantees that no field is null. The first absent id, in declaration order, stops bind
 * with a NullPointerException naming that id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentCallDeleteItemBinding implements ViewBinding {
  /**
   * ScrollView root, taken from the view passed to bind by a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnChooseReplacements;

  @NonNull
  public final CustomButton btnRemove;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  /**
   * Private, so the only route to an instance is bind or one of the inflate methods, which all end
   * in bind.
   */
  private DialogFragmentCallDeleteItemBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnChooseReplacements, @NonNull CustomButton btnRemove,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout containerDescription,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvItemPrice) {
    this.rootView = rootView;
    this.btnChooseReplacements = btnChooseReplacements;
    this.btnRemove = btnRemove;
    this.buttonContainers = buttonContainers;
    this.containerDescription = containerDescription;
    this.tvClose = tvClose;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCallDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCallDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the value returned is always the new root. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_call_delete_item, parent, false);
    // Needs a non-null parent when true; the call below does not check for null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCallDeleteItemBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id names it.
    int id;
    // Each step first records the id it is about to look up, so a break leaves id naming the view
    // that failed. Example: if only container_description is missing, the first three lookups
    // succeed, id is R.id.container_description at the break, and tv_close and the later ids are
    // never searched.
    missingId: {
      id = R.id.btn_choose_replacements;
      CustomButton btnChooseReplacements = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseReplacements == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      CustomButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.container_description;
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      CustomTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      // All seven lookups succeeded here. A root that is not a ScrollView would still fail with
      // ClassCastException at this cast.
      return new DialogFragmentCallDeleteItemBinding((ScrollView) rootView, btnChooseReplacements,
          btnRemove, buttonContainers, containerDescription, tvClose, tvItemDescription,
          tvItemPrice);
    }
    // Only reached after a break. The numeric id is converted to its resource name so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
