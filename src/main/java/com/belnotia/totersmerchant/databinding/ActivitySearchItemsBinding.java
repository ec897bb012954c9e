/*
 * Holds typed references to the views of the activity_search_items layout, so callers reach them
 * without their own id lookups. inflate builds the view tree from that layout, can add it to a
 * parent, and passes the root to bind. bind finds each required view by id and throws a
 * NullPointerException naming the first id it cannot find. The included toolbar is wrapped in a
 * nested ToolbarBinding rather than kept as a plain View, and getRoot returns the ConstraintLayout
 * that bind was given.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivitySearchItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar, made by ToolbarBinding.bind from the view with id
   * ToolbarActivitySearchItems; the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding ToolbarActivitySearchItems;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnClear;

  @NonNull
  public final CustomButton btnCreateAsNewItem;

  @NonNull
  public final CustomButton btnCreateItem;

  @NonNull
  public final CustomButton btnScanBarcode;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout frameSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTextView txtItemUnavailable;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivitySearchItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding ToolbarActivitySearchItems, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnClear, @NonNull CustomButton btnCreateAsNewItem,
      @NonNull CustomButton btnCreateItem, @NonNull CustomButton btnScanBarcode,
      @NonNull CustomEditText etSearch, @NonNull LinearLayout frameSearch,
      @NonNull RecyclerView rvContent, @NonNull CustomTextView txtItemUnavailable,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.ToolbarActivitySearchItems = ToolbarActivitySearchItems;
    this.appbar = appbar;
    this.btnClear = btnClear;
    this.btnCreateAsNewItem = btnCreateAsNewItem;
    this.btnCreateItem = btnCreateItem;
    this.btnScanBarcode = btnScanBarcode;
    this.etSearch = etSearch;
    this.frameSearch = frameSearch;
    this.rvContent = rvContent;
    this.txtItemUnavailable = txtItemUnavailable;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have nothing to resolve
    // against, so they are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent, and parent only supplies layout params. Attaching is done by hand below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eleven views in a fixed order and stops at the first one that is absent. rootView must
   * be the ConstraintLayout at the top of this layout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySearchItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break skips the constructor call and falls through to the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.ToolbarActivitySearchItems;
      View ToolbarActivitySearchItems = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarActivitySearchItems == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the remaining lookups run.
      ToolbarBinding binding_ToolbarActivitySearchItems = ToolbarBinding.bind(ToolbarActivitySearchItems);

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      ImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_create_as_new_item;
      CustomButton btnCreateAsNewItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAsNewItem == null) {
        break missingId;
      }

      id = R.id.btn_create_item;
      CustomButton btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      id = R.id.btn_scan_barcode;
      CustomButton btnScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanBarcode == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_search;
      LinearLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.txt_item_unavailable;
      CustomTextView txtItemUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (txtItemUnavailable == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ActivitySearchItemsBinding((ConstraintLayout) rootView,
          binding_ToolbarActivitySearchItems, appbar, btnClear, btnCreateAsNewItem, btnCreateItem,
          btnScanBarcode, etSearch, frameSearch, rvContent, txtItemUnavailable, viewProgress);
    }
    // Turns the failed id into its full resource name. For example, if btn_clear is absent, id is
    // R.id.btn_clear and the message ends in id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
