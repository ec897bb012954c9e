/*
 * Holds typed references to the views of the activity_best_match_replacement layout, so screen
 * code can reach them without its own lookups. Callers either use one of the two inflate methods,
 * which both end in bind, or call bind on a view tree they already have. bind looks up each
 * required id below the root in a fixed order and stops at the first one that is absent, naming it
 * in a NullPointerException. Only when every view is found does it call the private constructor.
 * The toolbar is wrapped in its own ToolbarBinding, and getRoot hands back the RelativeLayout at
 * the top of the tree.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Every field is final and set once in the private constructor, so a binding is tied to one
 * inflated tree and has to be rebuilt if the layout is inflated again.
 */
public final class ActivityBestMatchReplacementBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnApplyChanges;

  @NonNull
  public final CustomButton btnGoBack;

  @NonNull
  public final CustomButton btnSearchItems;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerReplacementValues;

  @NonNull
  public final CardView cvReplacement1;

  @NonNull
  public final FrameLayout greenBorder1;

  @NonNull
  public final ImageView ivReplacement;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvScannedItems;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's child views are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvAddProduct;

  @NonNull
  public final CustomTextView tvChooseReplacementFor;

  @NonNull
  public final CustomTextView tvError;

  @NonNull
  public final CustomTextView tvMissingQuantity;

  @NonNull
  public final CustomTextView tvMissingQuantityValue;

  @NonNull
  public final CustomTextView tvQuantityFound;

  @NonNull
  public final CustomTextView tvQuantityFoundValue;

  @NonNull
  public final CustomTextView tvQuantityRequested;

  @NonNull
  public final CustomTextView tvQuantityRequestedValue;

  @NonNull
  public final CustomTextView tvSubtitleItemName;

  @NonNull
  public final CustomTextView tvSubtitleStart;

  @NonNull
  public final CustomTextView tvSubtitleStrategy;

  @NonNull
  public final CustomTextView tvSubtitleWith;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final View viewListSeparator2;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances come only from bind, which has already checked each argument. Many
   * parameters share a type, so a swapped pair in the single call from bind would still compile.
   */
  private ActivityBestMatchReplacementBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnApplyChanges, @NonNull CustomButton btnGoBack,
      @NonNull CustomButton btnSearchItems, @NonNull LinearLayout containerButtons,
      @NonNull LinearLayout containerReplacementValues, @NonNull CardView cvReplacement1,
      @NonNull FrameLayout greenBorder1, @NonNull ImageView ivReplacement,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvScannedItems, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvAddProduct, @NonNull CustomTextView tvChooseReplacementFor,
      @NonNull CustomTextView tvError, @NonNull CustomTextView tvMissingQuantity,
      @NonNull CustomTextView tvMissingQuantityValue, @NonNull CustomTextView tvQuantityFound,
      @NonNull CustomTextView tvQuantityFoundValue, @NonNull CustomTextView tvQuantityRequested,
      @NonNull CustomTextView tvQuantityRequestedValue, @NonNull CustomTextView tvSubtitleItemName,
      @NonNull CustomTextView tvSubtitleStart, @NonNull CustomTextView tvSubtitleStrategy,
      @NonNull CustomTextView tvSubtitleWith, @NonNull CustomTextView tvTitle,
      @NonNull View viewListSeparator, @NonNull View viewListSeparator2,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnGoBack = btnGoBack;
    this.btnSearchItems = btnSearchItems;
    this.containerButtons = containerButtons;
    this.containerReplacementValues = containerReplacementValues;
    this.cvReplacement1 = cvReplacement1;
    this.greenBorder1 = greenBorder1;
    this.ivReplacement = ivReplacement;
    this.progress = progress;
    this.rvContent = rvContent;
    this.rvScannedItems = rvScannedItems;
    this.toolbar = toolbar;
    this.tvAddProduct = tvAddProduct;
    this.tvChooseReplacementFor = tvChooseReplacementFor;
    this.tvError = tvError;
    this.tvMissingQuantity = tvMissingQuantity;
    this.tvMissingQuantityValue = tvMissingQuantityValue;
    this.tvQuantityFound = tvQuantityFound;
    this.tvQuantityFoundValue = tvQuantityFoundValue;
    this.tvQuantityRequested = tvQuantityRequested;
    this.tvQuantityRequestedValue = tvQuantityRequestedValue;
    this.tvSubtitleItemName = tvSubtitleItemName;
    this.tvSubtitleStart = tvSubtitleStart;
    this.tvSubtitleStrategy = tvSubtitleStrategy;
    this.tvSubtitleWith = tvSubtitleWith;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewListSeparator2 = viewListSeparator2;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is inflated detached and the caller decides where
   * it goes.
   */
  @NonNull
  public static ActivityBestMatchReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so that the root's layout attributes become
   * LayoutParams. attachToRoot stays false so that inflate returns the layout's own top view, not
   * the parent, which is what bind needs.
   */
  @NonNull
  public static ActivityBestMatchReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_best_match_replacement, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout; attachToParent true needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. The top view must be a RelativeLayout, or the cast in
   * the final return throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityBestMatchReplacementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup. For example, with btn_apply_changes and
    // btn_go_back present but btn_search_items absent, the third check breaks with id equal to
    // R.id.btn_search_items, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_apply_changes;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when nothing has the id. The result is cast to the declared type, so a view of
      // another type under this id fails with ClassCastException instead of the missing-view
      // message.
      CustomButton btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      CustomButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_search_items;
      CustomButton btnSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchItems == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_replacement_values;
      LinearLayout containerReplacementValues = ViewBindings.findChildViewById(rootView, id);
      if (containerReplacementValues == null) {
        break missingId;
      }

      id = R.id.cv_replacement_1;
      CardView cvReplacement1 = ViewBindings.findChildViewById(rootView, id);
      if (cvReplacement1 == null) {
        break missingId;
      }

      id = R.id.green_border_1;
      FrameLayout greenBorder1 = ViewBindings.findChildViewById(rootView, id);
      if (greenBorder1 == null) {
        break missingId;
      }

      id = R.id.iv_replacement;
      ImageView ivReplacement = ViewBindings.findChildViewById(rootView, id);
      if (ivReplacement == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_scanned_items;
      RecyclerView rvScannedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvScannedItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only ToolbarBinding needs its concrete type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is called as soon as the toolbar view exists, before the later ids are
      // checked, and its result is what the toolbar field will hold.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_add_product;
      CustomTextView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_choose_replacement_for;
      CustomTextView tvChooseReplacementFor = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseReplacementFor == null) {
        break missingId;
      }

      id = R.id.tv_error;
      CustomTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_missing_quantity;
      CustomTextView tvMissingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingQuantity == null) {
        break missingId;
      }

      id = R.id.tv_missing_quantity_value;
      CustomTextView tvMissingQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_quantity_found;
      CustomTextView tvQuantityFound = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFound == null) {
        break missingId;
      }

      id = R.id.tv_quantity_found_value;
      CustomTextView tvQuantityFoundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFoundValue == null) {
        break missingId;
      }

      id = R.id.tv_quantity_requested;
      CustomTextView tvQuantityRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRequested == null) {
        break missingId;
      }

      id = R.id.tv_quantity_requested_value;
      CustomTextView tvQuantityRequestedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRequestedValue == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_item_name;
      CustomTextView tvSubtitleItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleItemName == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_start;
      CustomTextView tvSubtitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleStart == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_strategy;
      CustomTextView tvSubtitleStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleStrategy == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_with;
      CustomTextView tvSubtitleWith = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleWith == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list_separator;
      View viewListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewListSeparator == null) {
        break missingId;
      }

      id = R.id.view_list_separator_2;
      View viewListSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (viewListSeparator2 == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Arguments follow the constructor's
      // order, with binding_toolbar in place of the raw toolbar view.
      return new ActivityBestMatchReplacementBinding((RelativeLayout) rootView, btnApplyChanges,
          btnGoBack, btnSearchItems, containerButtons, containerReplacementValues, cvReplacement1,
          greenBorder1, ivReplacement, progress, rvContent, rvScannedItems, binding_toolbar,
          tvAddProduct, tvChooseReplacementFor, tvError, tvMissingQuantity, tvMissingQuantityValue,
          tvQuantityFound, tvQuantityFoundValue, tvQuantityRequested, tvQuantityRequestedValue,
          tvSubtitleItemName, tvSubtitleStart, tvSubtitleStrategy, tvSubtitleWith, tvTitle,
          viewListSeparator, viewListSeparator2, viewProgress);
    }
    // Reached only by a break. getResourceName turns the stored integer into its full
    // package:type/entry name, for example one ending in id/tv_title when that text view is the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
