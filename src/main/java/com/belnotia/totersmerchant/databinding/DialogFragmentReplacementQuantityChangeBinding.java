/*
 * Binds the views of the replacement-quantity dialog layout into one object with typed, final
 * fields, so a fragment can reach them without doing its own lookups. Both inflate methods build
 * the view tree from the layout resource and pass its root to bind. bind finds every required
 * child by id in a fixed order and only then calls the private constructor. If any child is
 * absent, bind stops at the first absent one and throws, so a returned binding never holds a null
 * field. getRoot returns the ScrollView that bind was given.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Instances are immutable. Each field is set once in the constructor and refers to a view inside
 * the tree under rootView.
 */
public final class DialogFragmentReplacementQuantityChangeBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, kept as its ScrollView type; it contains every
   * other view held here.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerReplacementValues;

  @NonNull
  public final CustomTextView tvAddCharge;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvLabelCount;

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
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvSubtractCharge;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * The constructor is private, so bind is the only way to build an instance. That is what allows
   * every field to be marked non-null: bind calls this only after all lookups have succeeded.
   */
  private DialogFragmentReplacementQuantityChangeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout containerReplacementValues,
      @NonNull CustomTextView tvAddCharge, @NonNull CustomTextView tvClose,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvItemPrice, @NonNull CustomTextView tvLabelCount,
      @NonNull CustomTextView tvMissingQuantity, @NonNull CustomTextView tvMissingQuantityValue,
      @NonNull CustomTextView tvQuantityFound, @NonNull CustomTextView tvQuantityFoundValue,
      @NonNull CustomTextView tvQuantityRequested, @NonNull CustomTextView tvQuantityRequestedValue,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvSubtractCharge,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerReplacementValues = containerReplacementValues;
    this.tvAddCharge = tvAddCharge;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvLabelCount = tvLabelCount;
    this.tvMissingQuantity = tvMissingQuantity;
    this.tvMissingQuantityValue = tvMissingQuantityValue;
    this.tvQuantityFound = tvQuantityFound;
    this.tvQuantityFoundValue = tvQuantityFoundValue;
    this.tvQuantityRequested = tvQuantityRequested;
    this.tvQuantityRequestedValue = tvQuantityRequestedValue;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtractCharge = tvSubtractCharge;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the top of the bound tree, which a dialog fragment would use as its content view; no
   * lookup is repeated.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root gets no layout
   * params from a parent, and the caller must add it somewhere.
   */
  @NonNull
  public static DialogFragmentReplacementQuantityChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReplacementQuantityChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but attach is always
    // false. Attaching is done on the next lines instead, so the view returned here is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_replacement_quantity_change, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called directly; with a null
    // parent and true, this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, such as one a fragment inflated itself. The root
   * must be a ScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static DialogFragmentReplacementQuantityChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so that after a break the code below the block
      // knows which view was absent. If btn_back and tv_title are both missing, only btn_back is
      // reported, because the checks run in this order.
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

      id = R.id.container_replacement_values;
      LinearLayout containerReplacementValues = ViewBindings.findChildViewById(rootView, id);
      if (containerReplacementValues == null) {
        break missingId;
      }

      id = R.id.tv_add_charge;
      CustomTextView tvAddCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCharge == null) {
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

      id = R.id.tv_label_count;
      CustomTextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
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

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtract_charge;
      CustomTextView tvSubtractCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractCharge == null) {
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

      // Reached only when all twenty lookups returned views. The cast to ScrollView is not checked
      // until run time.
      return new DialogFragmentReplacementQuantityChangeBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, containerReplacementValues, tvAddCharge, tvClose,
          tvCount, tvItemDescription, tvItemPrice, tvLabelCount, tvMissingQuantity,
          tvMissingQuantityValue, tvQuantityFound, tvQuantityFoundValue, tvQuantityRequested,
          tvQuantityRequestedValue, tvSubtitle, tvSubtractCharge, tvTitle, viewProgress);
    }
    // Turns the numeric id back into its resource name, in package:type/entry form ending in id/
    // and the view's id name. The message then names the absent view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the non-null contract of the fields. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
