/*
 * Binds the row_order layout, whose root is a RelativeLayout, to thirteen typed fields: a
 * FrameLayout, a ProgressBar, eight CustomTextViews, a CircleProgressBar, the root again as
 * viewContainer and a plain View. bind looks up twelve of them by id in a fixed order.
 * viewContainer is the root itself, so it needs no lookup and can never be the reported missing
 * id. A failed lookup ends in a NullPointerException naming that id; otherwise all fields are set
 * once and never change.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CircleProgressBar;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowOrderBinding implements ViewBinding {
  /**
   * Same object as viewContainer; both refer to the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout containerCircularProgress;

  @NonNull
  public final ProgressBar pbLoadingHorizontal;

  @NonNull
  public final CustomTextView tvDeliveryTime;

  @NonNull
  public final CustomTextView tvDriverArrived;

  @NonNull
  public final CustomTextView tvMinLable;

  @NonNull
  public final CustomTextView tvOrderClientName;

  @NonNull
  public final CustomTextView tvOrderStatus;

  @NonNull
  public final CustomTextView tvReplacementTime;

  @NonNull
  public final CustomTextView tvShelf;

  @NonNull
  public final CustomTextView tvTotalPrice;

  /**
   * Typed as CircleProgressBar, so bind fails with ClassCastException if the layout puts a
   * different view class under view_circular_progress.
   */
  @NonNull
  public final CircleProgressBar viewCircularProgress;

  /**
   * Not looked up: bind assigns the root here, so this is the same instance getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSelected;

  /**
   * Called only from bind, which passes the root twice: once as rootView and once as
   * viewContainer.
   */
  private RowOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout containerCircularProgress, @NonNull ProgressBar pbLoadingHorizontal,
      @NonNull CustomTextView tvDeliveryTime, @NonNull CustomTextView tvDriverArrived,
      @NonNull CustomTextView tvMinLable, @NonNull CustomTextView tvOrderClientName,
      @NonNull CustomTextView tvOrderStatus, @NonNull CustomTextView tvReplacementTime,
      @NonNull CustomTextView tvShelf, @NonNull CustomTextView tvTotalPrice,
      @NonNull CircleProgressBar viewCircularProgress, @NonNull RelativeLayout viewContainer,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.containerCircularProgress = containerCircularProgress;
    this.pbLoadingHorizontal = pbLoadingHorizontal;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDriverArrived = tvDriverArrived;
    this.tvMinLable = tvMinLable;
    this.tvOrderClientName = tvOrderClientName;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReplacementTime = tvReplacementTime;
    this.tvShelf = tvShelf;
    this.tvTotalPrice = tvTotalPrice;
    this.viewCircularProgress = viewCircularProgress;
    this.viewContainer = viewContainer;
    this.viewSelected = viewSelected;
  }

  /**
   * Returns the same RelativeLayout instance as the public viewContainer field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and addView below does the attaching, so the root keeps params made for
    // parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so the throw below can name the one that failed.
    int id;
    missingId: {
      id = R.id.container_circular_progress;
      FrameLayout containerCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerCircularProgress == null) {
        break missingId;
      }

      id = R.id.pb_loading_horizontal;
      ProgressBar pbLoadingHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingHorizontal == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      CustomTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_driver_arrived;
      CustomTextView tvDriverArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverArrived == null) {
        break missingId;
      }

      id = R.id.tv_min_lable;
      CustomTextView tvMinLable = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLable == null) {
        break missingId;
      }

      id = R.id.tv_order_client_name;
      CustomTextView tvOrderClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderClientName == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      CustomTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_replacement_time;
      CustomTextView tvReplacementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementTime == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      CustomTextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      CustomTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_circular_progress;
      CircleProgressBar viewCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewCircularProgress == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before
      // view_selected is even looked up.
      RelativeLayout viewContainer = (RelativeLayout) rootView;

      // Checked last, so it is reported only when all eleven earlier lookups succeeded. For
      // example, if tv_shelf and view_selected are both missing, the message names tv_shelf.
      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root is cast again here; this cannot fail, since the same cast already succeeded for
      // viewContainer.
      return new RowOrderBinding((RelativeLayout) rootView, containerCircularProgress,
          pbLoadingHorizontal, tvDeliveryTime, tvDriverArrived, tvMinLable, tvOrderClientName,
          tvOrderStatus, tvReplacementTime, tvShelf, tvTotalPrice, viewCircularProgress,
          viewContainer, viewSelected);
    }
    // Converts the failing numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
