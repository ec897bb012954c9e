/*
 * Binds the new-order list item layout. Its root is a ConstraintLayout holding three guidelines, a
 * chevron image, a vertical scheduled label, and text views for the order number, customer name
 * and prepare-by time. Unlike the attach-to-parent bindings, inflate here creates a separate root
 * view and optionally adds it to the parent, then bind looks up all eight children by id in a
 * fixed order. bind returns a binding only when all eight are found; otherwise it throws with the
 * first missing view's resource name.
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
import com.belnotia.totersmerchant.portraitrevamp.ui.common.VerticalTextView;

public final class ViewNewOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView imageViewChevrons;

  @NonNull
  public final VerticalTextView scheduledText;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewOrderNumber;

  @NonNull
  public final TextView textViewPrepareBy;

  @NonNull
  public final Guideline topGuide;

  private ViewNewOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull Guideline endGuide,
      @NonNull AppCompatImageView imageViewChevrons, @NonNull VerticalTextView scheduledText,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewOrderNumber,
      @NonNull TextView textViewPrepareBy, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.endGuide = endGuide;
    this.imageViewChevrons = imageViewChevrons;
    this.scheduledText = scheduledText;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewPrepareBy = textViewPrepareBy;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view yet.
    View root = inflater.inflate(R.layout.view_new_order_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding from root rather than parent keeps the lookup inside this item, even when parent
    // holds other children.
    return bind(root);
  }

  @NonNull
  public static ViewNewOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in declaration order. If, say, scheduled_text and top_guide are both
    // absent, id is R.id.scheduled_text at the break and that name is reported.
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

      id = R.id.image_view_chevrons;
      AppCompatImageView imageViewChevrons = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChevrons == null) {
        break missingId;
      }

      id = R.id.scheduled_text;
      VerticalTextView scheduledText = ViewBindings.findChildViewById(rootView, id);
      if (scheduledText == null) {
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

      id = R.id.text_view_prepare_by;
      TextView textViewPrepareBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrepareBy == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ViewNewOrderItemBinding((ConstraintLayout) rootView, bottomGuide, endGuide,
          imageViewChevrons, scheduledText, textViewCustomerName, textViewOrderNumber,
          textViewPrepareBy, topGuide);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
