/*
 * Binds the views of the replacement-weight dialog layout into typed, final fields, following the
 * same path as the other bindings. inflate builds the tree from the layout resource, bind looks up
 * each child by id, and the private constructor stores them. Compared with the quantity dialog, it
 * also holds a weight entry field, a unit label, a total label and a keyboard view. Every lookup
 * except the keyboard view is required. bind therefore either returns a binding whose other fields
 * are all non-null, or throws naming the first absent view.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds twenty-four child views plus the root. All fields are final and are set only through bind.
 */
public final class DialogFragmentReplacementWeightChangeBinding implements ViewBinding {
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
  public final EditText etCustomWeight;

  /**
   * This is the only field that may be null. bind accepts a tree without this view, so callers
   * must check it before use.
   */
  @Nullable
  public final KeyboardView keyboardview;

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
  public final CustomTextView tvMeasurementUnit;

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
  public final CustomTextView tvTotal;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so every instance comes from bind, which passes null only for keyboardview.
   */
  private DialogFragmentReplacementWeightChangeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout containerReplacementValues,
      @NonNull EditText etCustomWeight, @Nullable KeyboardView keyboardview,
      @NonNull CustomTextView tvAddCharge, @NonNull CustomTextView tvClose,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvItemPrice, @NonNull CustomTextView tvLabelCount,
      @NonNull CustomTextView tvMeasurementUnit, @NonNull CustomTextView tvMissingQuantity,
      @NonNull CustomTextView tvMissingQuantityValue, @NonNull CustomTextView tvQuantityFound,
      @NonNull CustomTextView tvQuantityFoundValue, @NonNull CustomTextView tvQuantityRequested,
      @NonNull CustomTextView tvQuantityRequestedValue, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvSubtractCharge, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerReplacementValues = containerReplacementValues;
    this.etCustomWeight = etCustomWeight;
    this.keyboardview = keyboardview;
    this.tvAddCharge = tvAddCharge;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvLabelCount = tvLabelCount;
    this.tvMeasurementUnit = tvMeasurementUnit;
    this.tvMissingQuantity = tvMissingQuantity;
    this.tvMissingQuantityValue = tvMissingQuantityValue;
    this.tvQuantityFound = tvQuantityFound;
    this.tvQuantityFoundValue = tvQuantityFoundValue;
    this.tvQuantityRequested = tvQuantityRequested;
    this.tvQuantityRequestedValue = tvQuantityRequestedValue;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtractCharge = tvSubtractCharge;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewProgress = viewProgress;
  }

  /**
   * Returns the ScrollView handed to bind, which contains every view held in the fields.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the returned root, for
   * instance as a dialog's content.
   */
  @NonNull
  public static DialogFragmentReplacementWeightChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReplacementWeightChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when attachToParent is true, so the inflater returns the
    // layout's own root. The parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_replacement_weight_change, parent, false);
    // Because attaching is done by hand, attachToParent true with a null parent throws at
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run only after the optional attach, so a failing bind leaves the new root
    // already added to parent.
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a ScrollView. The constructor
   * call at the end casts rootView without a check and would otherwise throw ClassCastException.
   */
  @NonNull
  public static DialogFragmentReplacementWeightChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in field order. The first one that returns null jumps past the return with
      // id still holding that view's id. For example, a tree lacking only et_custom_weight and
      // tv_total reports et_custom_weight.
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

      id = R.id.et_custom_weight;
      EditText etCustomWeight = ViewBindings.findChildViewById(rootView, id);
      if (etCustomWeight == null) {
        break missingId;
      }

      // The keyboard view is optional in this layout.
      id = R.id.keyboardview;
      // No null test follows, so an absent keyboard view is simply stored as null. The id just set
      // is replaced by tv_add_charge on the next step, before any break can happen, so the
      // keyboard view's id never ends up in the error message.
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.tv_measurement_unit;
      CustomTextView tvMeasurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementUnit == null) {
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

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after the twenty-three required lookups all returned views; keyboardview is
      // passed in as found, whether or not it is null.
      return new DialogFragmentReplacementWeightChangeBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, containerReplacementValues, etCustomWeight,
          keyboardview, tvAddCharge, tvClose, tvCount, tvItemDescription, tvItemPrice, tvLabelCount,
          tvMeasurementUnit, tvMissingQuantity, tvMissingQuantityValue, tvQuantityFound,
          tvQuantityFoundValue, tvQuantityRequested, tvQuantityRequestedValue, tvSubtitle,
          tvSubtractCharge, tvTitle, tvTotal, viewProgress);
    }
    // Resolves the id stored before the failed check to its full resource name, of the form
    // package:id/tv_total, where package is the resource package. The message then points at the
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the non-null guarantee of the required fields, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
