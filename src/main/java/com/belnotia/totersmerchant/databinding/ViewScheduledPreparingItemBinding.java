/*
 * Binds the twelve children of the view_scheduled_preparing_item layout to typed fields. These are
 * the same kinds of views as the preparing-order item, plus a Barrier, a VerticalTextView and a
 * plain View. inflate builds the layout and passes its root to bind. bind checks each id in a
 * fixed order and constructs the binding only when every child was found; otherwise it throws a
 * NullPointerException with the first missing id. getRoot returns the root ConstraintLayout.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.VerticalTextView;

public final class ViewScheduledPreparingItemBinding implements ViewBinding {
  /**
   * Private, so the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  /**
   * A ConstraintLayout Barrier is a positioning helper, yet bind still requires it to exist under
   * scheduled_barrier.
   */
  @NonNull
  public final Barrier scheduledBarrier;

  /**
   * Typed as the app's VerticalTextView, so a view of another class under scheduled_text fails in
   * bind with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final VerticalTextView scheduledText;

  /**
   * Typed as plain View, so any view class with the id scheduled_view is accepted.
   */
  @NonNull
  public final View scheduledView;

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
   * Reached only from bind, after all twelve lookups have returned views.
   */
  private ViewScheduledPreparingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuide, @NonNull Guideline endGuide,
      @NonNull AppCompatImageView imageViewIcon, @NonNull Barrier scheduledBarrier,
      @NonNull VerticalTextView scheduledText, @NonNull View scheduledView,
      @NonNull TextView textViewCustomerName, @NonNull TextView textViewLate,
      @NonNull TextView textViewOrderNumber, @NonNull TextView textViewPrepareBy,
      @NonNull TextView textViewRead, @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.endGuide = endGuide;
    this.imageViewIcon = imageViewIcon;
    this.scheduledBarrier = scheduledBarrier;
    this.scheduledText = scheduledText;
    this.scheduledView = scheduledView;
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
  public static ViewScheduledPreparingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScheduledPreparingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. With attachToRoot true the inflater would
    // return parent, so attaching is done separately and bind receives the layout root.
    View root = inflater.inflate(R.layout.view_scheduled_preparing_item, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScheduledPreparingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so a break leaves it naming the child that was not found.
    // Checks run from bottom_guide to top_guide, so with scheduled_text and text_view_late both
    // missing, the message names scheduled_text.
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

      id = R.id.image_view_icon;
      AppCompatImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.scheduled_barrier;
      Barrier scheduledBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scheduledBarrier == null) {
        break missingId;
      }

      id = R.id.scheduled_text;
      // The lookup returns a generic type, so the cast to VerticalTextView happens at this
      // assignment. A wrong view class throws here instead of yielding null.
      VerticalTextView scheduledText = ViewBindings.findChildViewById(rootView, id);
      if (scheduledText == null) {
        break missingId;
      }

      id = R.id.scheduled_view;
      View scheduledView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledView == null) {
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

      // Every lookup succeeded by this point. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewScheduledPreparingItemBinding((ConstraintLayout) rootView, bottomGuide,
          endGuide, imageViewIcon, scheduledBarrier, scheduledText, scheduledView,
          textViewCustomerName, textViewLate, textViewOrderNumber, textViewPrepareBy, textViewRead,
          topGuide);
    }
    // getResourceName yields a package:id/entry name, such as one ending in id/scheduled_view, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
