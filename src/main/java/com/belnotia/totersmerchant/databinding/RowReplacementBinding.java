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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowReplacementBinding implements ViewBinding {
  /**
   * The same object getRoot() returns; bind sets it by casting the view it was given, so the
   * layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView adjustedToTv;

  @NonNull
  public final FrameLayout border;

  @NonNull
  public final LinearLayout containerBarcode;

  @NonNull
  public final LinearLayout containerDoNotReplace;

  @NonNull
  public final LinearLayout containerReplacement;

  @NonNull
  public final LinearLayout containerReplacementQuantities;

  @NonNull
  public final FrameLayout containerReplacementStrategy;

  @NonNull
  public final LinearLayout containerTotal;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivItemReplacedTitleIcon;

  @NonNull
  public final ImageView ivStrategyIcon;

  /**
   * The one nullable field: bind stores null here when the layout lacks this view, so callers must
   * check before using it, unlike every other field.
   */
  @Nullable
  public final LinearLayout linearLayout2;

  @NonNull
  public final CustomTextView priceAdjustedFromTv;

  @NonNull
  public final CustomTextView requestedTv;

  @NonNull
  public final RelativeLayout strategyPriceContainerRl;

  @NonNull
  public final LinearLayout strategyWeightContainerLl;

  /**
   * android.widget.Switch from the platform, not an AppCompat or Material switch, so its styling
   * and API follow the framework widget.
   */
  @NonNull
  public final Switch switchBtn;

  @NonNull
  public final CustomTextView tvBarcode;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvDoNotReplaceName;

  @NonNull
  public final CustomTextView tvFoundReplacements;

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
  public final CustomTextView weightAdjustedFromTv;

  /**
   * Takes thirty-one views in the same order bind passes them; since many neighbours share the
   * CustomTextView type, reordering parameters without updating the call in bind would compile yet
   * swap labels silently.
   */
  private RowReplacementBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView adjustedToTv, @NonNull FrameLayout border,
      @NonNull LinearLayout containerBarcode, @NonNull LinearLayout containerDoNotReplace,
      @NonNull LinearLayout containerReplacement,
      @NonNull LinearLayout containerReplacementQuantities,
      @NonNull FrameLayout containerReplacementStrategy, @NonNull LinearLayout containerTotal,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivItemReplacedTitleIcon,
      @NonNull ImageView ivStrategyIcon, @Nullable LinearLayout linearLayout2,
      @NonNull CustomTextView priceAdjustedFromTv, @NonNull CustomTextView requestedTv,
      @NonNull RelativeLayout strategyPriceContainerRl,
      @NonNull LinearLayout strategyWeightContainerLl, @NonNull Switch switchBtn,
      @NonNull CustomTextView tvBarcode, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvDoNotReplaceName, @NonNull CustomTextView tvFoundReplacements,
      @NonNull CustomTextView tvReplacementStrategyPostfix,
      @NonNull CustomTextView tvReplacementStrategyText,
      @NonNull CustomTextView tvReplacementStrategyWaiting,
      @NonNull CustomTextView tvReplacementTitle,
      @NonNull CustomTextView tvRequestedReplacement,
      @NonNull CustomTextView tvSuggestedReplacements, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView weightAdjustedFromTv) {
    this.rootView = rootView;
    this.adjustedToTv = adjustedToTv;
    this.border = border;
    this.containerBarcode = containerBarcode;
    this.containerDoNotReplace = containerDoNotReplace;
    this.containerReplacement = containerReplacement;
    this.containerReplacementQuantities = containerReplacementQuantities;
    this.containerReplacementStrategy = containerReplacementStrategy;
    this.containerTotal = containerTotal;
    this.ivItemImage = ivItemImage;
    this.ivItemReplacedTitleIcon = ivItemReplacedTitleIcon;
    this.ivStrategyIcon = ivStrategyIcon;
    this.linearLayout2 = linearLayout2;
    this.priceAdjustedFromTv = priceAdjustedFromTv;
    this.requestedTv = requestedTv;
    this.strategyPriceContainerRl = strategyPriceContainerRl;
    this.strategyWeightContainerLl = strategyWeightContainerLl;
    this.switchBtn = switchBtn;
    this.tvBarcode = tvBarcode;
    this.tvCount = tvCount;
    this.tvDoNotReplaceName = tvDoNotReplaceName;
    this.tvFoundReplacements = tvFoundReplacements;
    this.tvReplacementStrategyPostfix = tvReplacementStrategyPostfix;
    this.tvReplacementStrategyText = tvReplacementStrategyText;
    this.tvReplacementStrategyWaiting = tvReplacementStrategyWaiting;
    this.tvReplacementTitle = tvReplacementTitle;
    this.tvRequestedReplacement = tvRequestedReplacement;
    this.tvSuggestedReplacements = tvSuggestedReplacements;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.weightAdjustedFromTv = weightAdjustedFromTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching; the caller adds
   * getRoot() to a container later.
   */
  @NonNull
  public static RowReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the row's own root for bind;
    // attaching happens below only on request, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReplacementBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each lookup writes its ID into id before its null check, so the throw at the end names
      // exactly the view that failed; a new required view must follow the same assign, look up and
      // check steps.
      id = R.id.adjustedToTv;
      CustomTextView adjustedToTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustedToTv == null) {
        break missingId;
      }

      id = R.id.border;
      FrameLayout border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      // The containers are checked in the listed order; if container_barcode and container_total
      // are both absent, the error reports container_barcode because it is checked first.
      id = R.id.container_barcode;
      LinearLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.container_do_not_replace;
      LinearLayout containerDoNotReplace = ViewBindings.findChildViewById(rootView, id);
      if (containerDoNotReplace == null) {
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

      // The three image views are required like the containers; one missing image view fails the
      // whole bind, not just that field.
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

      id = R.id.iv_strategy_icon;
      ImageView ivStrategyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStrategyIcon == null) {
        break missingId;
      }

      // Optional: may be null.
      id = R.id.linearLayout2;
      // No null check follows, so a missing view is stored as null rather than aborting the bind.
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten here before any later break, so an error message can never name
      // linearLayout2 even though it was the previous lookup.
      id = R.id.price_adjusted_from_tv;
      CustomTextView priceAdjustedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (priceAdjustedFromTv == null) {
        break missingId;
      }

      id = R.id.requestedTv;
      CustomTextView requestedTv = ViewBindings.findChildViewById(rootView, id);
      if (requestedTv == null) {
        break missingId;
      }

      // Both strategy containers are required; only linearLayout2 is allowed to be absent, and
      // every other lookup here ends bind with an exception when it returns null.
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
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // From here on, all lookups are CustomTextView labels except for weight_adjusted_from_tv at
      // the end, which is a CustomTextView too; each one is required.
      id = R.id.tv_barcode;
      CustomTextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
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

      id = R.id.tv_found_replacements;
      CustomTextView tvFoundReplacements = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundReplacements == null) {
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

      id = R.id.weight_adjusted_from_tv;
      CustomTextView weightAdjustedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (weightAdjustedFromTv == null) {
        break missingId;
      }

      // The cast succeeds only for a FrameLayout root; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new RowReplacementBinding((FrameLayout) rootView, adjustedToTv, border, containerBarcode,
          containerDoNotReplace, containerReplacement, containerReplacementQuantities,
          containerReplacementStrategy, containerTotal, ivItemImage, ivItemReplacedTitleIcon,
          ivStrategyIcon, linearLayout2, priceAdjustedFromTv, requestedTv, strategyPriceContainerRl,
          strategyWeightContainerLl, switchBtn, tvBarcode, tvCount, tvDoNotReplaceName,
          tvFoundReplacements, tvReplacementStrategyPostfix, tvReplacementStrategyText,
          tvReplacementStrategyWaiting, tvReplacementTitle, tvRequestedReplacement,
          tvSuggestedReplacements, tvTitle, tvTotal, weightAdjustedFromTv);
    }
    // Reached only by a break, when id holds the missing view's ID; getResourceName converts it to
    // its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
