/*
 * Holds typed references to the views of the scheduling_dates_bottom_sheet layout, whose root is a
 * LinearLayout. inflate builds the layout, optionally adds it to a parent, and hands the root to
 * bind; bind can also be called on a view that already exists. bind resolves seven child views by
 * id in a fixed order. It returns a binding only when every one is found, and otherwise throws
 * naming the first missing id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class SchedulingDatesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dateTimeSelected;

  @NonNull
  public final CustomTextView goToCheckoutBtn;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final FrameLayout setDeliveryTimeBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ProgressBar viewProgress;

  private SchedulingDatesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dateTimeSelected, @NonNull CustomTextView goToCheckoutBtn,
      @NonNull RecyclerView rvDays, @NonNull RecyclerView rvTime,
      @NonNull FrameLayout setDeliveryTimeBtn, @NonNull View viewLine,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.dateTimeSelected = dateTimeSelected;
    this.goToCheckoutBtn = goToCheckoutBtn;
    this.rvDays = rvDays;
    this.rvTime = rvTime;
    this.setDeliveryTimeBtn = setDeliveryTimeBtn;
    this.viewLine = viewLine;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingDatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingDatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.scheduling_dates_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingDatesBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // id is reassigned before every lookup, so the code after the block always knows which view
    // was missing.
    missingId: {
      id = R.id.date_time_selected;
      CustomTextView dateTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeSelected == null) {
        break missingId;
      }

      id = R.id.go_to_checkout_btn;
      CustomTextView goToCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToCheckoutBtn == null) {
        break missingId;
      }

      id = R.id.rv_days;
      RecyclerView rvDays = ViewBindings.findChildViewById(rootView, id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.set_delivery_time_btn;
      FrameLayout setDeliveryTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (setDeliveryTimeBtn == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException, but only
      // after all seven lookups succeed.
      return new SchedulingDatesBottomSheetBinding((LinearLayout) rootView, dateTimeSelected,
          goToCheckoutBtn, rvDays, rvTime, setDeliveryTimeBtn, viewLine, viewProgress);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
