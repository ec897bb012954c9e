/*
 * Dagger factory that provides a ViewedOrderInteractor by passing the ViewedOrderInteractorImpl
 * from its provider to InteractorModule.provideViewedOrderInteractor and returning that result
 * after a null check. It shares its result type with the removed-order interactor factory.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor;
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideViewedOrderInteractorFactory implements Factory<ViewedOrderInteractor> {
  private final InteractorModule module;

  private final Provider<ViewedOrderInteractorImpl> viewedOrderInteractorProvider;

  public InteractorModule_ProvideViewedOrderInteractorFactory(InteractorModule module,
      Provider<ViewedOrderInteractorImpl> viewedOrderInteractorProvider) {
    this.module = module;
    this.viewedOrderInteractorProvider = viewedOrderInteractorProvider;
  }

  @Override
  public ViewedOrderInteractor get() {
    // Each get() pulls a value from viewedOrderInteractorProvider before it calls the module, so
    // whether the same implementation is reused depends on that provider, not on this factory.
    return provideViewedOrderInteractor(module, viewedOrderInteractorProvider.get());
  }

  public static InteractorModule_ProvideViewedOrderInteractorFactory create(InteractorModule module,
      Provider<ViewedOrderInteractorImpl> viewedOrderInteractorProvider) {
    return new InteractorModule_ProvideViewedOrderInteractorFactory(module, viewedOrderInteractorProvider);
  }

  public static ViewedOrderInteractor provideViewedOrderInteractor(InteractorModule instance,
      ViewedOrderInteractorImpl viewedOrderInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewedOrderInteractor(viewedOrderInteractor));
  }
}
