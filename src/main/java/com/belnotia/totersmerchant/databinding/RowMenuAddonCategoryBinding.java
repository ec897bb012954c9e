/*
 * Binds row_menu_addon_category, a LinearLayout root with two CustomTextView children, tvAvailable
 * and tvCategoryName. The inflate overloads load the layout and defer to bind, which resolves both
 * children or throws. The binding then just holds the three references.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowMenuAddonCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvAvailable;

  @NonNull
  public final CustomTextView tvCategoryName;

  private RowMenuAddonCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvAvailable, @NonNull CustomTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvAvailable = tvAvailable;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuAddonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuAddonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the returned view is always this row's
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_menu_addon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuAddonCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_available is checked before tv_category_name, so if both are missing the exception
    // reports tv_available.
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

      // The root cast to LinearLayout is done last, so a root of another type throws
      // ClassCastException here after both children were found.
      return new RowMenuAddonCategoryBinding((LinearLayout) rootView, tvAvailable, tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
