/*
 * Abstract binding for fragment_new_orders_notification holding the view-orders button and the
 * view model; the concrete class supplies setViewModel. The static inflate and bind methods pass
 * this layout's id to ViewDataBinding, which creates the class registered for it. Overloads
 * without a component use DataBindingUtil's default component, while the deprecated ones take one
 * from the caller.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel;

/**
 * Binding for the fragment_new_orders_notification layout: the count of new orders waiting and the
 * button back to them.
 */
public abstract class FragmentNewOrdersNotificationBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the concrete class found by id.
   */
  @NonNull
  public final MaterialButton buttonViewOrders;

  @Bindable
  protected NewOrdersNotificationViewModel mViewModel;

  protected FragmentNewOrdersNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonViewOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewOrders = buttonViewOrders;
  }

  public abstract void setViewModel(@Nullable NewOrdersNotificationViewModel viewModel);

  @Nullable
  public NewOrdersNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewOrdersNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewOrdersNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<FragmentNewOrdersNotificationBinding>inflateInternal(inflater, R.layout.fragment_new_orders_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewOrdersNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewOrdersNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentNewOrdersNotificationBinding>inflateInternal(inflater, R.layout.fragment_new_orders_notification, null, false, component);
  }

  public static FragmentNewOrdersNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewOrdersNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast narrows the general ViewDataBinding
    // result.
    return (FragmentNewOrdersNotificationBinding)bind(component, view, R.layout.fragment_new_orders_notification);
  }
}
