/*
 * Dagger factory that yields a ViewedOrderCache by passing the Context from contextProvider to
 * CacheModule.provideRemovedViewedOrderCache. The factory keeps no result, so each get() fetches
 * the Context again and calls the module method again.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import android.content.Context;

import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideRemovedViewedOrderCacheFactory implements Factory<ViewedOrderCache> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideRemovedViewedOrderCacheFactory(CacheModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewedOrderCache get() {
    return provideRemovedViewedOrderCache(module, contextProvider.get());
  }

  public static CacheModule_ProvideRemovedViewedOrderCacheFactory create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideRemovedViewedOrderCacheFactory(module, contextProvider);
  }

  public static ViewedOrderCache provideRemovedViewedOrderCache(CacheModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a null cache fails here at
    // injection time rather than later when it is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideRemovedViewedOrderCache(context));
  }
}
