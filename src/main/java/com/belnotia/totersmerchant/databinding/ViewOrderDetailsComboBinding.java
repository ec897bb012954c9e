/*
 * Binds the combo order-details layout, which holds an item header, a content container, a combo
 * items list, a removed-item label and a total text. inflate expands the layout into the given
 * parent, and bind then searches that parent. bind looks up the five views in declaration order
 * and returns a holder only if every one is present. The first missing view stops the search, and
 * its resource name goes into a NullPointerException.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderView;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsComboItemsLinearLayout;

public final class ViewOrderDetailsComboBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final OrderItemHeaderView constraintLayoutItemInfo;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final OrderDetailsComboItemsLinearLayout llComboItems;

  @NonNull
  public final TextView textViewItemRemoved;

  @NonNull
  public final TextView textViewTotal;

  private ViewOrderDetailsComboBinding(@NonNull View rootView,
      @NonNull OrderItemHeaderView constraintLayoutItemInfo,
      @NonNull LinearLayout contentContainer,
      @NonNull OrderDetailsComboItemsLinearLayout llComboItems,
      @NonNull TextView textViewItemRemoved, @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.constraintLayoutItemInfo = constraintLayoutItemInfo;
    this.contentContainer = contentContainer;
    this.llComboItems = llComboItems;
    this.textViewItemRemoved = textViewItemRemoved;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsComboBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Children go straight into parent, so the parent is both the search root for bind and the
    // view getRoot returns.
    inflater.inflate(R.layout.view_order_details_combo, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderDetailsComboBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id. For example, if the header, container and list are found
      // but text_view_item_removed is not, the break leaves that id in place. text_view_total is
      // then never searched, and the message names text_view_item_removed.
      id = R.id.constraint_layout_item_info;
      OrderItemHeaderView constraintLayoutItemInfo = ViewBindings.findChildViewById(rootView, R.id.constraint_layout_item_info);
      if (constraintLayoutItemInfo == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_combo_items;
      OrderDetailsComboItemsLinearLayout llComboItems = ViewBindings.findChildViewById(rootView, R.id.ll_combo_items);
      if (llComboItems == null) {
        break missingId;
      }

      id = R.id.text_view_item_removed;
      TextView textViewItemRemoved = ViewBindings.findChildViewById(rootView, R.id.text_view_item_removed);
      if (textViewItemRemoved == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, R.id.text_view_total);
      if (textViewTotal == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, which is what the NonNull
      // field annotations rely on.
      return new ViewOrderDetailsComboBinding(rootView, constraintLayoutItemInfo, contentContainer,
          llComboItems, textViewItemRemoved, textViewTotal);
    }
    // getResourceName turns the integer id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
