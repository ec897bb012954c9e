/*
 * Binds the views of the item-editing layout to typed fields so an activity can reach each one
 * without repeated lookups. inflate builds the view tree from R.layout.activity_edit_item_info and
 * hands its root to bind. bind looks up each child by ID, wraps the toolbar in its own
 * ToolbarBinding, and passes everything to the private constructor. All references are fixed at
 * construction, and no other state is kept. A missing required view makes bind throw; scrollView2
 * is the one view allowed to be null.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Only bind can create an instance because the constructor is private, so every instance has
 * passed the required-view checks in bind.
 */
public final class ActivityEditItemInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton btnAddBarcode;

  @NonNull
  public final CustomButton btnApplyChanges;

  @NonNull
  public final CustomButton btnEditAvailability;

  @NonNull
  public final CustomButton btnGoBack;

  @NonNull
  public final CustomButton btnScanBarcode;

  @NonNull
  public final RelativeLayout containerBarcode;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerPictures;

  @NonNull
  public final LinearLayout containerPicturesSlider;

  @NonNull
  public final CustomEditText inputAisle;

  @NonNull
  public final CustomEditText inputBarcode;

  @NonNull
  public final TextInputLayout inputLayoutAisle;

  @NonNull
  public final TextInputLayout inputLayoutBarcode;

  @NonNull
  public final TextInputLayout inputLayoutPrice;

  @NonNull
  public final TextInputLayout inputLayoutStock;

  @NonNull
  public final CustomEditText inputPrice;

  @NonNull
  public final CustomEditText inputStock;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final CustomTextView lblNoBarcodes;

  @NonNull
  public final RecyclerView rvBarcodes;

  /**
   * This is the only field marked Nullable: bind stores whatever its lookup returns without
   * checking it, so callers must null-check it before use.
   */
  @Nullable
  public final ScrollView scrollView2;

  /**
   * Holds a nested binding rather than a View, so the toolbar's children are reached through this
   * object's own fields, not through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvAvailablility;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Stores each reference as given, with no checks of its own, because bind has already proved the
   * NonNull arguments non-null. The argument order must match the call in bind. Many parameters
   * share a type (five CustomButtons, four CustomEditTexts, four TextInputLayouts), so a swapped
   * pair would still compile but wire the wrong view to a field.
   */
  private ActivityEditItemInfoBinding(@NonNull View rootView,
      @NonNull CustomButton btnAddBarcode, @NonNull CustomButton btnApplyChanges,
      @NonNull CustomButton btnEditAvailability, @NonNull CustomButton btnGoBack,
      @NonNull CustomButton btnScanBarcode, @NonNull RelativeLayout containerBarcode,
      @NonNull LinearLayout containerButtons, @NonNull LinearLayout containerInfo,
      @NonNull LinearLayout containerPictures, @NonNull LinearLayout containerPicturesSlider,
      @NonNull CustomEditText inputAisle, @NonNull CustomEditText inputBarcode,
      @NonNull TextInputLayout inputLayoutAisle, @NonNull TextInputLayout inputLayoutBarcode,
      @NonNull TextInputLayout inputLayoutPrice, @NonNull TextInputLayout inputLayoutStock,
      @NonNull CustomEditText inputPrice, @NonNull CustomEditText inputStock,
      @NonNull ImageView ivItemImage, @NonNull CustomTextView lblNoBarcodes,
      @NonNull RecyclerView rvBarcodes, @Nullable ScrollView scrollView2,
      @NonNull ToolbarBinding toolbar, @NonNull CustomTextView tvAvailablility,
      @NonNull CustomTextView tvTitle, @NonNull View viewListSeparator,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnAddBarcode = btnAddBarcode;
    this.btnApplyChanges = btnApplyChanges;
    this.btnEditAvailability = btnEditAvailability;
    this.btnGoBack = btnGoBack;
    this.btnScanBarcode = btnScanBarcode;
    this.containerBarcode = containerBarcode;
    this.containerButtons = containerButtons;
    this.containerInfo = containerInfo;
    this.containerPictures = containerPictures;
    this.containerPicturesSlider = containerPicturesSlider;
    this.inputAisle = inputAisle;
    this.inputBarcode = inputBarcode;
    this.inputLayoutAisle = inputLayoutAisle;
    this.inputLayoutBarcode = inputLayoutBarcode;
    this.inputLayoutPrice = inputLayoutPrice;
    this.inputLayoutStock = inputLayoutStock;
    this.inputPrice = inputPrice;
    this.inputStock = inputStock;
    this.ivItemImage = ivItemImage;
    this.lblNoBarcodes = lblNoBarcodes;
    this.rvBarcodes = rvBarcodes;
    this.scrollView2 = scrollView2;
    this.toolbar = toolbar;
    this.tvAvailablility = tvAvailablility;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. After inflate, that is the inflated layout root, not the
    // parent, even when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static ActivityEditItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a parent and stays
    // detached, so the caller must attach it, for example as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. With true, LayoutInflater
    // returns the parent instead of the layout root, and bind would then search and store the
    // parent. A non-null parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_edit_item_info, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown while
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEditItemInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and the throw below can name it.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and landing on the throw;
    // finishing the block without a break returns the binding. Lookups run in the order written
    // and stop at the first miss, so only one ID is reported. For example, if both btn_go_back and
    // rv_barcodes are absent, the message names only btn_go_back.
    missingId: {
      id = R.id.btn_add_barcode;
      CustomButton btnAddBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBarcode == null) {
        break missingId;
      }

      id = R.id.btn_apply_changes;
      CustomButton btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.btn_edit_availability;
      CustomButton btnEditAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAvailability == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      CustomButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      CustomButton btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.container_barcode;
      RelativeLayout containerBarcode = ViewBindings.findChildViewById(rootView, id);
      if (containerBarcode == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_pictures;
      LinearLayout containerPictures = ViewBindings.findChildViewById(rootView, id);
      if (containerPictures == null) {
        break missingId;
      }

      id = R.id.container_pictures_slider;
      LinearLayout containerPicturesSlider = ViewBindings.findChildViewById(rootView, id);
      if (containerPicturesSlider == null) {
        break missingId;
      }

      id = R.id.input_aisle;
      CustomEditText inputAisle = ViewBindings.findChildViewById(rootView, id);
      if (inputAisle == null) {
        break missingId;
      }

      id = R.id.input_barcode;
      CustomEditText inputBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputBarcode == null) {
        break missingId;
      }

      id = R.id.input_layout_aisle;
      TextInputLayout inputLayoutAisle = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAisle == null) {
        break missingId;
      }

      id = R.id.input_layout_barcode;
      TextInputLayout inputLayoutBarcode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutBarcode == null) {
        break missingId;
      }

      id = R.id.input_layout_price;
      TextInputLayout inputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPrice == null) {
        break missingId;
      }

      id = R.id.input_layout_stock;
      TextInputLayout inputLayoutStock = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStock == null) {
        break missingId;
      }

      id = R.id.input_price;
      CustomEditText inputPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.input_stock;
      CustomEditText inputStock = ViewBindings.findChildViewById(rootView, id);
      if (inputStock == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.lbl_no_barcodes;
      CustomTextView lblNoBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (lblNoBarcodes == null) {
        break missingId;
      }

      id = R.id.rv_barcodes;
      RecyclerView rvBarcodes = ViewBindings.findChildViewById(rootView, id);
      if (rvBarcodes == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, R.id.scrollView2);

      // The scrollView2 lookup above does not touch id and cannot break, so id still held
      // rv_barcodes until this reassignment. A new required check placed before this line must set
      // id itself. The toolbar is fetched as a plain View because its typed wrapping happens in
      // the next step.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar in its own binding before the remaining lookups run. It
      // receives only the toolbar view, not rootView.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_availablility;
      CustomTextView tvAvailablility = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablility == null) {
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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reaching this point means every required lookup succeeded, and scrollView2 is the only
      // argument that may be null.
      return new ActivityEditItemInfoBinding(rootView, btnAddBarcode, btnApplyChanges,
          btnEditAvailability, btnGoBack, btnScanBarcode, containerBarcode, containerButtons,
          containerInfo, containerPictures, containerPicturesSlider, inputAisle, inputBarcode,
          inputLayoutAisle, inputLayoutBarcode, inputLayoutPrice, inputLayoutStock, inputPrice,
          inputStock, ivItemImage, lblNoBarcodes, rvBarcodes, scrollView2, binding_toolbar,
          tvAvailablility, tvTitle, viewListSeparator, viewProgress);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return contract. inflate does not catch
    // this exception, so it reaches inflate's caller as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
