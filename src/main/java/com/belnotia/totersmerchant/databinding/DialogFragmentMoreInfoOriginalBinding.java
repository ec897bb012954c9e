/*
 * Gives typed access to the 14 child views of the dialog_fragment_more_info_original layout, whose
 * root is a ScrollView. Both inflate overloads inflate that layout and pass the result to bind;
 * bind can also be called on an existing tree. bind searches for each ID in a fixed order. Only
 * when every one is present does it pass the views to the private constructor, so every field of a
 * returned instance refers to a real view.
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
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentMoreInfoOriginalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containerBarcode;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvFinalTotal;

  @NonNull
  public final CustomTextView tvItemFound;

  @NonNull
  public final CustomTextView tvItemRequested;

  @NonNull
  public final CustomTextView tvItemSuggested;

  @NonNull
  public final CustomTextView tvQuantitySelected;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Only bind calls this. Eleven of the parameters are CustomTextView, so their order here and in
   * the call from bind must agree, because the compiler cannot catch a swap.
   */
  private DialogFragmentMoreInfoOriginalBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout containerBarcode, @NonNull LinearLayout containerDescription,
      @NonNull ImageView ivItemImage, @NonNull CustomTextView tvBarcode,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvFinalTotal, @NonNull CustomTextView tvItemFound,
      @NonNull CustomTextView tvItemRequested, @NonNull CustomTextView tvItemSuggested,
      @NonNull CustomTextView tvQuantitySelected, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvWeight) {
    this.rootView = rootView;
    this.containerBarcode = containerBarcode;
    this.containerDescription = containerDescription;
    this.ivItemImage = ivItemImage;
    this.tvBarcode = tvBarcode;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvFinalTotal = tvFinalTotal;
    this.tvItemFound = tvItemFound;
    this.tvItemRequested = tvItemRequested;
    this.tvItemSuggested = tvItemSuggested;
    this.tvQuantitySelected = tvQuantitySelected;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMoreInfoOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container is involved and the caller decides where getRoot
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMoreInfoOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, if any, only supplies layout parameters for the root; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.dialog_fragment_more_info_original, parent, false);
    // If attachToParent is true and parent is null, this calls addView on null and throws before
    // any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMoreInfoOriginalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view. The
    // exception code after the block is reached only that way.
    missingId: {
      id = R.id.container_barcode;
      LinearLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.container_description;
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      // Assigned to ImageView through the generic return of findChildViewById, so the
      // iv_item_image view must be an ImageView or a subclass. Otherwise a ClassCastException is
      // thrown here instead of the missing-view error.
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_final_total;
      CustomTextView tvFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_found;
      CustomTextView tvItemFound = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFound == null) {
        break missingId;
      }

      id = R.id.tv_item_requested;
      CustomTextView tvItemRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRequested == null) {
        break missingId;
      }

      id = R.id.tv_item_suggested;
      CustomTextView tvItemSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuggested == null) {
        break missingId;
      }

      id = R.id.tv_quantity_selected;
      CustomTextView tvQuantitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantitySelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      CustomTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeed; rootView must itself be a ScrollView for this
      // cast.
      return new DialogFragmentMoreInfoOriginalBinding((ScrollView) rootView, containerBarcode,
          containerDescription, ivItemImage, tvBarcode, tvClose, tvCount, tvFinalTotal,
          tvItemFound, tvItemRequested, tvItemSuggested, tvQuantitySelected, tvTitle, tvTotal,
          tvWeight);
    }
    // For example, a layout without tv_weight passes the first 13 checks, breaks at the last one,
    // and fails with the message text followed by tv_weight's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
