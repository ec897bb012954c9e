/*
 * Binds the item availability dialog's view tree and exposes 33 child views as final public
 * fields: buttons, containers, radio buttons, text views and a progress bar. The inflate overloads
 * inflate R.layout.dialog_fragment_item_availability without attaching it, optionally add the root
 * to a parent, then pass the root to bind. bind finds every required child by id and builds the
 * instance through the private constructor, or throws when a child is absent. The root must be a
 * ScrollView, because bind casts it. After construction the object only holds these fixed
 * references.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Each instance holds references into one inflated layout. The constructor is private, so bind is
 * the only way to get an instance, and it never returns a partly filled object.
 */
public final class DialogFragmentItemAvailabilityBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ScrollView. It is kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final CustomButton btnDismissSuccess;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerAvailable;

  @NonNull
  public final LinearLayout containerChangeAvailability;

  @NonNull
  public final LinearLayout containerHide;

  @NonNull
  public final LinearLayout containerSuccess;

  @NonNull
  public final LinearLayout containerUnavailableFurtherNotice;

  @NonNull
  public final LinearLayout containerUnavailableNow;

  @NonNull
  public final LinearLayout containerUnavailableToday;

  @NonNull
  public final LinearLayout containerUnavailableWeek;

  /**
   * The six radio buttons are separate fields, and bind finds each one on its own. Nothing in this
   * class links them or coordinates their checked state.
   */
  @NonNull
  public final RadioButton rbAvailable;

  @NonNull
  public final RadioButton rbUnavailableFurtherNotice;

  @NonNull
  public final RadioButton rbUnavailableHide;

  @NonNull
  public final RadioButton rbUnavailableNow;

  @NonNull
  public final RadioButton rbUnavailableToday;

  @NonNull
  public final RadioButton rbUnavailableWeek;

  @NonNull
  public final CustomTextView tvAvailable;

  @NonNull
  public final CustomTextView tvDescriptionSuccess;

  @NonNull
  public final CustomTextView tvDurationSuccess;

  @NonNull
  public final CustomTextView tvHide;

  @NonNull
  public final CustomTextView tvInfoSuccess;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvMinutesSuccess;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnavailableFurtherNotice;

  @NonNull
  public final CustomTextView tvUnavailableNow;

  @NonNull
  public final CustomTextView tvUnavailableTime;

  @NonNull
  public final CustomTextView tvUnavailableToday;

  @NonNull
  public final CustomTextView tvUnavailableWeek;

  /**
   * The last view bind looks up. If this is the only view missing, every earlier lookup has
   * already succeeded before the exception is thrown.
   */
  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentItemAvailabilityBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull CustomButton btnDismissSuccess, @NonNull LinearLayout buttonContainers,
      @NonNull LinearLayout containerAvailable, @NonNull LinearLayout containerChangeAvailability,
      @NonNull LinearLayout containerHide, @NonNull LinearLayout containerSuccess,
      @NonNull LinearLayout containerUnavailableFurtherNotice,
      @NonNull LinearLayout containerUnavailableNow,
      @NonNull LinearLayout containerUnavailableToday,
      @NonNull LinearLayout containerUnavailableWeek, @NonNull RadioButton rbAvailable,
      @NonNull RadioButton rbUnavailableFurtherNotice, @NonNull RadioButton rbUnavailableHide,
      @NonNull RadioButton rbUnavailableNow, @NonNull RadioButton rbUnavailableToday,
      @NonNull RadioButton rbUnavailableWeek, @NonNull CustomTextView tvAvailable,
      @NonNull CustomTextView tvDescriptionSuccess, @NonNull CustomTextView tvDurationSuccess,
      @NonNull CustomTextView tvHide, @NonNull CustomTextView tvInfoSuccess,
      @NonNull CustomTextView tvItemDescription, @NonNull CustomTextView tvMinutesSuccess,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUnavailableFurtherNotice,
      @NonNull CustomTextView tvUnavailableNow, @NonNull CustomTextView tvUnavailableTime,
      @NonNull CustomTextView tvUnavailableToday, @NonNull CustomTextView tvUnavailableWeek,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.btnDismissSuccess = btnDismissSuccess;
    this.buttonContainers = buttonContainers;
    this.containerAvailable = containerAvailable;
    this.containerChangeAvailability = containerChangeAvailability;
    this.containerHide = containerHide;
    this.containerSuccess = containerSuccess;
    this.containerUnavailableFurtherNotice = containerUnavailableFurtherNotice;
    this.containerUnavailableNow = containerUnavailableNow;
    this.containerUnavailableToday = containerUnavailableToday;
    this.containerUnavailableWeek = containerUnavailableWeek;
    this.rbAvailable = rbAvailable;
    this.rbUnavailableFurtherNotice = rbUnavailableFurtherNotice;
    this.rbUnavailableHide = rbUnavailableHide;
    this.rbUnavailableNow = rbUnavailableNow;
    this.rbUnavailableToday = rbUnavailableToday;
    this.rbUnavailableWeek = rbUnavailableWeek;
    this.tvAvailable = tvAvailable;
    this.tvDescriptionSuccess = tvDescriptionSuccess;
    this.tvDurationSuccess = tvDurationSuccess;
    this.tvHide = tvHide;
    this.tvInfoSuccess = tvInfoSuccess;
    this.tvItemDescription = tvItemDescription;
    this.tvMinutesSuccess = tvMinutesSuccess;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnavailableFurtherNotice = tvUnavailableFurtherNotice;
    this.tvUnavailableNow = tvUnavailableNow;
    this.tvUnavailableTime = tvUnavailableTime;
    this.tvUnavailableToday = tvUnavailableToday;
    this.tvUnavailableWeek = tvUnavailableWeek;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // This is the same object that was passed to bind, so it is the view a fragment or dialog
    // should use as its content.
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment. The root then gets no layout params from a parent,
    // and the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. Passing a null parent with true would throw a NullPointerException.
   */
  @NonNull
  public static DialogFragmentItemAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets LayoutInflater build the root's layout
    // params against that parent without adding the root to it. Attachment is handled separately
    // below.
    View root = inflater.inflate(R.layout.dialog_fragment_item_availability, parent, false);
    if (attachToParent) {
      // The view added here is the same root that bind then wraps. Binding therefore happens the
      // same way whether or not the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one missing. For example, if
   * btn_back and btn_confirm_changes are found but btn_dismiss_success is not, id holds
   * R.id.btn_dismiss_success and the exception names that entry. If the layout's root is not a
   * ScrollView, the cast at the end throws ClassCastException instead.
   */
  @NonNull
  public static DialogFragmentItemAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labeled block rather than a loop. Every lookup keeps its own typed local, and a break
    // skips the constructor call and drops through to the error path.
    missingId: {
      // id is assigned before each lookup so that, after any break, it names exactly the view that
      // failed.
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. The generic result is cast to the declared local type, so a view of the wrong
      // class under this id throws ClassCastException.
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.btn_dismiss_success;
      CustomButton btnDismissSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnDismissSuccess == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.container_available;
      LinearLayout containerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerAvailable == null) {
        break missingId;
      }

      id = R.id.container_change_availability;
      LinearLayout containerChangeAvailability = ViewBindings.findChildViewById(rootView, id);
      if (containerChangeAvailability == null) {
        break missingId;
      }

      id = R.id.container_hide;
      LinearLayout containerHide = ViewBindings.findChildViewById(rootView, id);
      if (containerHide == null) {
        break missingId;
      }

      id = R.id.container_success;
      LinearLayout containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.container_unavailable_further_notice;
      LinearLayout containerUnavailableFurtherNotice = ViewBindings.findChildViewById(rootView, id);
      if (containerUnavailableFurtherNotice == null) {
        break missingId;
      }

      id = R.id.container_unavailable_now;
      LinearLayout containerUnavailableNow = ViewBindings.findChildViewById(rootView, id);
      if (containerUnavailableNow == null) {
        break missingId;
      }

      id = R.id.container_unavailable_today;
      LinearLayout containerUnavailableToday = ViewBindings.findChildViewById(rootView, id);
      if (containerUnavailableToday == null) {
        break missingId;
      }

      id = R.id.container_unavailable_week;
      LinearLayout containerUnavailableWeek = ViewBindings.findChildViewById(rootView, id);
      if (containerUnavailableWeek == null) {
        break missingId;
      }

      // The radio button lookups follow the containers. A layout missing several views reports
      // only the first one in this order.
      id = R.id.rb_available;
      RadioButton rbAvailable = ViewBindings.findChildViewById(rootView, id);
      if (rbAvailable == null) {
        break missingId;
      }

      id = R.id.rb_unavailable_further_notice;
      RadioButton rbUnavailableFurtherNotice = ViewBindings.findChildViewById(rootView, id);
      if (rbUnavailableFurtherNotice == null) {
        break missingId;
      }

      id = R.id.rb_unavailable_hide;
      RadioButton rbUnavailableHide = ViewBindings.findChildViewById(rootView, id);
      if (rbUnavailableHide == null) {
        break missingId;
      }

      id = R.id.rb_unavailable_now;
      RadioButton rbUnavailableNow = ViewBindings.findChildViewById(rootView, id);
      if (rbUnavailableNow == null) {
        break missingId;
      }

      id = R.id.rb_unavailable_today;
      RadioButton rbUnavailableToday = ViewBindings.findChildViewById(rootView, id);
      if (rbUnavailableToday == null) {
        break missingId;
      }

      id = R.id.rb_unavailable_week;
      RadioButton rbUnavailableWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbUnavailableWeek == null) {
        break missingId;
      }

      // The text view lookups run in the same order as the constructor's CustomTextView
      // parameters, which keeps the two lists easy to compare.
      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_description_success;
      CustomTextView tvDescriptionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSuccess == null) {
        break missingId;
      }

      id = R.id.tv_duration_success;
      CustomTextView tvDurationSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationSuccess == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      CustomTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_info_success;
      CustomTextView tvInfoSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSuccess == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      CustomTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_minutes_success;
      CustomTextView tvMinutesSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesSuccess == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_further_notice;
      CustomTextView tvUnavailableFurtherNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableFurtherNotice == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_now;
      CustomTextView tvUnavailableNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableNow == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_time;
      CustomTextView tvUnavailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableTime == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_today;
      CustomTextView tvUnavailableToday = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableToday == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_week;
      CustomTextView tvUnavailableWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableWeek == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The rootView cast here is the only
      // check that the root's type matches the field.
      return new DialogFragmentItemAvailabilityBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, btnDismissSuccess, buttonContainers, containerAvailable,
          containerChangeAvailability, containerHide, containerSuccess,
          containerUnavailableFurtherNotice, containerUnavailableNow, containerUnavailableToday,
          containerUnavailableWeek, rbAvailable, rbUnavailableFurtherNotice, rbUnavailableHide,
          rbUnavailableNow, rbUnavailableToday, rbUnavailableWeek, tvAvailable,
          tvDescriptionSuccess, tvDurationSuccess, tvHide, tvInfoSuccess, tvItemDescription,
          tvMinutesSuccess, tvSubtitle, tvTitle, tvUnavailableFurtherNotice, tvUnavailableNow,
          tvUnavailableTime, tvUnavailableToday, tvUnavailableWeek, viewProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/entry name, and it throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle it, and a
    // layout that does not match this class fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
