/*
 * Holds typed references to the views of the add-item editor layout so callers reach them without
 * repeated lookups. inflate builds the view tree from activity_editor_add_item and hands its root
 * to bind. bind looks up each required view by id in a fixed order, wraps the included toolbar in
 * its own ToolbarBinding, and calls the private constructor only if every lookup succeeded. A
 * missing view stops the lookups at once and raises a NullPointerException naming that id, so an
 * instance never holds a null field. All fields are final and set once; apart from getRoot the
 * object only carries references.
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
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. Instances come only
 * from inflate or bind, because the constructor is private.
 */
public final class ActivityEditorAddItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to CoordinatorLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is a nested binding, not a View. bind finds the included toolbar's root by id and passes
   * it to ToolbarBinding.bind, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding ToolbarEditorAddItem;

  @NonNull
  public final Button btnEnterBarcode;

  @NonNull
  public final Button btnScanBarcode;

  /**
   * findChildViewById returns its result through a generic type, so the assignment performs the
   * cast. A view of another class stored under the same id would fail with a ClassCastException
   * rather than being stored.
   */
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

  @NonNull
  public final CustomEditText etPrice;

  @NonNull
  public final CustomEditText etSubCategory;

  @NonNull
  public final CustomEditText etUnitsInPack;

  @NonNull
  public final ImageView ivUploadImage;

  /**
   * The binding only finds these lists and attaches no adapter or layout manager to them. That
   * setup is left to the code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvBarcodes;

  @NonNull
  public final RecyclerView rvItemImages;

  /**
   * bind sets no adapter or selection on the spinners. Their entries come from the layout or from
   * the caller.
   */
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
  public final TextView tvErrorItemBarcode;

  @NonNull
  public final TextView tvErrorUploadImage;

  @NonNull
  public final TextView tvItemBarcodes;

  @NonNull
  public final TextView tvUploadImage;

  @NonNull
  public final TextView txtItemAvailabilityDescription;

  @NonNull
  public final TextView txtItemAvailabilityTitle;

  /**
   * The flipper, progress bar and switcher are held only as references. Which child a flipper or
   * switcher shows, and whether the progress bar is visible, is changed by the code using this
   * binding.
   */
  @NonNull
  public final ViewFlipper viewFlipperContent;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ViewSwitcher viewSwitcherUploadImages;

  private ActivityEditorAddItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding ToolbarEditorAddItem, @NonNull Button btnEnterBarcode,
      @NonNull Button btnScanBarcode, @NonNull CustomButton btnSubmitItem,
      @NonNull CustomButton btnUploadImage, @NonNull CustomEditText etMeasurementValue,
      @NonNull CustomEditText etNameArabic, @NonNull CustomEditText etNameEnglish,
      @NonNull CustomEditText etNameKurdish, @NonNull CustomEditText etParentCategory,
      @NonNull CustomEditText etPrice, @NonNull CustomEditText etSubCategory,
      @NonNull CustomEditText etUnitsInPack, @NonNull ImageView ivUploadImage,
      @NonNull RecyclerView rvBarcodes, @NonNull RecyclerView rvItemImages,
      @NonNull Spinner spinnerCurrency, @NonNull Spinner spinnerMeasurementUnit,
      @NonNull SwitchCompat switchAvailable, @NonNull SwitchCompat switchRemoveBackground,
      @NonNull TextInputLayout tilMeasurementValue, @NonNull TextInputLayout tilNameArabic,
      @NonNull TextInputLayout tilNameEnglish, @NonNull TextInputLayout tilNameKurdish,
      @NonNull TextInputLayout tilParentCategory, @NonNull TextInputLayout tilPrice,
      @NonNull TextInputLayout tilSubCategory, @NonNull TextInputLayout tilUnitsInPack,
      @NonNull TextView tvErrorItemBarcode, @NonNull TextView tvErrorUploadImage,
      @NonNull TextView tvItemBarcodes, @NonNull TextView tvUploadImage,
      @NonNull TextView txtItemAvailabilityDescription, @NonNull TextView txtItemAvailabilityTitle,
      @NonNull ViewFlipper viewFlipperContent, @NonNull ProgressBar viewProgress,
      @NonNull ViewSwitcher viewSwitcherUploadImages) {
    this.rootView = rootView;
    this.ToolbarEditorAddItem = ToolbarEditorAddItem;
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
    this.ivUploadImage = ivUploadImage;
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
    this.tvErrorItemBarcode = tvErrorItemBarcode;
    this.tvErrorUploadImage = tvErrorUploadImage;
    this.tvItemBarcodes = tvItemBarcodes;
    this.tvUploadImage = tvUploadImage;
    this.txtItemAvailabilityDescription = txtItemAvailabilityDescription;
    this.txtItemAvailabilityTitle = txtItemAvailabilityTitle;
    this.viewFlipperContent = viewFlipperContent;
    this.viewProgress = viewProgress;
    this.viewSwitcherUploadImages = viewSwitcherUploadImages;
  }

  /**
   * Returns the view bind received, which is the same object inflate created. The covariant
   * override narrows ViewBinding's View return type to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout parameters, because
   * there is no parent to create them from, and the tree stays detached.
   */
  @NonNull
  public static ActivityEditorAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root. Passing parent still lets the
    // root get layout parameters from it.
    View root = inflater.inflate(R.layout.activity_editor_add_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a CoordinatorLayout holding
   * these ids. Nothing is cached, so each call repeats every lookup.
   */
  @NonNull
  public static ActivityEditorAddItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup leaves the labeled block with break. The return at the block's end is
    // reached only when all lookups succeeded, so falling out of the block always means a view is
    // missing and id holds that view's id.
    missingId: {
      // The toolbar is fetched as a plain View because ToolbarBinding.bind takes the include's
      // root. Anything thrown by that call is not caught here and passes straight to the caller.
      id = R.id.ToolbarEditorAddItem;
      View ToolbarEditorAddItem = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarEditorAddItem == null) {
        break missingId;
      }
      ToolbarBinding _ToolbarEditorAddItem = ToolbarBinding.bind(ToolbarEditorAddItem);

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

      // The first null ends the lookups. If both et_price and rv_barcodes were absent, only
      // et_price would be named, because rv_barcodes is never searched.
      id = R.id.et_price;
      CustomEditText etPrice = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_upload_image;
      ImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage == null) {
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

      // Each TextInputLayout is looked up by its own id, apart from the CustomEditText fields, so
      // the binding never assumes one sits inside the other.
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

      id = R.id.tv_item_barcodes;
      TextView tvItemBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBarcodes == null) {
        break missingId;
      }

      id = R.id.tv_upload_image;
      TextView tvUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImage == null) {
        break missingId;
      }

      id = R.id.txt_item_availability_description;
      TextView txtItemAvailabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAvailabilityDescription == null) {
        break missingId;
      }

      id = R.id.txt_item_availability_title;
      TextView txtItemAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemAvailabilityTitle == null) {
        break missingId;
      }

      id = R.id.view_flipper_content;
      ViewFlipper viewFlipperContent = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperContent == null) {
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

      // Reached only after every lookup succeeded. The cast is the last check, so a tree with all
      // ids but a different root type throws ClassCastException rather than the
      // NullPointerException below.
      return new ActivityEditorAddItemBinding((CoordinatorLayout) rootView,
          _ToolbarEditorAddItem, btnEnterBarcode, btnScanBarcode, btnSubmitItem, btnUploadImage,
          etMeasurementValue, etNameArabic, etNameEnglish, etNameKurdish, etParentCategory, etPrice,
          etSubCategory, etUnitsInPack, ivUploadImage, rvBarcodes, rvItemImages, spinnerCurrency,
          spinnerMeasurementUnit, switchAvailable, switchRemoveBackground, tilMeasurementValue,
          tilNameArabic, tilNameEnglish, tilNameKurdish, tilParentCategory, tilPrice, tilSubCategory,
          tilUnitsInPack, tvErrorItemBarcode, tvErrorUploadImage, tvItemBarcodes, tvUploadImage,
          txtItemAvailabilityDescription, txtItemAvailabilityTitle, viewFlipperContent, viewProgress,
          viewSwitcherUploadImages);
    }
    // Turns the stored id into its full resource name in package:type/entry form, e.g.
    // com.belnotia.totersmerchant:id/et_price, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // As an unchecked exception it needs no throws clause, so inflate and bind keep plain
    // signatures. A missing view then surfaces at the first call to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
