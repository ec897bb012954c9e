/*
 * Binds the replacement item price-change dialog layout, which has a ScrollView root, to typed
 * fields for its price and quantity texts, two text inputs, buttons, layout containers and a
 * progress bar. inflate builds the tree from the layout resource and passes the root to bind,
 * which resolves every child by id in a fixed order. 27 of the 29 child views are required: if any
 * is absent, bind throws and names the first one missing. itemPriceCl and keyboardview are looked
 * up without a check, so those two fields may be null, while every other field is non-null once a
 * binding exists.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentReplacementItemPriceChangeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as ScrollView because bind casts the
   * root to that type before constructing the binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView adjustedPriceTv;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerReplacementValues;

  @NonNull
  public final ConstraintLayout customInputCl;

  @NonNull
  public final LinearLayout customInputLl;

  @NonNull
  public final CustomTextView decreaseQtyTv;

  @NonNull
  public final EditText etCustomInput;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final CustomTextView increaseQtyTv;

  @NonNull
  public final CustomTextView initialPriceTv;

  @NonNull
  public final CustomTextView itemDescriptionTv;

  /**
   * Null whenever the inflated layout has no view with this id. Unlike the other children, its
   * absence does not stop bind, so any caller must check for null before use.
   */
  @Nullable
  public final ConstraintLayout itemPriceCl;

  @NonNull
  public final CustomTextView itemTitleTv;

  @NonNull
  public final CustomTextView itemTotalPriceTv;

  @NonNull
  public final CustomTextView itemUnitTv;

  /**
   * Follows the same rule as itemPriceCl: it may be null, because bind accepts a layout without it
   * and stores whatever the lookup returned.
   */
  @Nullable
  public final KeyboardView keyboardview;

  @NonNull
  public final CustomTextView perItemTv;

  @NonNull
  public final CustomTextView qtyCountTv;

  @NonNull
  public final CustomTextView totalPriceTv;

  @NonNull
  public final CustomTextView tvLabelCount;

  @NonNull
  public final CustomTextView tvMissingQuantity;

  @NonNull
  public final CustomTextView tvQuantityFound;

  @NonNull
  public final CustomTextView tvQuantityRequested;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Only stores the references. It is private so that instances come only from bind, which has
   * already checked every required view. Many parameters share the CustomTextView type, so if two
   * arguments were swapped in the call from bind, the code would still compile but each field
   * would point at the other's view.
   */
  private DialogFragmentReplacementItemPriceChangeBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView adjustedPriceTv, @NonNull CustomButton btnBack,
      @NonNull ImageButton btnClose, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout containerReplacementValues,
      @NonNull ConstraintLayout customInputCl, @NonNull LinearLayout customInputLl,
      @NonNull CustomTextView decreaseQtyTv, @NonNull EditText etCustomInput,
      @NonNull EditText etPrice, @NonNull CustomTextView increaseQtyTv,
      @NonNull CustomTextView initialPriceTv, @NonNull CustomTextView itemDescriptionTv,
      @Nullable ConstraintLayout itemPriceCl, @NonNull CustomTextView itemTitleTv,
      @NonNull CustomTextView itemTotalPriceTv, @NonNull CustomTextView itemUnitTv,
      @Nullable KeyboardView keyboardview, @NonNull CustomTextView perItemTv,
      @NonNull CustomTextView qtyCountTv, @NonNull CustomTextView totalPriceTv,
      @NonNull CustomTextView tvLabelCount, @NonNull CustomTextView tvMissingQuantity,
      @NonNull CustomTextView tvQuantityFound, @NonNull CustomTextView tvQuantityRequested,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.adjustedPriceTv = adjustedPriceTv;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerReplacementValues = containerReplacementValues;
    this.customInputCl = customInputCl;
    this.customInputLl = customInputLl;
    this.decreaseQtyTv = decreaseQtyTv;
    this.etCustomInput = etCustomInput;
    this.etPrice = etPrice;
    this.increaseQtyTv = increaseQtyTv;
    this.initialPriceTv = initialPriceTv;
    this.itemDescriptionTv = itemDescriptionTv;
    this.itemPriceCl = itemPriceCl;
    this.itemTitleTv = itemTitleTv;
    this.itemTotalPriceTv = itemTotalPriceTv;
    this.itemUnitTv = itemUnitTv;
    this.keyboardview = keyboardview;
    this.perItemTv = perItemTv;
    this.qtyCountTv = qtyCountTv;
    this.totalPriceTv = totalPriceTv;
    this.tvLabelCount = tvLabelCount;
    this.tvMissingQuantity = tvMissingQuantity;
    this.tvQuantityFound = tvQuantityFound;
    this.tvQuantityRequested = tvQuantityRequested;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was given to bind, so the views held in the fields are
    // descendants of this root.
    return rootView;
  }

  @NonNull
  public static DialogFragmentReplacementItemPriceChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for the root,
    // and the returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReplacementItemPriceChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout parameters. The addView below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_replacement_item_price_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReplacementItemPriceChangeBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block jumps past the return to the throw below. id always holds the
    // id of the lookup that just ran, so the message names the first required view that failed.
    missingId: {
      // The lookup order sets which missing view gets reported. For example, if both
      // adjustedPriceTv and tv_title are absent, the error names adjustedPriceTv, because its
      // check runs first and breaks before tv_title is tried.
      id = R.id.adjustedPriceTv;
      CustomTextView adjustedPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustedPriceTv == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      id = R.id.customInputCl;
      ConstraintLayout customInputCl = ViewBindings.findChildViewById(rootView, id);
      if (customInputCl == null) {
        break missingId;
      }

      id = R.id.customInputLl;
      LinearLayout customInputLl = ViewBindings.findChildViewById(rootView, id);
      if (customInputLl == null) {
        break missingId;
      }

      id = R.id.decreaseQtyTv;
      CustomTextView decreaseQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQtyTv == null) {
        break missingId;
      }

      id = R.id.et_custom_input;
      EditText etCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (etCustomInput == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.increaseQtyTv;
      CustomTextView increaseQtyTv = ViewBindings.findChildViewById(rootView, id);
      if (increaseQtyTv == null) {
        break missingId;
      }

      id = R.id.initialPriceTv;
      CustomTextView initialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (initialPriceTv == null) {
        break missingId;
      }

      id = R.id.itemDescriptionTv;
      CustomTextView itemDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDescriptionTv == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ConstraintLayout itemPriceCl = ViewBindings.findChildViewById(rootView, R.id.itemPriceCl);

      // Required checks resume here. The itemPriceCl lookup just above neither writes id nor
      // breaks, so a layout that lacks it still reaches this check.
      id = R.id.itemTitleTv;
      CustomTextView itemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTv == null) {
        break missingId;
      }

      id = R.id.itemTotalPriceTv;
      CustomTextView itemTotalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalPriceTv == null) {
        break missingId;
      }

      id = R.id.itemUnitTv;
      CustomTextView itemUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTv == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, R.id.keyboardview);

      // As with itemPriceCl, the keyboardview lookup above leaves id untouched and has no break,
      // so a null result passes straight through to the constructor.
      id = R.id.perItemTv;
      CustomTextView perItemTv = ViewBindings.findChildViewById(rootView, id);
      if (perItemTv == null) {
        break missingId;
      }

      id = R.id.qtyCountTv;
      CustomTextView qtyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (qtyCountTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      CustomTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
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

      id = R.id.tv_quantity_found;
      CustomTextView tvQuantityFound = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityFound == null) {
        break missingId;
      }

      id = R.id.tv_quantity_requested;
      CustomTextView tvQuantityRequested = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityRequested == null) {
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

      // This is the last required check. Passing it means all 27 required views exist, so the
      // constructor below gets non-null arguments except for the two optional ones.
      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The cast throws
      // ClassCastException if the root given to bind is not a ScrollView, even after every child
      // lookup has succeeded.
      return new DialogFragmentReplacementItemPriceChangeBinding((ScrollView) rootView,
          adjustedPriceTv, btnBack, btnClose, btnConfirmChanges, buttonContainers,
          containerReplacementValues, customInputCl, customInputLl, decreaseQtyTv, etCustomInput,
          etPrice, increaseQtyTv, initialPriceTv, itemDescriptionTv, itemPriceCl, itemTitleTv,
          itemTotalPriceTv, itemUnitTv, keyboardview, perItemTv, qtyCountTv, totalPriceTv,
          tvLabelCount, tvMissingQuantity, tvQuantityFound, tvQuantityRequested, tvSubtitle, tvTitle,
          viewProgress);
    }
    // Reached only through a break. getResourceName turns the integer id into its full
    // package:type/entry name, so the exception message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
