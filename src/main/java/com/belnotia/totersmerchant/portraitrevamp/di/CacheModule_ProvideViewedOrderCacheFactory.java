/*
 * Dagger factory that produces a ViewedOrderCache from the injected Context through
 * CacheModule.provideViewedOrderCache. The removed-order cache factory has the same result type,
 * and the two differ only in which module method they call.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import android.content.Context;

import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideViewedOrderCacheFactory implements Factory<ViewedOrderCache> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideViewedOrderCacheFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewedOrderCache get() {
    return provideViewedOrderCache(module, contextProvider.get());
  }

  public static CacheModule_ProvideViewedOrderCacheFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideViewedOrderCacheFactory(module, contextProvider);
  }

  public static ViewedOrderCache provideViewedOrderCache(CacheModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewedOrderCache(context));
  }
}
