/*
 * Wraps the views of the R.layout.dialog_fragment_order_cancel layout, whose root is a ScrollView,
 * in typed fields so callers reach each child without repeated findViewById calls. Both inflate
 * overloads end in bind. bind looks up ten required children by id, in a fixed order, and either
 * builds the binding or throws on the first one missing. Instances come only from bind, so every
 * field of a binding a caller holds is set, and getRoot hands back the top view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class DialogFragmentOrderCancelBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; bind casts the inflated root to that type, and getRoot
   * returns it with the narrower type so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  /**
   * Declared as a plain View, so only View methods are available through this field without a
   * cast, whatever widget the layout puts under button_containers.
   */
  @NonNull
  public final View buttonContainers;

  @NonNull
  public final CheckBox checkboxCustomerCanceled;

  @NonNull
  public final CheckBox checkboxNeedsConfirmation;

  @NonNull
  public final LinearLayout containerCustomerCanceledCheckbox;

  @NonNull
  public final LinearLayout containerNeedsConfirmation;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentOrderCancelBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull View buttonContainers, @NonNull CheckBox checkboxCustomerCanceled,
      @NonNull CheckBox checkboxNeedsConfirmation,
      @NonNull LinearLayout containerCustomerCanceledCheckbox,
      @NonNull LinearLayout containerNeedsConfirmation, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    // The constructor is private, so bind is its only caller, and bind passes only views it has
    // already checked for null.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.checkboxCustomerCanceled = checkboxCustomerCanceled;
    this.checkboxNeedsConfirmation = checkboxNeedsConfirmation;
    this.containerCustomerCanceledCheckbox = containerCustomerCanceledCheckbox;
    this.containerNeedsConfirmation = containerNeedsConfirmation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container; the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static DialogFragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while returning
    // the layout's own root rather than parent, which bind needs for its ScrollView cast.
    View root = inflater.inflate(R.layout.dialog_fragment_order_cancel, parent, false);
    // When attachToParent is true, parent must be non-null; adding after inflation keeps the
    // returned root the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderCancelBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still set.
    int id;
    // Reaching the return at the end of this labeled block means all ten required views were
    // found; any null result jumps past it to the exception.
    missingId: {
      // Order matters only for the error: if both btn_back and tv_title are absent, the exception
      // names btn_back, the first one checked.
      id = R.id.btn_back;
      // findChildViewById is generic, so its result is cast to the declared type; a view with this
      // id but another class throws ClassCastException rather than yielding null.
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
      View buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.checkbox_customer_canceled;
      CheckBox checkboxCustomerCanceled = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCustomerCanceled == null) {
        break missingId;
      }

      id = R.id.checkbox_needs_confirmation;
      CheckBox checkboxNeedsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNeedsConfirmation == null) {
        break missingId;
      }

      id = R.id.container_customer_canceled_checkbox;
      LinearLayout containerCustomerCanceledCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (containerCustomerCanceledCheckbox == null) {
        break missingId;
      }

      id = R.id.container_needs_confirmation;
      LinearLayout containerNeedsConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerNeedsConfirmation == null) {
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

      // rootView itself is not looked up but cast, so a root of another type throws
      // ClassCastException here.
      return new DialogFragmentOrderCancelBinding((ScrollView) rootView, btnBack, btnConfirmChanges,
          buttonContainers, checkboxCustomerCanceled, checkboxNeedsConfirmation,
          containerCustomerCanceledCheckbox, containerNeedsConfirmation, tvSubtitle, tvTitle,
          viewProgress);
    }
    // Turns the numeric id into its full resource name, e.g.
    // com.belnotia.totersmerchant:id/view_progress, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
