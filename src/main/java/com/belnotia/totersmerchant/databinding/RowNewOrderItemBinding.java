/*
 * Holds typed references to the views of the row_new_order_item layout, whose root is a
 * FrameLayout, so callers reach its twenty named children without their own lookups. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. bind either builds the
 * object with every field filled or throws a NullPointerException naming the first id it could not
 * find. Once built, the fields never change, and getRoot hands back the root view.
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

public final class RowNewOrderItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This and the other public views are set once in the constructor. bind null-checks each lookup
   * before building, so none of them is null in a built instance.
   */
  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final FrameLayout containerModifications;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerReplace;

  @NonNull
  public final LinearLayout containerReplacement;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final LinearLayout containerUndo;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemReplacedTitleIcon;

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
  public final CustomTextView tvReplacementTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private RowNewOrderItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerDelete, @NonNull FrameLayout containerModifications,
      @NonNull LinearLayout containerQuantity, @NonNull LinearLayout containerReplace,
      @NonNull LinearLayout containerReplacement, @NonNull LinearLayout containerTotal,
      @NonNull LinearLayout containerUndo, @NonNull LinearLayout imagesContainer,
      @NonNull ImageView ivDelete, @NonNull ImageView ivItemImage,
      @NonNull ImageView ivItemReplacedTitleIcon, @NonNull ImageView ivQuantity,
      @NonNull ImageView ivReplace, @NonNull ImageView ivReplacement,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvFinalTotal,
      @NonNull CustomTextView tvReplacedItemTotal, @NonNull CustomTextView tvReplacementTitle,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.containerDelete = containerDelete;
    this.containerModifications = containerModifications;
    this.containerQuantity = containerQuantity;
    this.containerReplace = containerReplace;
    this.containerReplacement = containerReplacement;
    this.containerTotal = containerTotal;
    this.containerUndo = containerUndo;
    this.imagesContainer = imagesContainer;
    this.ivDelete = ivDelete;
    this.ivItemImage = ivItemImage;
    this.ivItemReplacedTitleIcon = ivItemReplacedTitleIcon;
    this.ivQuantity = ivQuantity;
    this.ivReplace = ivReplace;
    this.ivReplacement = ivReplacement;
    this.tvCount = tvCount;
    this.tvFinalTotal = tvFinalTotal;
    this.tvReplacedItemTotal = tvReplacedItemTotal;
    this.tvReplacementTitle = tvReplacementTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Declared with the FrameLayout type rather than plain View, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params;
   * use the three-argument form when the container is known.
   */
  @NonNull
  public static RowNewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params that fit it, but with attach set
   * to false. The root is then added by hand only when attachToParent is true. With attachToParent
   * true, parent must not be null, or addView throws.
   */
  @NonNull
  public static RowNewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_new_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout with a missing id throws while its root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty ids, not only one from inflate. The root
   * itself must be a FrameLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static RowNewOrderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id of the
    // view that was missing.
    int id;
    // The labelled block replaces twenty separate early exits: any null lookup breaks straight to
    // the throw below and skips the constructor.
    missingId: {
      id = R.id.container_delete;
      // findChildViewById returns a generic type. If the layout has a view of another class under
      // this id, the assignment throws ClassCastException instead of yielding null.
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

      id = R.id.container_replacement;
      LinearLayout containerReplacement = ViewBindings.findChildViewById(rootView, id);
      if (containerReplacement == null) {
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
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_replaced_title_icon;
      ImageView ivItemReplacedTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemReplacedTitleIcon == null) {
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

      id = R.id.tv_replacement_title;
      CustomTextView tvReplacementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementTitle == null) {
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

      // Reached only when all twenty lookups succeeded. Their order decides which id is reported
      // when several are absent: with tv_count and tv_total both missing, the loop stops at
      // tv_count and the message names it.
      return new RowNewOrderItemBinding((FrameLayout) rootView, containerDelete,
          containerModifications, containerQuantity, containerReplace, containerReplacement,
          containerTotal, containerUndo, imagesContainer, ivDelete, ivItemImage,
          ivItemReplacedTitleIcon, ivQuantity, ivReplace, ivReplacement, tvCount, tvFinalTotal,
          tvReplacedItemTotal, tvReplacementTitle, tvTitle, tvTotal);
    }
    // getResourceName turns the numeric id into its full resource name so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
