/*
 * Binds the row_order_item layout to typed, named view references, so callers can reach its views
 * without repeated id lookups. Either inflate variant builds the view tree from
 * R.layout.row_order_item, may add it to a parent, and hands the root to bind. bind looks up each
 * id in a fixed order and passes the results to the private constructor. It stops at the first
 * required id that is not found and throws with that id's resource name, so a returned binding has
 * every @NonNull field set. Two views, ivEditItem and outOfStockBadge, are looked up without a
 * check and may be null.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Holds one reference per view of the layout. Instances come only from bind, since the constructor
 * is private. The references stay fixed for the binding's lifetime, while the views they point to
 * can still be changed freely.
 */
public final class RowOrderItemBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind, narrowed to FrameLayout by the cast there; it is kept
   * private and reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView adjustedToTv;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final ImageView cbCheckItem;

  @NonNull
  public final LinearLayout containerBarcode;

  @NonNull
  public final LinearLayout containerDelete;

  @NonNull
  public final LinearLayout containerDoNotReplace;

  @NonNull
  public final LinearLayout containerEditItem;

  @NonNull
  public final LinearLayout containerFinalTotal;

  @NonNull
  public final FrameLayout containerModifications;

  @NonNull
  public final LinearLayout containerPrice;

  @NonNull
  public final LinearLayout containerQuantity;

  @NonNull
  public final LinearLayout containerReplace;

  @NonNull
  public final LinearLayout containerReplacement;

  @NonNull
  public final LinearLayout containerReplacementQuantities;

  @NonNull
  public final FrameLayout containerReplacementStrategy;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final LinearLayout containerUndo;

  @NonNull
  public final LinearLayout containerUndoChild;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final ImageView ivDelete;

  /**
   * May be null: bind stores whatever the lookup returns for R.id.iv_edit_item without checking
   * it, so callers must test it before use.
   */
  @Nullable
  public final ImageView ivEditItem;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemReplacedTitleIcon;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivQuantity;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final ImageView ivReplacement;

  @NonNull
  public final ImageView ivStrategyIcon;

  @NonNull
  public final ImageView moreInfoOriginalItem;

  @NonNull
  public final ImageView originalItemThumbnail;

  /**
   * Same rule as ivEditItem: it is filled from R.id.out_of_stock_badge with no null check, so code
   * that shows, hides or fills it must handle null.
   */
  @Nullable
  public final CustomTextView outOfStockBadge;

  @NonNull
  public final CustomTextView priceAdjustedFromTv;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final CustomTextView requestedTv;

  @NonNull
  public final FrameLayout scrim;

  @NonNull
  public final RelativeLayout strategyPriceContainerRl;

  @NonNull
  public final LinearLayout strategyWeightContainerLl;

  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvDoNotReplaceName;

  @NonNull
  public final CustomTextView tvFinalTotal;

  @NonNull
  public final CustomTextView tvFoundReplacements;

  @NonNull
  public final CustomTextView tvOldPrice;

  @NonNull
  public final CustomTextView tvPriceCaption;

  @NonNull
  public final CustomTextView tvQuantityCaption;

  @NonNull
  public final CustomTextView tvReplacedItemTotal;

  @NonNull
  public final CustomTextView tvReplacementStrategyPostfix;

  @NonNull
  public final CustomTextView tvReplacementStrategyText;

  @NonNull
  public final CustomTextView tvReplacementStrategyWaiting;

  @NonNull
  public final CustomTextView tvReplacementTitle;

  @NonNull
  public final CustomTextView tvRequestedReplacement;

  @NonNull
  public final CustomTextView tvSuggestedReplacements;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final LinearLayout viewOriginalItem;

  /**
   * Declared as plain View, so only View methods are reachable through it; a view of any class
   * with id view_selected satisfies the lookup in bind.
   */
  @NonNull
  public final View viewSelected;

  @NonNull
  public final CustomTextView weightAdjustedFromTv;

  /**
   * Only bind calls this, passing views it has already found and checked, so the body only stores
   * them. The parameter order must match the argument list in bind exactly: many parameters share
   * a type, so a swap would still compile but wire the wrong view to a field.
   */
  private RowOrderItemBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView adjustedToTv,
      @NonNull FrameLayout border, @NonNull ImageView cbCheckItem,
      @NonNull LinearLayout containerBarcode, @NonNull LinearLayout containerDelete,
      @NonNull LinearLayout containerDoNotReplace, @NonNull LinearLayout containerEditItem,
      @NonNull LinearLayout containerFinalTotal, @NonNull FrameLayout containerModifications,
      @NonNull LinearLayout containerPrice, @NonNull LinearLayout containerQuantity,
      @NonNull LinearLayout containerReplace, @NonNull LinearLayout containerReplacement,
      @NonNull LinearLayout containerReplacementQuantities,
      @NonNull FrameLayout containerReplacementStrategy, @NonNull LinearLayout containerTotal,
      @NonNull LinearLayout containerUndo, @NonNull LinearLayout containerUndoChild,
      @NonNull LinearLayout imagesContainer, @NonNull ConstraintLayout itemContainer,
      @NonNull ImageView ivDelete, @Nullable ImageView ivEditItem, @NonNull ImageView ivItemImage,
      @NonNull ImageView ivItemReplacedTitleIcon, @NonNull ImageView ivPrice,
      @NonNull ImageView ivQuantity, @NonNull ImageView ivReplace,
      @NonNull ImageView ivReplacement, @NonNull ImageView ivStrategyIcon,
      @NonNull ImageView moreInfoOriginalItem, @NonNull ImageView originalItemThumbnail,
      @Nullable CustomTextView outOfStockBadge, @NonNull CustomTextView priceAdjustedFromTv,
      @NonNull ConstraintLayout priceContainer, @NonNull CustomTextView requestedTv,
      @NonNull FrameLayout scrim, @NonNull RelativeLayout strategyPriceContainerRl,
      @NonNull LinearLayout strategyWeightContainerLl, @NonNull Switch switchBtn,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvCategory,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvDoNotReplaceName,
      @NonNull CustomTextView tvFinalTotal, @NonNull CustomTextView tvFoundReplacements,
      @NonNull CustomTextView tvOldPrice, @NonNull CustomTextView tvPriceCaption,
      @NonNull CustomTextView tvQuantityCaption, @NonNull CustomTextView tvReplacedItemTotal,
      @NonNull CustomTextView tvReplacementStrategyPostfix,
      @NonNull CustomTextView tvReplacementStrategyText,
      @NonNull CustomTextView tvReplacementStrategyWaiting,
      @NonNull CustomTextView tvReplacementTitle, @NonNull CustomTextView tvRequestedReplacement,
      @NonNull CustomTextView tvSuggestedReplacements, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull LinearLayout viewOriginalItem,
      @NonNull View viewSelected, @NonNull CustomTextView weightAdjustedFromTv) {
    // Plain stores with no validation; the null checks for the @NonNull parameters already
    // happened in bind.
    this.rootView = rootView;
    this.adjustedToTv = adjustedToTv;
    this.border = border;
    this.cbCheckItem = cbCheckItem;
    this.containerBarcode = containerBarcode;
    this.containerDelete = containerDelete;
    this.containerDoNotReplace = containerDoNotReplace;
    this.containerEditItem = containerEditItem;
    this.containerFinalTotal = containerFinalTotal;
    this.containerModifications = containerModifications;
    this.containerPrice = containerPrice;
    this.containerQuantity = containerQuantity;
    this.containerReplace = containerReplace;
    this.containerReplacement = containerReplacement;
    this.containerReplacementQuantities = containerReplacementQuantities;
    this.containerReplacementStrategy = containerReplacementStrategy;
    this.containerTotal = containerTotal;
    this.containerUndo = containerUndo;
    this.containerUndoChild = containerUndoChild;
    this.imagesContainer = imagesContainer;
    this.itemContainer = itemContainer;
    this.ivDelete = ivDelete;
    this.ivEditItem = ivEditItem;
    this.ivItemImage = ivItemImage;
    this.ivItemReplacedTitleIcon = ivItemReplacedTitleIcon;
    this.ivPrice = ivPrice;
    this.ivQuantity = ivQuantity;
    this.ivReplace = ivReplace;
    this.ivReplacement = ivReplacement;
    this.ivStrategyIcon = ivStrategyIcon;
    this.moreInfoOriginalItem = moreInfoOriginalItem;
    this.originalItemThumbnail = originalItemThumbnail;
    // Stored as is and possibly null, matching the @Nullable parameter and field.
    this.outOfStockBadge = outOfStockBadge;
    this.priceAdjustedFromTv = priceAdjustedFromTv;
    this.priceContainer = priceContainer;
    this.requestedTv = requestedTv;
    this.scrim = scrim;
    this.strategyPriceContainerRl = strategyPriceContainerRl;
    this.strategyWeightContainerLl = strategyWeightContainerLl;
    this.switchBtn = switchBtn;
    this.tvBarcode = tvBarcode;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
    this.tvDoNotReplaceName = tvDoNotReplaceName;
    this.tvFinalTotal = tvFinalTotal;
    this.tvFoundReplacements = tvFoundReplacements;
    this.tvOldPrice = tvOldPrice;
    this.tvPriceCaption = tvPriceCaption;
    this.tvQuantityCaption = tvQuantityCaption;
    this.tvReplacedItemTotal = tvReplacedItemTotal;
    this.tvReplacementStrategyPostfix = tvReplacementStrategyPostfix;
    this.tvReplacementStrategyText = tvReplacementStrategyText;
    this.tvReplacementStrategyWaiting = tvReplacementStrategyWaiting;
    this.tvReplacementTitle = tvReplacementTitle;
    this.tvRequestedReplacement = tvRequestedReplacement;
    this.tvSuggestedReplacements = tvSuggestedReplacements;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewOriginalItem = viewOriginalItem;
    this.viewSelected = viewSelected;
    this.weightAdjustedFromTv = weightAdjustedFromTv;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast applied to the root
   * in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The inflater then has no container from which to build LayoutParams
   * for the root, so the root's own layout_ size attributes do not take effect until some caller
   * adds it to a parent with params of its own.
   */
  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached by hand after inflation rather than by the inflater.
   * LayoutInflater.inflate returns the parent when it attaches, and bind needs the layout's own
   * root.
   */
  @NonNull
  public static RowOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false still lets the inflater build LayoutParams for the root
    // from the parent's type, without adding the root yet.
    View root = inflater.inflate(R.layout.row_order_item, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws NullPointerException here, before any binding is attempted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may still throw for a missing view. When attachToParent was true, the root has already
    // been added to parent by that point and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout, not only one inflated above. The view
   * passed must itself be a FrameLayout, or the cast before construction throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static RowOrderItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is reassigned before each required lookup, so on a break it
    // names the view that was missing.
    int id;
    // Labeled block used as a forward jump: any failed check leaves the block through break,
    // skipping the constructor call, and falls through to the error code after it. Only a full
    // pass reaches the return inside.
    missingId: {
      id = R.id.adjustedToTv;
      // findChildViewById is generic, and its result type comes from the variable. A view with
      // this id but of an unrelated class therefore fails with ClassCastException at this
      // assignment rather than producing null.
      CustomTextView adjustedToTv = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order, and the first null ends the block, so only one id is ever
      // reported. If both container_delete and tv_title were absent, the message would name
      // container_delete, and tv_title would never be searched.
      if (adjustedToTv == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.cb_check_item;
      ImageView cbCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckItem == null) {
        break missingId;
      }

      id = R.id.container_barcode;
      LinearLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.container_delete;
      LinearLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
      if (containerDelete == null) {
        break missingId;
      }

      id = R.id.container_do_not_replace;
      LinearLayout containerDoNotReplace = ViewBindings.findChildViewById(rootView, id);
      if (containerDoNotReplace == null) {
        break missingId;
      }

      id = R.id.container_edit_item;
      LinearLayout containerEditItem = ViewBindings.findChildViewById(rootView, id);
      if (containerEditItem == null) {
        break missingId;
      }

      id = R.id.container_final_total;
      LinearLayout containerFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (containerFinalTotal == null) {
        break missingId;
      }

      id = R.id.container_modifications;
      FrameLayout containerModifications = ViewBindings.findChildViewById(rootView, id);
      if (containerModifications == null) {
        break missingId;
      }

      id = R.id.container_price;
      LinearLayout containerPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerPrice == null) {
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

      id = R.id.container_replacement_quantities;
      LinearLayout containerReplacementQuantities = ViewBindings.findChildViewById(rootView, id);
      if (containerReplacementQuantities == null) {
        break missingId;
      }

      id = R.id.container_replacement_strategy;
      FrameLayout containerReplacementStrategy = ViewBindings.findChildViewById(rootView, id);
      if (containerReplacementStrategy == null) {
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

      id = R.id.container_undo_child;
      LinearLayout containerUndoChild = ViewBindings.findChildViewById(rootView, id);
      if (containerUndoChild == null) {
        break missingId;
      }

      id = R.id.images_container;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants
      ImageView ivEditItem = ViewBindings.findChildViewById(rootView, R.id.iv_edit_item);

      // The optional lookup above leaves id unchanged, so id still held R.id.iv_delete until this
      // line; no break can occur between the two assignments, so that stale value is never
      // reported.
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

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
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

      id = R.id.iv_strategy_icon;
      ImageView ivStrategyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategyIcon == null) {
        break missingId;
      }

      id = R.id.more_info_original_item;
      ImageView moreInfoOriginalItem = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoOriginalItem == null) {
        break missingId;
      }

      id = R.id.original_item_thumbnail;
      ImageView originalItemThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (originalItemThumbnail == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants
      CustomTextView outOfStockBadge = ViewBindings.findChildViewById(rootView, R.id.out_of_stock_badge);

      // As with ivEditItem, the out_of_stock_badge lookup above neither sets id nor can break, so
      // reporting resumes correctly from this assignment.
      id = R.id.price_adjusted_from_tv;
      CustomTextView priceAdjustedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (priceAdjustedFromTv == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.requestedTv;
      CustomTextView requestedTv = ViewBindings.findChildViewById(rootView, id);
      if (requestedTv == null) {
        break missingId;
      }

      id = R.id.scrim;
      FrameLayout scrim = ViewBindings.findChildViewById(rootView, id);
      if (scrim == null) {
        break missingId;
      }

      id = R.id.strategyPriceContainerRl;
      RelativeLayout strategyPriceContainerRl = ViewBindings.findChildViewById(rootView, id);
      if (strategyPriceContainerRl == null) {
        break missingId;
      }

      id = R.id.strategyWeightContainerLl;
      LinearLayout strategyWeightContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (strategyWeightContainerLl == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // Switch here is android.widget.Switch, as imported, so the view with id switch_btn must be
      // that class or extend it for the assignment to succeed.
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_do_not_replace_name;
      CustomTextView tvDoNotReplaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoNotReplaceName == null) {
        break missingId;
      }

      id = R.id.tv_final_total;
      CustomTextView tvFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTotal == null) {
        break missingId;
      }

      id = R.id.tv_found_replacements;
      CustomTextView tvFoundReplacements = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundReplacements == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      CustomTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_caption;
      CustomTextView tvPriceCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCaption == null) {
        break missingId;
      }

      id = R.id.tv_quantity_caption;
      CustomTextView tvQuantityCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityCaption == null) {
        break missingId;
      }

      id = R.id.tv_replaced_item_total;
      CustomTextView tvReplacedItemTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacedItemTotal == null) {
        break missingId;
      }

      id = R.id.tv_replacement_strategy_postfix;
      CustomTextView tvReplacementStrategyPostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementStrategyPostfix == null) {
        break missingId;
      }

      id = R.id.tv_replacement_strategy_text;
      CustomTextView tvReplacementStrategyText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementStrategyText == null) {
        break missingId;
      }

      id = R.id.tv_replacement_strategy_waiting;
      CustomTextView tvReplacementStrategyWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementStrategyWaiting == null) {
        break missingId;
      }

      id = R.id.tv_replacement_title;
      CustomTextView tvReplacementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementTitle == null) {
        break missingId;
      }

      id = R.id.tv_requested_replacement;
      CustomTextView tvRequestedReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedReplacement == null) {
        break missingId;
      }

      id = R.id.tv_suggested_replacements;
      CustomTextView tvSuggestedReplacements = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestedReplacements == null) {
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

      id = R.id.view_original_item;
      LinearLayout viewOriginalItem = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalItem == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // Retrieved as plain View, the loosest type in this method, so the type check at assignment
      // accepts any view class with this id.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      id = R.id.weight_adjusted_from_tv;
      CustomTextView weightAdjustedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (weightAdjustedFromTv == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The argument order mirrors the
      // constructor's parameters one for one, and the cast of rootView is the only check that the
      // root is a FrameLayout.
      return new RowOrderItemBinding((FrameLayout) rootView, adjustedToTv, border, cbCheckItem,
          containerBarcode, containerDelete, containerDoNotReplace, containerEditItem,
          containerFinalTotal, containerModifications, containerPrice, containerQuantity,
          containerReplace, containerReplacement, containerReplacementQuantities,
          containerReplacementStrategy, containerTotal, containerUndo, containerUndoChild,
          imagesContainer, itemContainer, ivDelete, ivEditItem, ivItemImage,
          ivItemReplacedTitleIcon, ivPrice, ivQuantity, ivReplace, ivReplacement, ivStrategyIcon,
          moreInfoOriginalItem, originalItemThumbnail, outOfStockBadge, priceAdjustedFromTv,
          priceContainer, requestedTv, scrim, strategyPriceContainerRl, strategyWeightContainerLl,
          switchBtn, tvBarcode, tvCategory, tvCount, tvDoNotReplaceName, tvFinalTotal,
          tvFoundReplacements, tvOldPrice, tvPriceCaption, tvQuantityCaption, tvReplacedItemTotal,
          tvReplacementStrategyPostfix, tvReplacementStrategyText, tvReplacementStrategyWaiting,
          tvReplacementTitle, tvRequestedReplacement, tvSuggestedReplacements, tvTitle, tvTotal,
          viewOriginalItem, viewSelected, weightAdjustedFromTv);
    }
    // Reached only through a break, with id still naming the missing view; getResourceName turns
    // that number into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so callers of bind and inflate get no
    // compile-time prompt. A layout edit that drops or renames a required id shows up at runtime,
    // the first time this row is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
