/*
 * Binds the item image row, a ConstraintLayout holding three ImageViews, a ProgressBar and a
 * ViewFlipper, to typed public fields. Either inflate method ends in bind, and bind can also wrap
 * a view inflated elsewhere. bind resolves all five children before the private constructor runs,
 * so every field of a returned binding is non-null. The object only hands out views and keeps no
 * other state.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class RowAddEditItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ViewFlipper viewFlipperImage;

  private RowAddEditItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImage, @NonNull ImageView ivRemove, @NonNull ImageView ivRetry,
      @NonNull ProgressBar pbLoading, @NonNull ViewFlipper viewFlipperImage) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.ivRemove = ivRemove;
    this.ivRetry = ivRetry;
    this.pbLoading = pbLoading;
    this.viewFlipperImage = viewFlipperImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddEditItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated row takes no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddEditItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. parent.addView below does the attaching, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_add_edit_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddEditItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The five ids are tried in the order the fields are declared. When both iv_retry and
    // pb_loading are absent, only iv_retry is reported, because the block is left at the first
    // miss.
    missingId: {
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.view_flipper_image;
      ViewFlipper viewFlipperImage = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipperImage == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type raises ClassCastException
      // before the binding exists.
      return new RowAddEditItemImageBinding((ConstraintLayout) rootView, ivItemImage, ivRemove,
          ivRetry, pbLoading, viewFlipperImage);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.belnotia.totersmerchant:id/pb_loading" when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
