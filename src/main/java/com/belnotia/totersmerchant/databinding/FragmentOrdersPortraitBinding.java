/*
 * Holds typed references to the views of the fragment_orders_portrait layout plus the
 * OrdersViewModel variable, and offers static inflate and bind factories that return an instance
 * of it. Every view field is final and assigned once by the constructor, which a subclass calls
 * with views it has already located; the subclass also supplies setViewModel. The factory
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated counterparts, so both paths end in inflateInternal or bind with the same layout id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrderTypeView;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OrdersRecyclerView;

public abstract class FragmentOrdersPortraitBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTypes;

  @NonNull
  public final AppCompatImageView ivSwipeConfirm;

  @NonNull
  public final OrderTypeView newOrders;

  @NonNull
  public final Flow orderTypeFlow;

  @NonNull
  public final OrderTypeView preparingOrders;

  @NonNull
  public final OrderTypeView readyOrders;

  @NonNull
  public final OrdersRecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewNewOrdersBadge;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewPreparingOrdersBadge;

  @NonNull
  public final TextView textViewReadyOrdersBadge;

  @NonNull
  public final TextView tvSwipeConfirm;

  /**
   * Backing field for the bindable view model; it stays null until setViewModel is called, and
   * getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected OrdersViewModel mViewModel;

  /**
   * Stores each view argument unchanged in its final field; _localFieldCount is handed to the base
   * class, which uses it to size its tracking of observable fields.
   */
  protected FragmentOrdersPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTypes, AppCompatImageView ivSwipeConfirm, OrderTypeView newOrders,
      Flow orderTypeFlow, OrderTypeView preparingOrders, OrderTypeView readyOrders,
      OrdersRecyclerView rvOrders, SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewNewOrdersBadge, TextView textViewNoData,
      TextView textViewPreparingOrdersBadge, TextView textViewReadyOrdersBadge,
      TextView tvSwipeConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTypes = barrierTypes;
    this.ivSwipeConfirm = ivSwipeConfirm;
    this.newOrders = newOrders;
    this.orderTypeFlow = orderTypeFlow;
    this.preparingOrders = preparingOrders;
    this.readyOrders = readyOrders;
    this.rvOrders = rvOrders;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewNewOrdersBadge = textViewNewOrdersBadge;
    this.textViewNoData = textViewNoData;
    this.textViewPreparingOrdersBadge = textViewPreparingOrdersBadge;
    this.textViewReadyOrdersBadge = textViewReadyOrdersBadge;
    this.tvSwipeConfirm = tvSwipeConfirm;
  }

  public abstract void setViewModel(@Nullable OrdersViewModel viewModel);

  @Nullable
  public OrdersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing a parent lets the inflater apply that parent's layout params; the view is added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static FragmentOrdersPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends here or in the parentless variant, and both name
   * R.layout.fragment_orders_portrait, so the result is cast to this type from that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentOrdersPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersPortraitBinding>inflateInternal(inflater, R.layout.fragment_orders_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentOrdersPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersPortraitBinding>inflateInternal(inflater, R.layout.fragment_orders_portrait, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_orders_portrait, since that is the layout id passed
   * along to bind.
   */
  @NonNull
  public static FragmentOrdersPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdersPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrdersPortraitBinding)bind(component, view, R.layout.fragment_orders_portrait);
  }
}
