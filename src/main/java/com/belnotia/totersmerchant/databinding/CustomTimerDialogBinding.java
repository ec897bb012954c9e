/*
 * Gives typed access to the custom_timer_dialog layout: its title, message, code and timer text
 * views and its positive button, all held under a LinearLayout root. The inflate overloads create
 * the tree from the layout resource and pass it to bind. bind checks the five children in a fixed
 * order and throws on the first one that is absent. Callers keep the returned object and use
 * getRoot when the whole tree must be added somewhere.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class CustomTimerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView dialogCode;

  @NonNull
  public final CustomTextView dialogMsg;

  @NonNull
  public final CustomButton dialogPositiveBtn;

  @NonNull
  public final CustomTextView dialogTimer;

  @NonNull
  public final CustomTextView dialogTitle;

  private CustomTimerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView dialogCode, @NonNull CustomTextView dialogMsg,
      @NonNull CustomButton dialogPositiveBtn, @NonNull CustomTextView dialogTimer,
      @NonNull CustomTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogCode = dialogCode;
    this.dialogMsg = dialogMsg;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTimer = dialogTimer;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This shortcut passes no parent, so the root gets no parent-based layout params and stays
   * detached.
   */
  @NonNull
  public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView call below does it instead, so a null parent with
    // attachToParent true fails there rather than inside the inflater.
    View root = inflater.inflate(R.layout.custom_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: dialog_code, dialog_msg, dialog_positive_btn, dialog_timer,
    // dialog_title. If the first two are both missing, only dialog_code is reported, because the
    // block is left at the first null.
    missingId: {
      id = R.id.dialog_code;
      CustomTextView dialogCode = ViewBindings.findChildViewById(rootView, id);
      if (dialogCode == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      CustomTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      CustomButton dialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_timer;
      CustomTextView dialogTimer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CustomTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on any other view type
      // throws ClassCastException here, after all five children have already been found.
      return new CustomTimerDialogBinding((LinearLayout) rootView, dialogCode, dialogMsg,
          dialogPositiveBtn, dialogTimer, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
