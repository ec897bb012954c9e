/*
 * Binds the children of the view_preparing_order_item layout to typed, final fields so callers can
 * reach them without looking up ids themselves. Both inflate overloads build the layout from
 * resources and pass its root to bind. bind looks up all ten children in a fixed order and creates
 * the instance only when every one is found; otherwise it throws and names the first id it could
 * not find. The resulting object does not change afterwards, and getRoot hands out the
 * ConstraintLayout to place in a view hierarchy.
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

public final class ViewPreparingOrderItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Guideline fields are ConstraintLayout positioning helpers rather than content views,
   * but bind requires them to be present just like the text and image views.
   */
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView imageViewRead;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewLate;

  @NonNull
  public final TextView textViewOrderNumber;

  @NonNull
  public final TextView textViewPrepareBy;

  @NonNull
  public final TextView textViewRead;

  @NonNull
  public final Guideline topGuide;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a non-null view.
   */
  private ViewPreparingOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull Guideline endGuide,
      @NonNull AppCompatImageView imageViewRead, @NonNull Guideline startGuide,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewLate,
      @NonNull TextView textViewOrderNumber, @NonNull TextView textViewPrepareBy,
      @NonNull TextView textViewRead, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.endGuide = endGuide;
    this.imageViewRead = imageViewRead;
    this.startGuide = startGuide;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewLate = textViewLate;
    this.textViewOrderNumber = textViewOrderNumber;
    this.textViewPrepareBy = textViewPrepareBy;
    this.textViewRead = textViewRead;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreparingOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreparingOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the root's layout params against it. attachToRoot
    // is false because inflate would otherwise return parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.view_preparing_order_item, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreparingOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. Because the checks run in this order, a layout missing both end_guide and
    // text_view_read reports only end_guide.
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

      id = R.id.image_view_read;
      AppCompatImageView imageViewRead = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRead == null) {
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

      id = R.id.text_view_late;
      TextView textViewLate = ViewBindings.findChildViewById(rootView, id);
      if (textViewLate == null) {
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

      id = R.id.text_view_read;
      TextView textViewRead = ViewBindings.findChildViewById(rootView, id);
      if (textViewRead == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewPreparingOrderItemBinding((ConstraintLayout) rootView, bottomGuide, endGuide,
          imageViewRead, startGuide, textViewCustomerName, textViewLate, textViewOrderNumber,
          textViewPrepareBy, textViewRead, topGuide);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, such as one ending
    // in id/top_guide, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
