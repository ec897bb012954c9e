/*
 * Gives typed, non-null access to the views of the dialog_fragment_menu_availability layout, whose
 * root is a ScrollView. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already have. bind
 * looks up 26 child views by resource ID and passes them all to the private constructor, so an
 * instance exists only when every one was found. The object holds no other state, and its public
 * fields are final, so each keeps pointing at the same view for the binding's lifetime.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The fields carry each
 * view's concrete widget class, including CustomButton and CustomTextView, so callers need no
 * casts.
 */
public final class DialogFragmentMenuAvailabilityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object given to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerAvailable;

  @NonNull
  public final LinearLayout containerHide;

  @NonNull
  public final LinearLayout containerUnavailableFurtherNotice;

  @NonNull
  public final LinearLayout containerUnavailableNow;

  @NonNull
  public final LinearLayout containerUnavailableToday;

  @NonNull
  public final LinearLayout containerUnavailableWeek;

  /**
   * Declared as RadioButton, so the view with ID rb_available in the layout must be a RadioButton
   * or a subclass, otherwise bind fails with a ClassCastException.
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
  public final CustomTextView tvHide;

  @NonNull
  public final CustomTextView tvItemDescription;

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

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so bind is the only way to build one. Its 27 parameters include long runs of the same
   * type, so the argument order in bind must match this list exactly; swapping two LinearLayouts
   * or two text views would still compile.
   */
  private DialogFragmentMenuAvailabilityBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout containerAvailable,
      @NonNull LinearLayout containerHide, @NonNull LinearLayout containerUnavailableFurtherNotice,
      @NonNull LinearLayout containerUnavailableNow,
      @NonNull LinearLayout containerUnavailableToday,
      @NonNull LinearLayout containerUnavailableWeek, @NonNull RadioButton rbAvailable,
      @NonNull RadioButton rbUnavailableFurtherNotice, @NonNull RadioButton rbUnavailableHide,
      @NonNull RadioButton rbUnavailableNow, @NonNull RadioButton rbUnavailableToday,
      @NonNull RadioButton rbUnavailableWeek, @NonNull CustomTextView tvAvailable,
      @NonNull CustomTextView tvHide, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvUnavailableFurtherNotice, @NonNull CustomTextView tvUnavailableNow,
      @NonNull CustomTextView tvUnavailableTime, @NonNull CustomTextView tvUnavailableToday,
      @NonNull CustomTextView tvUnavailableWeek, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerAvailable = containerAvailable;
    this.containerHide = containerHide;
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
    this.tvHide = tvHide;
    this.tvItemDescription = tvItemDescription;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvUnavailableFurtherNotice = tvUnavailableFurtherNotice;
    this.tvUnavailableNow = tvUnavailableNow;
    this.tvUnavailableTime = tvUnavailableTime;
    this.tvUnavailableToday = tvUnavailableToday;
    this.tvUnavailableWeek = tvUnavailableWeek;
    this.viewProgress = viewProgress;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use ScrollView methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMenuAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached; the caller decides where getRoot ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMenuAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout parameters for
    // the root from the parent's type without adding it. Attaching is done in the next step
    // instead, so both cases go through the same bind call.
    View root = inflater.inflate(R.layout.dialog_fragment_menu_availability, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; a null parent ends in a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root whether or not it was attached; bind throws if the layout lacks any
    // required ID.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMenuAvailabilityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as a jump target. Each lookup stores its ID in id before searching, so a
    // break leaves id naming exactly the view that was not found, and the code after the block
    // runs only on that failure path.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // The result is cast to the declared type on assignment, so a view of another class throws a
      // ClassCastException instead of breaking out.
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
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

      id = R.id.container_hide;
      LinearLayout containerHide = ViewBindings.findChildViewById(rootView, id);
      if (containerHide == null) {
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

      // Lookups run in declaration order and stop at the first miss. For example, if both
      // rb_available and tv_title were absent, the block breaks here with id set to rb_available,
      // and tv_title is never searched for or reported.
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

      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      CustomTextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      CustomTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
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

      // Reached only when all 26 lookups succeeded. The cast requires rootView itself to be a
      // ScrollView, so binding a tree with another root type throws a ClassCastException even when
      // every child exists.
      return new DialogFragmentMenuAvailabilityBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, containerAvailable, containerHide,
          containerUnavailableFurtherNotice, containerUnavailableNow, containerUnavailableToday,
          containerUnavailableWeek, rbAvailable, rbUnavailableFurtherNotice, rbUnavailableHide,
          rbUnavailableNow, rbUnavailableToday, rbUnavailableWeek, tvAvailable, tvHide,
          tvItemDescription, tvSubtitle, tvTitle, tvUnavailableFurtherNotice, tvUnavailableNow,
          tvUnavailableTime, tvUnavailableToday, tvUnavailableWeek, viewProgress);
    }
    // getResourceName turns the stored integer into a readable name in package:type/entry form, so
    // the message names the missing view rather than a bare number. The failure is raised as a
    // NullPointerException with that name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
