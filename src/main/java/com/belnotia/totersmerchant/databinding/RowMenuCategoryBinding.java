/*
 * Binds row_menu_category, exposing two CustomTextView children, tvAvailable and tvCategoryName,
 * beneath a root kept as plain View. inflate loads the layout and passes its root to bind, which
 * resolves both children or throws.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowMenuCategoryBinding implements ViewBinding {
  /**
   * Typed as View, so bind stores the root without any cast and accepts whatever root class the
   * layout declares.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView tvAvailable;

  @NonNull
  public final CustomTextView tvCategoryName;

  private RowMenuCategoryBinding(@NonNull View rootView, @NonNull CustomTextView tvAvailable,
      @NonNull CustomTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_menu_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Although the root is not cast, findChildViewById only searches inside a ViewGroup. A root
    // that is a leaf view yields null for tv_available and ends in the missing-view exception.
    missingId: {
      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      CustomTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new RowMenuCategoryBinding(rootView, tvAvailable, tvCategoryName);
    }
    // id is the one from the lookup that returned null, and it supplies the resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
