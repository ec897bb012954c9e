/*
 * Binds the row_new_addon_item layout, whose sixteen child views are all required: every field is
 * @NonNull, and bind breaks out on the first view it cannot find. inflate builds the layout and
 * passes the root to bind. bind looks the children up in a fixed order, containers first, then
 * images, then text views, and hands them to the private constructor. A finished instance never
 * holds a null field, so callers need no null checks. A layout missing any of these ids makes bind
 * throw a NullPointerException naming the first absent id in that order.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Only bind can create instances, since the only constructor is private and every field is final.
 */
public final class RowNewAddonItemBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind does not cast it, so a root of any View subclass works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerDelete;

  /**
   * The only FrameLayout among the containers. A view with this id but a different class would
   * fail with ClassCastException when bind assigns it, so the field type and the layout must
   * change together.
   */
  @NonNull
  public final FrameLayout containerModifications;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerReplace;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final LinearLayout containerUndo;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final ImageView ivReplacement;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvFinalTotal;

  @NonNull
  public final CustomTextView tvReplacedItemTotal;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  /**
   * Called only from bind, after all sixteen lookups succeeded.
   */
  private RowNewAddonItemBinding(@NonNull View rootView, @NonNull LinearLayout containerDelete,
      @NonNull FrameLayout containerModifications, @NonNull LinearLayout containerQuantity,
      @NonNull LinearLayout containerReplace, @NonNull LinearLayout containerTotal,
      @NonNull LinearLayout containerUndo, @NonNull LinearLayout imagesContainer,
      @NonNull ImageView ivDelete, @NonNull ImageView ivQuantity, @NonNull ImageView ivReplace,
      @NonNull ImageView ivReplacement, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvFinalTotal, @NonNull CustomTextView tvReplacedItemTotal,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.containerDelete = containerDelete;
    this.containerModifications = containerModifications;
    this.containerQuantity = containerQuantity;
    this.containerReplace = containerReplace;
    this.containerTotal = containerTotal;
    this.containerUndo = containerUndo;
    this.imagesContainer = imagesContainer;
    this.ivDelete = ivDelete;
    this.ivQuantity = ivQuantity;
    this.ivReplace = ivReplace;
    this.ivReplacement = ivReplacement;
    this.tvCount = tvCount;
    this.tvFinalTotal = tvFinalTotal;
    this.tvReplacedItemTotal = tvReplacedItemTotal;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNewAddonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNewAddonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the optional attach happens below, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.row_new_addon_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNewAddonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_delete;
      // Lookup order decides which id is reported when several are absent: if container_delete and
      // tv_count are both missing, container_delete is named, since bind stops at the first
      // failure.
      LinearLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_modifications;
      FrameLayout containerModifications = ViewBindings.findChildViewById(rootView, id);
      if (containerModifications == null) {
        break missingId;
      }

      id = R.id.container_quantity;
      LinearLayout containerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (containerQuantity == null) {
        break missingId;
      }

      id = R.id.container_replace;
      LinearLayout containerReplace = ViewBindings.findChildViewById(rootView, id);
      if (containerReplace == null) {
        break missingId;
      }

      id = R.id.container_total;
      LinearLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerTotal == null) {
        break missingId;
      }

      id = R.id.container_undo;
      LinearLayout containerUndo = ViewBindings.findChildViewById(rootView, id);
      if (containerUndo == null) {
        break missingId;
      }

      id = R.id.images_container;
      // Required here, unlike the optional images_container lookup in RowMenuItemBinding's bind.
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_quantity;
      ImageView ivQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivQuantity == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.iv_replacement;
      ImageView ivReplacement = ViewBindings.findChildViewById(rootView, id);
      if (ivReplacement == null) {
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

      id = R.id.tv_replaced_item_total;
      CustomTextView tvReplacedItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacedItemTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      // Last check: reaching the return below means all sixteen views exist.
      if (tvTotal == null) {
        break missingId;
      }

      return new RowNewAddonItemBinding((View) rootView, containerDelete, containerModifications,
          containerQuantity, containerReplace, containerTotal, containerUndo, imagesContainer,
          ivDelete, ivQuantity, ivReplace, ivReplacement, tvCount, tvFinalTotal,
          tvReplacedItemTotal, tvTitle, tvTotal);
    }
    // For a missing tv_total, this produces "Missing required view with ID:
    // com.belnotia.totersmerchant:id/tv_total".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull promise, so it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
