/*
 * Binds the single-image row used for adding an item image, exposing one ImageView under a
 * ConstraintLayout root. Both inflate overloads inflate R.layout.row_add_edit_item_add_image and
 * pass the root to bind. bind throws a NullPointerException naming iv_item_image if that child is
 * absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class RowAddEditItemAddImageBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so another root
   * class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemImage;

  private RowAddEditItemAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemImage) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddEditItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static RowAddEditItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_add_edit_item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddEditItemAddImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup runs, so a break always carries the id of iv_item_image.
    missingId: {
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      return new RowAddEditItemAddImageBinding((ConstraintLayout) rootView, ivItemImage);
    }
    // Resolves the id to its resource name, giving a message that ends in id/iv_item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
