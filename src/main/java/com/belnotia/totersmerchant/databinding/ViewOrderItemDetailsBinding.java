/*
 * Declares the data-bound view for one order item's extra details: nine child views, three
 * bindable inputs (order detail, additional charge and currency) and the factories that create it.
 * The setters are abstract, so the implementing subclass decides what each one stores and which
 * views it refreshes. The inflate overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated ones. Those inflate
 * R.layout.view_order_item_details through inflateInternal, while bind wraps a view already
 * inflated from that layout.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.data.model.orders.Currency;
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemModificationsList;

public abstract class ViewOrderItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Space barrierBottomSpace;

  @NonNull
  public final Barrier barrierTotalPrice;

  @NonNull
  public final OrderItemModificationsList llModificationsContainer;

  @NonNull
  public final TextView textViewExtraCharge;

  @NonNull
  public final TextView textViewExtraChargeTitle;

  @NonNull
  public final TextView textViewSpecialInstructions;

  @NonNull
  public final TextView textViewSpecialInstructionsTitle;

  @NonNull
  public final TextView textViewTotalPrice;

  @NonNull
  public final TextView textViewTotalPriceBeforeModifications;

  @Bindable
  protected OrderDetail mOrderDetail;

  /**
   * A boxed value that may be null, so any code that reads it must handle the null case.
   */
  @Bindable
  protected Double mAdditionalCharge;

  @Bindable
  protected Currency mCurrency;

  protected ViewOrderItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space barrierBottomSpace, Barrier barrierTotalPrice,
      OrderItemModificationsList llModificationsContainer, TextView textViewExtraCharge,
      TextView textViewExtraChargeTitle, TextView textViewSpecialInstructions,
      TextView textViewSpecialInstructionsTitle, TextView textViewTotalPrice,
      TextView textViewTotalPriceBeforeModifications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomSpace = barrierBottomSpace;
    this.barrierTotalPrice = barrierTotalPrice;
    this.llModificationsContainer = llModificationsContainer;
    this.textViewExtraCharge = textViewExtraCharge;
    this.textViewExtraChargeTitle = textViewExtraChargeTitle;
    this.textViewSpecialInstructions = textViewSpecialInstructions;
    this.textViewSpecialInstructionsTitle = textViewSpecialInstructionsTitle;
    this.textViewTotalPrice = textViewTotalPrice;
    this.textViewTotalPriceBeforeModifications = textViewTotalPriceBeforeModifications;
  }

  public abstract void setOrderDetail(@Nullable OrderDetail orderDetail);

  public abstract void setAdditionalCharge(@Nullable Double additionalCharge);

  public abstract void setCurrency(@Nullable Currency currency);

  /**
   * Each getter returns whatever the last setter call stored, or null before any call.
   */
  @Nullable
  public Currency getCurrency() {
    return mCurrency;
  }

  @Nullable
  public Double getAdditionalCharge() {
    return mAdditionalCharge;
  }

  @Nullable
  public OrderDetail getOrderDetail() {
    return mOrderDetail;
  }

  /**
   * Passes root and attachToRoot unchanged and adds only the default component.
   */
  @NonNull
  public static ViewOrderItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for this layout ID, typed here
    // by the explicit type argument.
    return ViewDataBinding.<ViewOrderItemDetailsBinding>inflateInternal(inflater, R.layout.view_order_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as the one-argument form but with an
    // explicit component.
    return ViewDataBinding.<ViewOrderItemDetailsBinding>inflateInternal(inflater, R.layout.view_order_item_details, null, false, component);
  }

  @NonNull
  public static ViewOrderItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from view_order_item_details. The cast holds only
    // when the view comes from that layout.
    return (ViewOrderItemDetailsBinding)bind(component, view, R.layout.view_order_item_details);
  }
}
