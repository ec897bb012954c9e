/*
 * Holds typed references to the menu screen's views, built from an inflated layout or an existing
 * root. bind looks up each required child by id and throws with the first missing id's resource
 * name. The scan button is looked up without a check and may be null. container is not looked up
 * at all; it is the root view itself.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnCreateItem;

  /**
   * May be null, since bind accepts a layout without this button.
   */
  @Nullable
  public final CustomButton btnScanBarcode;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout frameSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ProgressBar viewProgress;

  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnCreateItem, @Nullable CustomButton btnScanBarcode,
      @NonNull ConstraintLayout container, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout frameSearch, @NonNull RecyclerView rvContent,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnCreateItem = btnCreateItem;
    this.btnScanBarcode = btnScanBarcode;
    this.container = container;
    this.etSearch = etSearch;
    this.frameSearch = frameSearch;
    this.rvContent = rvContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and the inflater has no parent to generate its
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than the
    // parent, and that root is what bind casts.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each required lookup assigns id first, so a break leaves the missing view's id for the error
    // message.
    missingId: {
      id = R.id.btn_create_item;
      CustomButton btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      // Optional: not present in every layout variant
      CustomButton btnScanBarcode = ViewBindings.findChildViewById(rootView, R.id.btn_scan_barcode);

      // No lookup happens here, so this step cannot fail. container and the root field refer to
      // the same object, and a non-ConstraintLayout root throws a ClassCastException at this
      // point.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // btnScanBarcode is passed as found, so callers must handle its null case.
      return new FragmentMenuBinding((ConstraintLayout) rootView, btnCreateItem, btnScanBarcode,
          container, etSearch, frameSearch, rvContent, viewProgress);
    }
    // Only reached through a break, so id names the required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
