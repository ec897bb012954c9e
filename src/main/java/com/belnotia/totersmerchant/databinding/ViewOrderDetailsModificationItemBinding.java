/*
 * Binds the view_order_details_modification_item layout: a LinearLayout root with two required
 * TextViews, the name and the total price. inflate builds the tree, attaches it to the parent only
 * when asked and passes the root to bind. bind looks up the name first, then the price, and
 * returns the binding only when both exist.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

/**
 * Holds the name and price of one modification in an order item's modifications list.
 */
public final class ViewOrderDetailsModificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTotalPrice;

  private ViewOrderDetailsModificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewName, @NonNull TextView textViewTotalPrice) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewTotalPrice = textViewTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsModificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsModificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the new root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_order_details_modification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsModificationItemBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error below names whichever child was missing
    // first.
    int id;
    missingId: {
      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.text_view_total_price;
      TextView textViewTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalPrice == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; otherwise ClassCastException.
      return new ViewOrderDetailsModificationItemBinding((LinearLayout) rootView, textViewName,
          textViewTotalPrice);
    }
    // If both children are missing, only the name's id is reported, since its check breaks out
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
