/*
 * Binds the item-replacement confirmation layout, rooted in a NestedScrollView, and exposes its
 * sixteen required children as final fields. Either inflate overload inflates the layout and hands
 * the root to bind, which resolves each view by id in declaration order, wraps the contact-warning
 * container in a ViewContactCustomerWarningBinding, and passes everything to the private
 * constructor. A missing view stops bind with a NullPointerException naming its id, so no partly
 * filled instance is ever returned.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentItemReplacementConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to NestedScrollView, so a different
   * root type fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * A nested binding object rather than a View, created in bind from the container found under
   * this id.
   */
  @NonNull
  public final ViewContactCustomerWarningBinding containerContactItemReplacementConfirmation;

  @NonNull
  public final ImageView ivReplace;

  /**
   * Only located here; this class sets no adapter or layout manager, so the owner must configure
   * it before any items can show.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvAddonsLabel;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvFinalTotal;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvOldItemName;

  @NonNull
  public final CustomTextView tvOldItemPrice;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentItemReplacementConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers,
      @NonNull ViewContactCustomerWarningBinding containerContactItemReplacementConfirmation,
      @NonNull ImageView ivReplace, @NonNull RecyclerView rvItems,
      @NonNull CustomTextView tvAddonsLabel, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvFinalTotal, @NonNull CustomTextView tvItemName,
      @NonNull CustomTextView tvItemPrice, @NonNull CustomTextView tvOldItemName,
      @NonNull CustomTextView tvOldItemPrice, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerContactItemReplacementConfirmation = containerContactItemReplacementConfirmation;
    this.ivReplace = ivReplace;
    this.rvItems = rvItems;
    this.tvAddonsLabel = tvAddonsLabel;
    this.tvCount = tvCount;
    this.tvFinalTotal = tvFinalTotal;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvOldItemName = tvOldItemName;
    this.tvOldItemPrice = tvOldItemPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemReplacementConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no parent-derived layout
    // parameters and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemReplacementConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only shapes the root's layout parameters.
    // Doing the attach separately keeps root pointing at the layout's own root, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.dialog_fragment_item_replacement_confirmation, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemReplacementConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a null result that breaks out leaves id naming
    // the absent view. Lookups stop at the first failure in field order: if iv_replace and
    // tv_title are both absent, the break at iv_replace fires first and only iv_replace is
    // reported.
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.containerContactItemReplacementConfirmation;
      View containerContactItemReplacementConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerContactItemReplacementConfirmation == null) {
        break missingId;
      }
      // The nested bind is reached only after a non-null container; if it throws, the exception
      // escapes bind before iv_replace and later views are checked.
      ViewContactCustomerWarningBinding binding_containerContactItemReplacementConfirmation = ViewContactCustomerWarningBinding.bind(containerContactItemReplacementConfirmation);

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_addons_label;
      CustomTextView tvAddonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsLabel == null) {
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

      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_item_name;
      CustomTextView tvOldItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldItemName == null) {
        break missingId;
      }

      id = R.id.tv_old_item_price;
      CustomTextView tvOldItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new DialogFragmentItemReplacementConfirmationBinding((NestedScrollView) rootView,
          btnBack, btnConfirmChanges, buttonContainers,
          binding_containerContactItemReplacementConfirmation, ivReplace, rvItems, tvAddonsLabel,
          tvCount, tvFinalTotal, tvItemName, tvItemPrice, tvOldItemName, tvOldItemPrice,
          tvSubtitle, tvTitle, viewProgress);
    }
    // Only a break reaches here. getResourceName converts the stored id into its package-qualified
    // resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
