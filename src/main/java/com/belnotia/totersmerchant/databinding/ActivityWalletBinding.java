/*
 * Holds typed references to the views of the wallet layout so callers need no lookups of their
 * own. Either inflate overload loads R.layout.activity_wallet and hands the root to bind. bind
 * looks up each child by id in a fixed order and builds the instance only when every required view
 * is present. The root must be a NestedScrollView because bind casts it. Only flow may be absent;
 * every other field is checked non-null before the private constructor runs, and a missing one
 * ends bind with a NullPointerException naming that id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; kept private so callers reach it only
   * through that method.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnFrom;

  @NonNull
  public final CustomButton btnTo;

  @NonNull
  public final View containerFilters;

  @NonNull
  public final View containerHeader;

  /**
   * The only field that may be null: bind stores whatever the lookup for R.id.flow returns without
   * checking it, so callers must null-check it before use.
   */
  @Nullable
  public final Flow flow;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTextView tvAmount;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvExchangeRate;

  @NonNull
  public final CustomTextView tvReason;

  @NonNull
  public final CustomTextView tvTotalAmount;

  @NonNull
  public final CustomTextView type;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final View viewSeparator;

  private ActivityWalletBinding(@NonNull NestedScrollView rootView, @NonNull CustomButton btnFrom,
      @NonNull CustomButton btnTo, @NonNull View containerFilters, @NonNull View containerHeader,
      @Nullable Flow flow, @NonNull RecyclerView rvContent, @NonNull CustomTextView tvAmount,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvExchangeRate,
      @NonNull CustomTextView tvReason, @NonNull CustomTextView tvTotalAmount,
      @NonNull CustomTextView type, @NonNull ProgressBar viewProgress,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnFrom = btnFrom;
    this.btnTo = btnTo;
    this.containerFilters = containerFilters;
    this.containerHeader = containerHeader;
    this.flow = flow;
    this.rvContent = rvContent;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvExchangeRate = tvExchangeRate;
    this.tvReason = tvReason;
    this.tvTotalAmount = tvTotalAmount;
    this.type = type;
    this.viewProgress = viewProgress;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching. The root is still created with the
    // parent's layout params, and bind receives the layout root itself rather than the parent,
    // which LayoutInflater returns when it attaches; the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // In this labeled block, each failed lookup breaks out with id still set to the view that was
    // missing, and the code after the block turns that id into the error message.
    missingId: {
      id = R.id.btn_from;
      CustomButton btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btn_to;
      CustomButton btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.container_filters;
      View containerFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerFilters == null) {
        break missingId;
      }

      id = R.id.container_header;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      // No null check here, so a missing flow still lets bind succeed, leaving the field null.
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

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

      id = R.id.tv_total_amount;
      CustomTextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.type;
      CustomTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView.
      return new ActivityWalletBinding((NestedScrollView) rootView, btnFrom, btnTo, containerFilters,
          containerHeader, flow, rvContent, tvAmount, tvDate, tvExchangeRate, tvReason,
          tvTotalAmount, type, viewProgress, viewSeparator);
    }
    // Reached only via break. getResourceName turns the failing numeric id into its full resource
    // name in package:type/entry form, so a missing tv_date is reported by name rather than by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout without a required view fails at bind time
    // rather than later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
