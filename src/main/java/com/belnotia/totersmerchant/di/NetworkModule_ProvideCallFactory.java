/*
 * Supplies the Retrofit instance by calling the static NetworkModule.provideCall on every get().
 * The factory holds no state, so create() returns one shared INSTANCE. A null result from
 * provideCall throws a NullPointerException with the given message.
 */
package com.belnotia.totersmerchant.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCallFactory implements Factory<Retrofit> {
  private static final NetworkModule_ProvideCallFactory INSTANCE = new NetworkModule_ProvideCallFactory();

  @Override
  public Retrofit get() {
    return provideInstance();
  }

  public static Retrofit provideInstance() {
    return proxyProvideCall();
  }

  public static NetworkModule_ProvideCallFactory create() {
    return INSTANCE;
  }

  /**
   * Caching is not done here; DaggerDeps wraps this factory in DoubleCheck so provideCall runs
   * once per component.
   */
  public static Retrofit proxyProvideCall() {
    return Preconditions.checkNotNull(NetworkModule.provideCall(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
