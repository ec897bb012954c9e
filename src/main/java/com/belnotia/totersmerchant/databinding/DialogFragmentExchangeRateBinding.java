/*
 * Wraps the exchange-rate dialog layout, which has an input field, currency and title text, back
 * and confirm buttons, and a progress bar. It exposes these under a ScrollView root. Both inflate
 * overloads funnel into bind, and inflate attaches the root to a parent only after inflating
 * detached. bind requires all eight views; it returns an instance only when every lookup succeeds
 * and otherwise throws, naming the first missing id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * The constructor is private, so bind is the only way to obtain an instance, and it guarantees
 * every field is non-null.
 */
public final class DialogFragmentExchangeRateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * A platform EditText under the camelCase id exchangeRateEt, which must match the layout's id
   * exactly.
   */
  @NonNull
  public final EditText exchangeRateEt;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentExchangeRateBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull EditText exchangeRateEt,
      @NonNull CustomTextView tvCurrency, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.exchangeRateEt = exchangeRateEt;
    this.tvCurrency = tvCurrency;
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
  public static DialogFragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params, so the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs as its search
    // root. The parent is used here only to build layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_exchange_rate, parent, false);
    if (attachToParent) {
      // Precondition: a non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExchangeRateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first, so a break carries the failing id out of the block.
    // Lookups run in this order, so btn_back is reported ahead of any later missing view.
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

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.exchangeRateEt;
      EditText exchangeRateEt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateEt == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      CustomTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      // The cast to ScrollView runs last, after all eight views have been found. A different root
      // type throws ClassCastException here.
      return new DialogFragmentExchangeRateBinding((ScrollView) rootView, btnBack, btnConfirmChanges,
          buttonContainers, exchangeRateEt, tvCurrency, tvSubtitle, tvTitle, viewProgress);
    }
    // Builds a readable package:id/entry name from the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
