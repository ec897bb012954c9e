package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable because bind never checks this lookup; callers must handle null before using it.
   */
  @Nullable
  public final Flow flow;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvExchangeRate;

  @NonNull
  public final CustomTextView tvReason;

  @NonNull
  public final CustomTextView type;

  /**
   * Private; bind is the only caller and passes every label already checked as non-null.
   */
  private RowWalletBinding(@NonNull LinearLayout rootView, @Nullable Flow flow,
      @NonNull CustomTextView tvAmount, @NonNull CustomTextView tvDate,
      @NonNull CustomTextView tvExchangeRate, @NonNull CustomTextView tvReason,
      @NonNull CustomTextView type) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvExchangeRate = tvExchangeRate;
    this.tvReason = tvReason;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the returned root has no parent until a caller adds
   * it.
   */
  @NonNull
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row's root for bind; attaching happens
    // only when attachToParent is true, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWalletBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Optional: may be null.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);

      // id is reassigned before any break can happen, so an error message never names flow; the
      // first required label found missing is the one reported.
      id = R.id.tv_amount;
      CustomTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      CustomTextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      CustomTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.type;
      CustomTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException even when every label was found.
      return new RowWalletBinding((LinearLayout) rootView, flow, tvAmount, tvDate, tvExchangeRate,
          tvReason, type);
    }
    // Only reached by a break, with id holding the missing label's ID; getResourceName turns it
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
