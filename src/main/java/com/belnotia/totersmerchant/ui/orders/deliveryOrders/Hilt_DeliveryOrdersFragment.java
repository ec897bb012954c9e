/*
 * Wraps the fragment's context and inflater in Hilt's component context, and injects
 * DeliveryOrdersFragment once it is attached. The wrapper is built once, on the first attach, from
 * the host context, and getContext returns it from then on. Both onAttach overloads may run for
 * one attach, so inject() is guarded by the injected flag.
 */
package com.belnotia.totersmerchant.ui.orders.deliveryOrders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.belnotia.totersmerchant.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class DeliveryOrdersFragment. Its base BaseFragment is an entry point too, so the component
 * manager is the base's and only inject() is overridden.
 */
public abstract class Hilt_DeliveryOrdersFragment extends BaseFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_DeliveryOrdersFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a second attach comes from a different activity, because
    // the wrapper still holds the first activity's context.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, at the same time the wrapper is built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment reports no context, as a plain fragment would, unless the fix flag is
    // disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // Set before injecting, so a second call, such as from the other onAttach overload, does
    // nothing.
    if (!injected) {
      injected = true;
      ((DeliveryOrdersFragment_GeneratedInjector) this.generatedComponent()).injectDeliveryOrdersFragment(UnsafeCasts.<DeliveryOrdersFragment>unsafeCast(this));
    }
  }
}
