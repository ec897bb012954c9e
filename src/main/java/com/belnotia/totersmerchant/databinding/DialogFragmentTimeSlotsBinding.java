/*
 * Gives typed access to the views of the dialog_fragment_time_slots layout: back and confirm
 * buttons, seven weekday buttons, btnFrom and btnUntil, a button container, title and subtitle
 * texts and a progress bar. The inflate overloads inflate that layout and hand the root to bind,
 * which may also take a root inflated elsewhere. bind looks up all fifteen child ids in a fixed
 * order and calls the private constructor only when none is missing, so every public field is
 * non-null. The first absent id raises a NullPointerException naming it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentTimeSlotsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  /**
   * The seven weekday buttons are separate fields ordered by name, Friday first, with btnFrom and
   * btnUntil between them, rather than in week order.
   */
  @NonNull
  public final CustomButton btnFriday;

  @NonNull
  public final CustomButton btnFrom;

  @NonNull
  public final CustomButton btnMonday;

  @NonNull
  public final CustomButton btnSaturday;

  @NonNull
  public final CustomButton btnSunday;

  @NonNull
  public final CustomButton btnThursday;

  @NonNull
  public final CustomButton btnTuesday;

  @NonNull
  public final CustomButton btnUntil;

  @NonNull
  public final CustomButton btnWednesday;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so the only caller is bind, and it calls this only after every argument has passed
   * its null check.
   */
  private DialogFragmentTimeSlotsBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull CustomButton btnFriday, @NonNull CustomButton btnFrom,
      @NonNull CustomButton btnMonday, @NonNull CustomButton btnSaturday,
      @NonNull CustomButton btnSunday, @NonNull CustomButton btnThursday,
      @NonNull CustomButton btnTuesday, @NonNull CustomButton btnUntil,
      @NonNull CustomButton btnWednesday, @NonNull LinearLayout buttonContainers,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.btnFriday = btnFriday;
    this.btnFrom = btnFrom;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnUntil = btnUntil;
    this.btnWednesday = btnWednesday;
    this.buttonContainers = buttonContainers;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root by
   * hand when attachToParent is true. That case needs a non-null parent, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static DialogFragmentTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_time_slots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTimeSlotsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in field-name order, so the reported id depends on that order. For example,
    // if both btn_monday and btn_friday are absent, btn_friday is checked first and is the one
    // named.
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.btn_friday;
      CustomButton btnFriday = ViewBindings.findChildViewById(rootView, id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btn_from;
      CustomButton btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btn_monday;
      CustomButton btnMonday = ViewBindings.findChildViewById(rootView, id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btn_saturday;
      CustomButton btnSaturday = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btn_sunday;
      CustomButton btnSunday = ViewBindings.findChildViewById(rootView, id);
      if (btnSunday == null) {
        break missingId;
      }

      id = R.id.btn_thursday;
      CustomButton btnThursday = ViewBindings.findChildViewById(rootView, id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btn_tuesday;
      CustomButton btnTuesday = ViewBindings.findChildViewById(rootView, id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btn_until;
      CustomButton btnUntil = ViewBindings.findChildViewById(rootView, id);
      if (btnUntil == null) {
        break missingId;
      }

      id = R.id.btn_wednesday;
      CustomButton btnWednesday = ViewBindings.findChildViewById(rootView, id);
      if (btnWednesday == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires rootView to be a
      // ScrollView, or a ClassCastException is thrown.
      return new DialogFragmentTimeSlotsBinding((ScrollView) rootView, btnBack, btnConfirmChanges,
          btnFriday, btnFrom, btnMonday, btnSaturday, btnSunday, btnThursday, btnTuesday, btnUntil,
          btnWednesday, buttonContainers, tvSubtitle, tvTitle, viewProgress);
    }
    // id still holds the lookup that broke out of the block, so getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
