/*
 * Binds the widgets of the activity_content_edit_item layout to typed final fields, so callers
 * reach each view without repeated id lookups. Both inflate overloads end in bind. bind looks up
 * each required id under the given root in a fixed order and wraps the toolbar include in a
 * ToolbarBinding. It calls the private constructor only when every lookup succeeded. A missing
 * view stops binding at the first failed id and raises a NullPointerException naming that
 * resource. The root is cast to CoordinatorLayout, so the layout's top element must be one.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life and getRoot returns the same object on every call.
 */
public final class ActivityContentEditItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding interface requires; typed
   * CoordinatorLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding, not a raw view: bind finds the included toolbar by id and wraps it
   * with ToolbarBinding.bind, so the toolbar's children are reached through this object. The
   * capitalized name mirrors the layout id as it stands.
   */
  @NonNull
  public final ToolbarBinding ToolbarContentEditItem;

  @NonNull
  public final Button btnEnterBarcode;

  @NonNull
  public final Button btnScanBarcode;

  @NonNull
  public final CustomButton btnSubmitItem;

  @NonNull
  public final CustomButton btnUploadImage;

  @NonNull
  public final CustomEditText etMeasurementValue;

  @NonNull
  public final CustomEditText etNameArabic;

  @NonNull
  public final CustomEditText etNameEnglish;

  @NonNull
  public final CustomEditText etNameKurdish;

  @NonNull
  public final CustomEditText etParentCategory;

  /**
   * Declared as TextInputEditText while the other et fields are CustomEditText; changing the
   * widget class in the layout requires changing this type and the local variable type in bind
   * together.
   */
  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final CustomEditText etSubCategory;

  @NonNull
  public final CustomEditText etUnitsInPack;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final RecyclerView rvBarcodes;

  @NonNull
  public final RecyclerView rvItemImages;

  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerMeasurementUnit;

  @NonNull
  public final SwitchCompat switchAvailable;

  @NonNull
  public final SwitchCompat switchRemoveBackground;

  @NonNull
  public final TextInputLayout tilMeasurementValue;

  @NonNull
  public final TextInputLayout tilNameArabic;

  @NonNull
  public final TextInputLayout tilNameEnglish;

  @NonNull
  public final TextInputLayout tilNameKurdish;

  @NonNull
  public final TextInputLayout tilParentCategory;

  @NonNull
  public final TextInputLayout tilPrice;

  @NonNull
  public final TextInputLayout tilSubCategory;

  @NonNull
  public final TextInputLayout tilUnitsInPack;

  @NonNull
  public final TextView tvAssignedToStore;

  @NonNull
  public final TextView tvErrorItemBarcode;

  @NonNull
  public final TextView tvErrorUploadImage;

  @NonNull
  public final TextView tvItemAvailabilityDescription;

  @NonNull
  public final TextView tvItemBarcodes;

  @NonNull
  public final TextView txtItemAvailabilityTitle;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ViewSwitcher viewSwitcherUploadImages;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself does no checking and only stores references.
   */
  private ActivityContentEditItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding ToolbarContentEditItem, @NonNull Button btnEnterBarcode,
      @NonNull Button btnScanBarcode, @NonNull CustomButton btnSubmitItem,
      @NonNull CustomButton btnUploadImage, @NonNull CustomEditText etMeasurementValue,
      @NonNull CustomEditText etNameArabic, @NonNull CustomEditText etNameEnglish,
      @NonNull CustomEditText etNameKurdish, @NonNull CustomEditText etParentCategory,
      @NonNull TextInputEditText etPrice, @NonNull CustomEditText etSubCategory,
      @NonNull CustomEditText etUnitsInPack, @NonNull ImageView ivItemImage,
      @NonNull RecyclerView rvBarcodes, @NonNull RecyclerView rvItemImages,
      @NonNull Spinner spinnerCurrency, @NonNull Spinner spinnerMeasurementUnit,
      @NonNull SwitchCompat switchAvailable, @NonNull SwitchCompat switchRemoveBackground,
      @NonNull TextInputLayout tilMeasurementValue, @NonNull TextInputLayout tilNameArabic,
      @NonNull TextInputLayout tilNameEnglish, @NonNull TextInputLayout tilNameKurdish,
      @NonNull TextInputLayout tilParentCategory, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilSubCategory, @NonNull TextInputLayout tilUnitsInPack,
      @NonNull TextView tvAssignedToStore, @NonNull TextView tvErrorItemBarcode,
      @NonNull TextView tvErrorUploadImage, @NonNull TextView tvItemAvailabilityDescription,
      @NonNull TextView tvItemBarcodes, @NonNull TextView txtItemAvailabilityTitle,
      @NonNull ProgressBar viewProgress, @NonNull ViewSwitcher viewSwitcherUploadImages) {
    this.rootView = rootView;
    this.ToolbarContentEditItem = ToolbarContentEditItem;
    this.btnEnterBarcode = btnEnterBarcode;
    this.btnScanBarcode = btnScanBarcode;
    this.btnSubmitItem = btnSubmitItem;
    this.btnUploadImage = btnUploadImage;
    this.etMeasurementValue = etMeasurementValue;
    this.etNameArabic = etNameArabic;
    this.etNameEnglish = etNameEnglish;
    this.etNameKurdish = etNameKurdish;
    this.etParentCategory = etParentCategory;
    this.etPrice = etPrice;
    this.etSubCategory = etSubCategory;
    this.etUnitsInPack = etUnitsInPack;
    this.ivItemImage = ivItemImage;
    this.rvBarcodes = rvBarcodes;
    this.rvItemImages = rvItemImages;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerMeasurementUnit = spinnerMeasurementUnit;
    this.switchAvailable = switchAvailable;
    this.switchRemoveBackground = switchRemoveBackground;
    this.tilMeasurementValue = tilMeasurementValue;
    this.tilNameArabic = tilNameArabic;
    this.tilNameEnglish = tilNameEnglish;
    this.tilNameKurdish = tilNameKurdish;
    this.tilParentCategory = tilParentCategory;
    this.tilPrice = tilPrice;
    this.tilSubCategory = tilSubCategory;
    this.tilUnitsInPack = tilUnitsInPack;
    this.tvAssignedToStore = tvAssignedToStore;
    this.tvErrorItemBarcode = tvErrorItemBarcode;
    this.tvErrorUploadImage = tvErrorUploadImage;
    this.tvItemAvailabilityDescription = tvItemAvailabilityDescription;
    this.tvItemBarcodes = tvItemBarcodes;
    this.txtItemAvailabilityTitle = txtItemAvailabilityTitle;
    this.viewProgress = viewProgress;
    this.viewSwitcherUploadImages = viewSwitcherUploadImages;
  }

  /**
   * The covariant return type narrows ViewBinding's View to CoordinatorLayout, so callers can use
   * coordinator-specific APIs on the root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated detached and without layout params
   * from any parent; the caller decides where the root goes, typically via getRoot.
   */
  @NonNull
  public static ActivityContentEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws. A
   * non-null parent with false still lets the inflater build layout params suited to that parent
   * without attaching.
   */
  @NonNull
  public static ActivityContentEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false whatever the caller asked. LayoutInflater
    // would otherwise return the parent instead of the inflated root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.activity_content_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view. Each id is written to the shared local before its lookup,
   * which lets the code after the block name the failing view. Ids are checked in a fixed order,
   * from the toolbar first to view_switcher_upload_images last, so with both the toolbar and
   * et_price missing only the toolbar is reported.
   */
  @NonNull
  public static ActivityContentEditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block instead of a throw inside every check: each failed lookup jumps past the
    // return straight to the single throw at the end.
    missingId: {
      id = R.id.ToolbarContentEditItem;
      // ViewBindings.findChildViewById looks the id up beneath rootView and returns null when
      // nothing matches, which is what the null checks rely on.
      View ToolbarContentEditItem = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarContentEditItem == null) {
        break missingId;
      }
      // The toolbar is bound right after its own lookup, before the rest of this layout is
      // verified, so anything ToolbarBinding.bind does happens even if a later view turns out to
      // be missing.
      ToolbarBinding binding_ToolbarContentEditItem = ToolbarBinding.bind(ToolbarContentEditItem);

      id = R.id.btn_enter_barcode;
      Button btnEnterBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterBarcode == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      Button btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.btn_submit_item;
      CustomButton btnSubmitItem = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitItem == null) {
        break missingId;
      }

      id = R.id.btn_upload_image;
      CustomButton btnUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadImage == null) {
        break missingId;
      }

      id = R.id.et_measurement_value;
      CustomEditText etMeasurementValue = ViewBindings.findChildViewById(rootView, id);
      if (etMeasurementValue == null) {
        break missingId;
      }

      id = R.id.et_name_arabic;
      CustomEditText etNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (etNameArabic == null) {
        break missingId;
      }

      id = R.id.et_name_english;
      CustomEditText etNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (etNameEnglish == null) {
        break missingId;
      }

      id = R.id.et_name_kurdish;
      CustomEditText etNameKurdish = ViewBindings.findChildViewById(rootView, id);
      if (etNameKurdish == null) {
        break missingId;
      }

      id = R.id.et_parent_category;
      CustomEditText etParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (etParentCategory == null) {
        break missingId;
      }

      id = R.id.et_price;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_sub_category;
      CustomEditText etSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSubCategory == null) {
        break missingId;
      }

      id = R.id.et_units_in_pack;
      CustomEditText etUnitsInPack = ViewBindings.findChildViewById(rootView, id);
      if (etUnitsInPack == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.rv_barcodes;
      RecyclerView rvBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (rvBarcodes == null) {
        break missingId;
      }

      id = R.id.rv_item_images;
      RecyclerView rvItemImages = ViewBindings.findChildViewById(rootView, id);
      if (rvItemImages == null) {
        break missingId;
      }

      id = R.id.spinner_currency;
      Spinner spinnerCurrency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCurrency == null) {
        break missingId;
      }

      id = R.id.spinner_measurement_unit;
      Spinner spinnerMeasurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMeasurementUnit == null) {
        break missingId;
      }

      id = R.id.switch_available;
      SwitchCompat switchAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switchAvailable == null) {
        break missingId;
      }

      id = R.id.switch_remove_background;
      SwitchCompat switchRemoveBackground = ViewBindings.findChildViewById(rootView, id);
      if (switchRemoveBackground == null) {
        break missingId;
      }

      id = R.id.til_measurement_value;
      TextInputLayout tilMeasurementValue = ViewBindings.findChildViewById(rootView, id);
      if (tilMeasurementValue == null) {
        break missingId;
      }

      id = R.id.til_name_arabic;
      TextInputLayout tilNameArabic = ViewBindings.findChildViewById(rootView, id);
      if (tilNameArabic == null) {
        break missingId;
      }

      id = R.id.til_name_english;
      TextInputLayout tilNameEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tilNameEnglish == null) {
        break missingId;
      }

      id = R.id.til_name_kurdish;
      TextInputLayout tilNameKurdish = ViewBindings.findChildViewById(rootView, id);
      if (tilNameKurdish == null) {
        break missingId;
      }

      id = R.id.til_parent_category;
      TextInputLayout tilParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilParentCategory == null) {
        break missingId;
      }

      id = R.id.til_price;
      TextInputLayout tilPrice = ViewBindings.findChildViewById(rootView, id);
      if (tilPrice == null) {
        break missingId;
      }

      id = R.id.til_sub_category;
      TextInputLayout tilSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilSubCategory == null) {
        break missingId;
      }

      id = R.id.til_units_in_pack;
      TextInputLayout tilUnitsInPack = ViewBindings.findChildViewById(rootView, id);
      if (tilUnitsInPack == null) {
        break missingId;
      }

      id = R.id.tv_assigned_to_store;
      TextView tvAssignedToStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedToStore == null) {
        break missingId;
      }

      id = R.id.tv_error_item_barcode;
      TextView tvErrorItemBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorItemBarcode == null) {
        break missingId;
      }

      id = R.id.tv_error_upload_image;
      TextView tvErrorUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_item_availability_description;
      TextView tvItemAvailabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAvailabilityDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_barcodes;
      TextView tvItemBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcodes == null) {
        break missingId;
      }

      id = R.id.txt_item_availability_title;
      TextView txtItemAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_switcher_upload_images;
      ViewSwitcher viewSwitcherUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcherUploadImages == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeded. A root that is not a CoordinatorLayout
      // fails here with ClassCastException, not with the missing-view exception below.
      return new ActivityContentEditItemBinding((CoordinatorLayout) rootView,
          binding_ToolbarContentEditItem, btnEnterBarcode, btnScanBarcode, btnSubmitItem,
          btnUploadImage, etMeasurementValue, etNameArabic, etNameEnglish, etNameKurdish,
          etParentCategory, etPrice, etSubCategory, etUnitsInPack, ivItemImage, rvBarcodes,
          rvItemImages, spinnerCurrency, spinnerMeasurementUnit, switchAvailable,
          switchRemoveBackground, tilMeasurementValue, tilNameArabic, tilNameEnglish,
          tilNameKurdish, tilParentCategory, tilPrice, tilSubCategory, tilUnitsInPack,
          tvAssignedToStore, tvErrorItemBarcode, tvErrorUploadImage, tvItemAvailabilityDescription,
          tvItemBarcodes, txtItemAvailabilityTitle, viewProgress, viewSwitcherUploadImages);
    }
    // Reached only through a break, so id holds the first missing resource. getResourceName turns
    // it into a package:type/entry name for the message; for example, an absent btn_scan_barcode
    // yields a message ending in id/btn_scan_barcode.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; the layout mismatch surfaces once at bind
    // time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
