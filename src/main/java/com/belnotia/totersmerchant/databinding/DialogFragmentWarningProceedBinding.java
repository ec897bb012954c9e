/*
 * Gives typed access to the views of the dialog_fragment_warning_proceed layout, rooted in a
 * NestedScrollView: back and confirm buttons, two call-customer buttons, a button container, a
 * RecyclerView, six text views and a progress bar. Either inflate overload leads into bind, and
 * bind also accepts a root inflated elsewhere. bind checks all thirteen ids in a fixed order and
 * calls the private constructor only when every one is found, so no public field is null.
 * Otherwise the first missing id is named in a NullPointerException.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentWarningProceedBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final MaterialButton btnCallCustomer;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final MaterialButton btnSecondaryCallCustomer;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * Only the found RecyclerView is stored; nothing here sets its adapter or layout manager, so
   * that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerPhone;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWarning;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private DialogFragmentWarningProceedBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull MaterialButton btnCallCustomer,
      @NonNull CustomButton btnConfirmChanges, @NonNull MaterialButton btnSecondaryCallCustomer,
      @NonNull LinearLayout buttonContainers, @NonNull RecyclerView rvItems,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvCustomerPhone, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull CustomTextView tvWarning,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallCustomer = btnCallCustomer;
    this.btnConfirmChanges = btnConfirmChanges;
    this.btnSecondaryCallCustomer = btnSecondaryCallCustomer;
    this.buttonContainers = buttonContainers;
    this.rvItems = rvItems;
    this.tvClose = tvClose;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWarningProceedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only lends layout params, then adds the root by
   * hand when attachToParent is true. That case needs a non-null parent, as addView is called on
   * it directly.
   */
  @NonNull
  public static DialogFragmentWarningProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_warning_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWarningProceedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in field-name order. For example, if rv_items and tv_close are both absent,
    // rv_items is reached first and is the one reported.
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call_customer;
      MaterialButton btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.btn_secondary_call_customer;
      MaterialButton btnSecondaryCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryCallCustomer == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // Declared as RecyclerView, so a view of another class under rv_items fails with a
      // ClassCastException at this assignment rather than with the missing-view message.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      CustomTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      CustomTextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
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

      id = R.id.tv_warning;
      CustomTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView must be a NestedScrollView for
      // this cast.
      return new DialogFragmentWarningProceedBinding((NestedScrollView) rootView, btnBack,
          btnCallCustomer, btnConfirmChanges, btnSecondaryCallCustomer, buttonContainers, rvItems,
          tvClose, tvCustomerName, tvCustomerPhone, tvSubtitle, tvTitle, tvWarning, viewProgress);
    }
    // id still holds the lookup that broke out of the block, and getResourceName turns it into a
    // name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
