/*
 * Dagger factory for CommonHeaderInterceptor, built by
 * NetworkModule.INSTANCE.provideHeaderInterceptor from the Context supplied by contextProvider.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import android.content.Context;

import com.belnotia.totersmerchant.portraitrevamp.network.okhttp.interceptors.CommonHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<CommonHeaderInterceptor> {
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonHeaderInterceptor get() {
    // No instance is kept: each get() reads the Context again and asks the module for an
    // interceptor, so any reuse across calls is up to the module or the caller.
    return provideHeaderInterceptor(contextProvider.get());
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(contextProvider);
  }

  public static CommonHeaderInterceptor provideHeaderInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHeaderInterceptor(context));
  }
}
