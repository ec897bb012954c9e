/*
 * Binds the six required child views of the view_order_details_item layout to typed, non-null
 * fields. The inflate overloads build the view tree from that layout, add it to a parent only when
 * asked, and pass the inflated root to bind. bind looks each child up by id in a fixed order and
 * creates the binding only when all six are found. The first missing child ends the search and
 * raises an exception naming that id.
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

import com.google.android.material.card.MaterialCardView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemDetailsView;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderView;

/**
 * Holds the views of view_order_details_item,
     one ordered item of the order details list. The
 * LinearLayout root is reached only through getRoot().
 */
public final class ViewOrderDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonEdit;

  @NonNull
  public final MaterialCardView cardViewContent;

  @NonNull
  public final OrderItemHeaderView constraintLayoutItemInfo;

  @NonNull
  public final TextView textViewItemRemoved;

  @NonNull
  public final ItemReplacementNoteView viewItemReplacementNote;

  @NonNull
  public final OrderItemDetailsView viewOrderItemDetails;

  /**
   * Private: instances come only from bind, after every child was found, so no field is null.
   */
  private ViewOrderDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull View buttonEdit,
      @NonNull MaterialCardView cardViewContent,
      @NonNull OrderItemHeaderView constraintLayoutItemInfo, @NonNull TextView textViewItemRemoved,
      @NonNull ItemReplacementNoteView viewItemReplacementNote,
      @NonNull OrderItemDetailsView viewOrderItemDetails) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.cardViewContent = cardViewContent;
    this.constraintLayoutItemInfo = constraintLayoutItemInfo;
    this.textViewItemRemoved = textViewItemRemoved;
    this.viewItemReplacementNote = viewItemReplacementNote;
    this.viewOrderItemDetails = viewOrderItemDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build fitting layout
    // params yet still return the new root itself, which bind needs. Attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.view_order_details_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the child that
    // was not found.
    int id;
    missingId: {
      id = R.id.button_edit;
      View buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.card_view_content;
      MaterialCardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      id = R.id.constraint_layout_item_info;
      OrderItemHeaderView constraintLayoutItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutItemInfo == null) {
        break missingId;
      }

      id = R.id.text_view_item_removed;
      TextView textViewItemRemoved = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemRemoved == null) {
        break missingId;
      }

      id = R.id.view_item_replacement_note;
      ItemReplacementNoteView viewItemReplacementNote = ViewBindings.findChildViewById(rootView,
          id);
      if (viewItemReplacementNote == null) {
        break missingId;
      }

      id = R.id.view_order_item_details;
      OrderItemDetailsView viewOrderItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderItemDetails == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewOrderDetailsItemBinding((LinearLayout) rootView, buttonEdit, cardViewContent,
          constraintLayoutItemInfo, textViewItemRemoved, viewItemReplacementNote,
          viewOrderItemDetails);
    }
    // Turns the int id into a readable name, e.g. com.belnotia.totersmerchant:id/button_edit when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
