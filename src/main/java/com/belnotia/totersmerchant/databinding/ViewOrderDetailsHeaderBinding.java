/*
 * Finds the thirteen child views of view_order_details_header by id and keeps them with the root
 * ConstraintLayout in one binding. inflate builds the layout without attaching it, adds it to the
 * parent only when asked, then calls bind. bind looks up each id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;

/**
 * Holds the views of view_order_details_header,
     the summary row at the top of the order details
 * list.
 */
public final class ViewOrderDetailsHeaderBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCall;

  @NonNull
  public final MaterialButton buttonPrint;

  @NonNull
  public final MaterialButton buttonShopperDetails;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to the views it references.
   */
  @NonNull
  public final Group groupCutlery;

  @NonNull
  public final TextView textViewCustomerId;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewLongOrderCode;

  @NonNull
  public final TextView textViewOrderCancelled;

  @NonNull
  public final TextView textViewOrderStatus;

  @NonNull
  public final TextView textViewPlacedAt;

  @NonNull
  public final TextView textViewPrepareBy;

  @NonNull
  public final TextView textViewShortOrderCode;

  @NonNull
  public final View viewOrderStatusIndicator;

  private ViewOrderDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCall, @NonNull MaterialButton buttonPrint,
      @NonNull MaterialButton buttonShopperDetails, @NonNull Group groupCutlery,
      @NonNull TextView textViewCustomerId, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewLongOrderCode, @NonNull TextView textViewOrderCancelled,
      @NonNull TextView textViewOrderStatus, @NonNull TextView textViewPlacedAt,
      @NonNull TextView textViewPrepareBy, @NonNull TextView textViewShortOrderCode,
      @NonNull View viewOrderStatusIndicator) {
    this.rootView = rootView;
    this.buttonCall = buttonCall;
    this.buttonPrint = buttonPrint;
    this.buttonShopperDetails = buttonShopperDetails;
    this.groupCutlery = groupCutlery;
    this.textViewCustomerId = textViewCustomerId;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewLongOrderCode = textViewLongOrderCode;
    this.textViewOrderCancelled = textViewOrderCancelled;
    this.textViewOrderStatus = textViewOrderStatus;
    this.textViewPlacedAt = textViewPlacedAt;
    this.textViewPrepareBy = textViewPrepareBy;
    this.textViewShortOrderCode = textViewShortOrderCode;
    this.viewOrderStatusIndicator = viewOrderStatusIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters have no parent to resolve against
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent build layout parameters; the explicit addView then
    // attaches only when attachToParent is true, and with a null parent that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_order_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so after a break it names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw below;
    // reaching the return means every view was found.
    missingId: {
      id = R.id.button_call;
      // findChildViewById returns null when no child of rootView has the id, which breaks out with
      // id still set to button_call.
      MaterialButton buttonCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCall == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so a later view is searched only
      // after every earlier one is found.
      id = R.id.button_print;
      MaterialButton buttonPrint = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrint == null) {
        break missingId;
      }

      id = R.id.button_shopper_details;
      MaterialButton buttonShopperDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonShopperDetails == null) {
        break missingId;
      }

      id = R.id.group_cutlery;
      Group groupCutlery = ViewBindings.findChildViewById(rootView, id);
      if (groupCutlery == null) {
        break missingId;
      }

      id = R.id.text_view_customer_id;
      TextView textViewCustomerId = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerId == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_long_order_code;
      TextView textViewLongOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewLongOrderCode == null) {
        break missingId;
      }

      id = R.id.text_view_order_cancelled;
      TextView textViewOrderCancelled = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderCancelled == null) {
        break missingId;
      }

      id = R.id.text_view_order_status;
      TextView textViewOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_view_placed_at;
      TextView textViewPlacedAt = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlacedAt == null) {
        break missingId;
      }

      id = R.id.text_view_prepare_by;
      TextView textViewPrepareBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepareBy == null) {
        break missingId;
      }

      id = R.id.text_view_short_order_code;
      TextView textViewShortOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewShortOrderCode == null) {
        break missingId;
      }

      id = R.id.view_order_status_indicator;
      View viewOrderStatusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderStatusIndicator == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all children were found.
      return new ViewOrderDetailsHeaderBinding((ConstraintLayout) rootView, buttonCall, buttonPrint,
          buttonShopperDetails, groupCutlery, textViewCustomerId, textViewCustomerName,
          textViewLongOrderCode, textViewOrderCancelled, textViewOrderStatus, textViewPlacedAt,
          textViewPrepareBy, textViewShortOrderCode, viewOrderStatusIndicator);
    }
    // getResourceName turns the numeric id into its resource name; if button_print is absent, for
    // example, the break leaves id as R.id.button_print and the message ends in id/button_print.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a binding with views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
