/*
 * Binds the add-on row, three CustomTextViews for a count, a price and a title, to typed public
 * fields. Both inflate methods funnel into bind, which can also wrap a view inflated elsewhere.
 * bind fails before construction if any of the three views is absent.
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

public final class RowAddonBinding implements ViewBinding {
  /**
   * Kept as a plain View, unlike most row bindings, so bind accepts a root of any type without a
   * cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  private RowAddonBinding(@NonNull View rootView, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the view is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.row_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With tv_count and tv_price present but tv_title missing, id ends as R.id.tv_title and that
    // name goes into the exception message.
    missingId: {
      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAddonBinding(rootView, tvCount, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
