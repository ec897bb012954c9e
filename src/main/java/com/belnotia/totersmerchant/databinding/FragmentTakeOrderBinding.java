/*
 * Wraps the take-order layout, whose root is a NestedScrollView, and exposes its amount container,
 * four CustomButtons, the custom-charge EditText and three CustomTextViews as final fields. Both
 * inflate overloads end in bind. bind looks up every required view by id and builds the holder
 * only when all nine are found; otherwise it throws a NullPointerException naming the first
 * missing id. Callers keep the returned object and reach the views through its fields and getRoot.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class FragmentTakeOrderBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as NestedScrollView
   * rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout amountContainer;

  @NonNull
  public final CustomButton btnAsap;

  @NonNull
  public final CustomButton btnNinty;

  @NonNull
  public final CustomButton btnSchedule;

  @NonNull
  public final CustomButton btnSixty;

  @NonNull
  public final EditText etCustomCharge;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvDeliveryTime;

  @NonNull
  public final CustomTextView tvSubtitle;

  private FragmentTakeOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout amountContainer, @NonNull CustomButton btnAsap,
      @NonNull CustomButton btnNinty, @NonNull CustomButton btnSchedule,
      @NonNull CustomButton btnSixty, @NonNull EditText etCustomCharge,
      @NonNull CustomTextView tvCurrency, @NonNull CustomTextView tvDeliveryTime,
      @NonNull CustomTextView tvSubtitle) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.btnAsap = btnAsap;
    this.btnNinty = btnNinty;
    this.btnSchedule = btnSchedule;
    this.btnSixty = btnSixty;
    this.etCustomCharge = etCustomCharge;
    this.tvCurrency = tvCurrency;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the parent only
    // supplies layout params and the view is added by hand below; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_take_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below can report
    // exactly which view was absent.
    int id;
    // Each lookup breaks out of this labeled block on null, so the order only decides which id is
    // reported when several are missing; for example, if both btn_asap and tv_subtitle are absent,
    // btn_asap is named.
    missingId: {
      id = R.id.amount_container;
      LinearLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.btn_asap;
      CustomButton btnAsap = ViewBindings.findChildViewById(rootView, id);
      if (btnAsap == null) {
        break missingId;
      }

      id = R.id.btn_ninty;
      CustomButton btnNinty = ViewBindings.findChildViewById(rootView, id);
      if (btnNinty == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      CustomButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_sixty;
      CustomButton btnSixty = ViewBindings.findChildViewById(rootView, id);
      if (btnSixty == null) {
        break missingId;
      }

      id = R.id.et_custom_charge;
      EditText etCustomCharge = ViewBindings.findChildViewById(rootView, id);
      if (etCustomCharge == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      CustomTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      CustomTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is a NestedScrollView; binding a root of any other type
      // throws ClassCastException.
      return new FragmentTakeOrderBinding((NestedScrollView) rootView, amountContainer, btnAsap,
          btnNinty, btnSchedule, btnSixty, etCustomCharge, tvCurrency, tvDeliveryTime, tvSubtitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
