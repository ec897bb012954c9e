/*
 * Binds the row_item_search layout, whose FrameLayout root holds a LinearLayout count container, a
 * RelativeLayout item container and five CustomTextView fields. inflate and bind are the only ways
 * to obtain an instance. bind checks all seven children before constructing, so no field is null
 * on a returned object. The binding only holds references and adds no listeners or state of its
 * own.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowItemSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerCount;

  @NonNull
  public final RelativeLayout containerSearchItem;

  @NonNull
  public final CustomTextView tvAddCharge;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvSubtractCharge;

  private RowItemSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerCount, @NonNull RelativeLayout containerSearchItem,
      @NonNull CustomTextView tvAddCharge, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvItemName, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvSubtractCharge) {
    this.rootView = rootView;
    this.containerCount = containerCount;
    this.containerSearchItem = containerSearchItem;
    this.tvAddCharge = tvAddCharge;
    this.tvCount = tvCount;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvSubtractCharge = tvSubtractCharge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.row_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null. findChildViewById searches the
    // views beneath rootView, so an id placed on the root itself would not be found here.
    missingId: {
      id = R.id.container_count;
      LinearLayout containerCount = ViewBindings.findChildViewById(rootView, id);
      if (containerCount == null) {
        break missingId;
      }

      id = R.id.container_search_item;
      RelativeLayout containerSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (containerSearchItem == null) {
        break missingId;
      }

      id = R.id.tv_add_charge;
      CustomTextView tvAddCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCharge == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtract_charge;
      CustomTextView tvSubtractCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractCharge == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type fails with
      // ClassCastException even after every child was found.
      return new RowItemSearchBinding((FrameLayout) rootView, containerCount, containerSearchItem,
          tvAddCharge, tvCount, tvItemName, tvItemPrice, tvSubtractCharge);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the exception identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
