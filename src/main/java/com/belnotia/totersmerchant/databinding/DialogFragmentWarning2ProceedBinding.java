/*
 * Gives typed access to the views of the dialog_fragment_warning2_proceed layout, rooted in a
 * NestedScrollView: back and confirm buttons, two call-customer buttons, the button and phone
 * number containers, five text views and a progress bar. Both inflate overloads end in bind, which
 * may also be called on a root inflated elsewhere. bind checks all twelve ids in turn and only
 * then calls the private constructor, so every public field is non-null. The first missing id ends
 * the lookups with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentWarning2ProceedBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  /**
   * The two call-customer buttons are MaterialButton, while the other buttons are CustomButton;
   * bind looks up each one with the type of its field.
   */
  @NonNull
  public final MaterialButton btnCallCustomer;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final MaterialButton btnSecondaryCallCustomer;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout phoneNumberContainer;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerPhone;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvWarning;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances come only from bind once all arguments have passed its null checks.
   */
  private DialogFragmentWarning2ProceedBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull MaterialButton btnCallCustomer,
      @NonNull CustomButton btnConfirmChanges, @NonNull MaterialButton btnSecondaryCallCustomer,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout phoneNumberContainer,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvCustomerPhone, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvWarning, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallCustomer = btnCallCustomer;
    this.btnConfirmChanges = btnConfirmChanges;
    this.btnSecondaryCallCustomer = btnSecondaryCallCustomer;
    this.buttonContainers = buttonContainers;
    this.phoneNumberContainer = phoneNumberContainer;
    this.tvClose = tvClose;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvWarning = tvWarning;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWarning2ProceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root stays unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
   * The root is added by hand when attachToParent is true, and then parent must be non-null
   * because addView is called on it directly.
   */
  @NonNull
  public static DialogFragmentWarning2ProceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_warning2_proceed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWarning2ProceedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_call_customer;
      // findChildViewById returns the declared type through a generic cast. A view of another
      // class under this id would therefore fail here with a ClassCastException rather than with
      // the missing-view exception.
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

      id = R.id.phoneNumberContainer;
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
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

      // Reached only after all twelve lookups succeed; rootView must be a NestedScrollView for
      // this cast.
      return new DialogFragmentWarning2ProceedBinding((NestedScrollView) rootView, btnBack,
          btnCallCustomer, btnConfirmChanges, btnSecondaryCallCustomer, buttonContainers,
          phoneNumberContainer, tvClose, tvCustomerName, tvCustomerPhone, tvSubtitle, tvWarning,
          viewProgress);
    }
    // Reached only by a break, with id left at the failed lookup. For example, if tv_close is
    // absent, the five lookups after it never run and the message names package:id/tv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
