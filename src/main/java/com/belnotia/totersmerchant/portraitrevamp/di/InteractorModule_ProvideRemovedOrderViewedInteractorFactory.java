/*
 * Dagger factory that turns a CancelledOrderViewedInteractorImpl into the ViewedOrderInteractor it
 * provides, by passing the instance from removedOrderViewedInteractorProvider to
 * InteractorModule.provideRemovedOrderViewedInteractor. The sibling factory yields the same
 * interface from ViewedOrderInteractorImpl, so the two differ only in the implementation fed in.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.interactors.CancelledOrderViewedInteractorImpl;
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideRemovedOrderViewedInteractorFactory implements Factory<ViewedOrderInteractor> {
  private final InteractorModule module;

  /**
   * The field is named for removed orders, but the provider it holds supplies
   * CancelledOrderViewedInteractorImpl; the type, not the name, decides what is injected.
   */
  private final Provider<CancelledOrderViewedInteractorImpl> removedOrderViewedInteractorProvider;

  public InteractorModule_ProvideRemovedOrderViewedInteractorFactory(InteractorModule module,
      Provider<CancelledOrderViewedInteractorImpl> removedOrderViewedInteractorProvider) {
    this.module = module;
    this.removedOrderViewedInteractorProvider = removedOrderViewedInteractorProvider;
  }

  @Override
  public ViewedOrderInteractor get() {
    return provideRemovedOrderViewedInteractor(module, removedOrderViewedInteractorProvider.get());
  }

  public static InteractorModule_ProvideRemovedOrderViewedInteractorFactory create(
      InteractorModule module,
      Provider<CancelledOrderViewedInteractorImpl> removedOrderViewedInteractorProvider) {
    return new InteractorModule_ProvideRemovedOrderViewedInteractorFactory(module, removedOrderViewedInteractorProvider);
  }

  public static ViewedOrderInteractor provideRemovedOrderViewedInteractor(InteractorModule instance,
      CancelledOrderViewedInteractorImpl removedOrderViewedInteractor) {
    // A null return from the module method makes checkNotNullFromProvides throw here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemovedOrderViewedInteractor(removedOrderViewedInteractor));
  }
}
