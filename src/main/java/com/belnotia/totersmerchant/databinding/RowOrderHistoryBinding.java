/*
 * Binds the row_order_history layout: a LinearLayout root with five CustomTextView children for
 * customer name, date, order id, status and total value. inflate produces the tree and bind
 * locates the five children in the order declared, building the object only when all five exist. A
 * missing child stops the lookups at that point and raises a NullPointerException with the
 * resource name of its id.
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

public final class RowOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvOrderId;

  @NonNull
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTotalValue;

  /**
   * Private; bind supplies the five checked children plus the root cast to LinearLayout.
   */
  private RowOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvCustomerName, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvOrderId, @NonNull CustomTextView tvStatus,
      @NonNull CustomTextView tvTotalValue) {
    this.rootView = rootView;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * Typed as LinearLayout, so LinearLayout-specific settings such as orientation are reachable
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.row_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below names the child that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_customer_name;
      CustomTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_status;
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // children were found.
      return new RowOrderHistoryBinding((LinearLayout) rootView, tvCustomerName, tvDate, tvOrderId,
          tvStatus, tvTotalValue);
    }
    // If tv_date and tv_status are both absent, tv_date is reported, since it is looked up second
    // and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
