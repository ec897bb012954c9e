/*
 * Builds the OkHttpClient by pulling a logging interceptor and a common-header interceptor from
 * their Providers and passing both to NetworkModule.provideOkHttp. Each get() resolves both
 * providers and asks the module for a client again, so how often a client is reused depends on how
 * the enclosing component scopes this binding.
 */
package com.belnotia.totersmerchant.portraitrevamp.di;

import com.belnotia.totersmerchant.portraitrevamp.network.okhttp.interceptors.CommonHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<CommonHeaderInterceptor> headerInterceptorProvider;

  public NetworkModule_ProvideOkHttpFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CommonHeaderInterceptor> headerInterceptorProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging provider is resolved before the header provider, matching the parameter order of
    // provideOkHttp.
    return provideOkHttp(loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<CommonHeaderInterceptor> headerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttp(HttpLoggingInterceptor loggingInterceptor,
      CommonHeaderInterceptor headerInterceptor) {
    // The static form lets callers that already hold both interceptors skip the providers; a null
    // client from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttp(loggingInterceptor, headerInterceptor));
  }
}
