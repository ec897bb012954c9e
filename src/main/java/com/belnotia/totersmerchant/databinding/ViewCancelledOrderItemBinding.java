/*
 * Holds typed references to the views of the view_cancelled_order_item layout, whose root is a
 * ConstraintLayout with three Guideline children and four TextViews. inflate builds the layout
 * detached, optionally adds it to a parent, and then calls bind; bind can also take a view that
 * already exists. Every child must be present, the guidelines included, or bind throws naming the
 * first missing id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewCancelledOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are found and kept like any other view, so removing one from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView textViewCancelled;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDontPrepare;

  @NonNull
  public final TextView textViewOrderNumber;

  @NonNull
  public final Guideline topGuide;

  private ViewCancelledOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull Guideline endGuide,
      @NonNull TextView textViewCancelled, @NonNull TextView textViewCustomerName,
      @NonNull TextView textViewDontPrepare, @NonNull TextView textViewOrderNumber,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.endGuide = endGuide;
    this.textViewCancelled = textViewCancelled;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDontPrepare = textViewDontPrepare;
    this.textViewOrderNumber = textViewOrderNumber;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCancelledOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only sets layout params here. Attachment happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_cancelled_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCancelledOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The checks run in field order: bottom_guide, end_guide, the four text views, then top_guide.
    // When the block is left, id holds the last one tried.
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

      id = R.id.text_view_cancelled;
      TextView textViewCancelled = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelled == null) {
        break missingId;
      }

      id = R.id.text_view_customer_name;
      TextView textViewCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerName == null) {
        break missingId;
      }

      id = R.id.text_view_dont_prepare;
      TextView textViewDontPrepare = ViewBindings.findChildViewById(rootView, id);
      if (textViewDontPrepare == null) {
        break missingId;
      }

      id = R.id.text_view_order_number;
      TextView textViewOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderNumber == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups pass; any other root type
      // throws ClassCastException.
      return new ViewCancelledOrderItemBinding((ConstraintLayout) rootView, bottomGuide, endGuide,
          textViewCancelled, textViewCustomerName, textViewDontPrepare, textViewOrderNumber,
          topGuide);
    }
    // Maps the id left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
