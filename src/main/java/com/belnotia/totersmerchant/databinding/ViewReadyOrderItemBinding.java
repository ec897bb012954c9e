/*
 * Gives typed access to the eight children of the view_ready_order_item layout. inflate creates
 * the layout and passes its root to bind. bind checks each child id in turn and builds the binding
 * only when every child is present; otherwise it throws a NullPointerException naming the first id
 * it could not find. getRoot returns the ConstraintLayout that holds these children.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewReadyOrderItemBinding implements ViewBinding {
  /**
   * Private, so the root can only be read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Guideline endGuide;

  /**
   * This is an image view paired with textViewStatus; it is required, so a layout without
   * image_view_status fails in bind.
   */
  @NonNull
  public final AppCompatImageView imageViewStatus;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewOrderNumber;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final Guideline topGuide;

  /**
   * Only bind calls this, and it does so after confirming that all eight child views exist.
   */
  private ViewReadyOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull Guideline endGuide,
      @NonNull AppCompatImageView imageViewStatus, @NonNull Guideline startGuide,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewOrderNumber,
      @NonNull TextView textViewStatus, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.endGuide = endGuide;
    this.imageViewStatus = imageViewStatus;
    this.startGuide = startGuide;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewStatus = textViewStatus;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReadyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent. Attaching
    // is done separately below, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.view_ready_order_item, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReadyOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each failed check breaks out with id still set to the id that was not found. If
    // image_view_status and top_guide are both missing, only image_view_status is reported,
    // because it is checked first.
    missingId: {
      id = R.id.bottom_guide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image_view_status;
      AppCompatImageView imageViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatus == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_order_number;
      TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_view_status;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. A root that is not a ConstraintLayout causes a
      // ClassCastException here.
      return new ViewReadyOrderItemBinding((ConstraintLayout) rootView, bottomGuide, endGuide,
          imageViewStatus, startGuide, textViewCustomerName, textViewOrderNumber, textViewStatus,
          topGuide);
    }
    // Resolves the id to its package:id/entry resource name so the message shows a readable id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
