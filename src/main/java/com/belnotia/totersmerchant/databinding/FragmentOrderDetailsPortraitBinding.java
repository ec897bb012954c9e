/*
 * Abstract binding for fragment_order_details_portrait that keeps the refresh button and the view
 * model, with setViewModel supplied by the concrete class. Each static inflate and bind passes
 * this layout's id to ViewDataBinding, which creates the binding class registered for that id. The
 * forms without a component add DataBindingUtil's default component; the deprecated forms take the
 * component as an argument.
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
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel;

/**
 * Binding for the fragment_order_details_portrait layout: the order details list in a loader, and
 * a refresh button shown when loading fails.
 */
public abstract class FragmentOrderDetailsPortraitBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so callers always reach the same button view.
   */
  @NonNull
  public final MaterialButton buttonRefresh;

  @Bindable
  protected OrderDetailsViewModel mViewModel;

  protected FragmentOrderDetailsPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRefresh = buttonRefresh;
  }

  public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);

  @Nullable
  public OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderDetailsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentOrderDetailsPortraitBinding>inflateInternal(inflater, R.layout.fragment_order_details_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and false, the view is returned detached and without parent layout parameters.
    return ViewDataBinding.<FragmentOrderDetailsPortraitBinding>inflateInternal(inflater, R.layout.fragment_order_details_portrait, null, false, component);
  }

  public static FragmentOrderDetailsPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderDetailsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast narrows the general ViewDataBinding
    // that bind returns.
    return (FragmentOrderDetailsPortraitBinding)bind(component, view, R.layout.fragment_order_details_portrait);
  }
}
