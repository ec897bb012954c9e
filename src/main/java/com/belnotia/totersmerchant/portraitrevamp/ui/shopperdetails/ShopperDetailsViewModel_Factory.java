/*
 * Creates ShopperDetailsViewModel objects for Dagger. It keeps one SavedStateHandle provider,
 * reads it on every get, and hands the result to the constructor via newInstance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopperDetailsViewModel_Factory implements Factory<ShopperDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopperDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopperDetailsViewModel get() {
    // No caching happens here, so every call yields a new view model.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ShopperDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopperDetailsViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static entry for callers that already hold a SavedStateHandle and need no provider.
   */
  public static ShopperDetailsViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ShopperDetailsViewModel(savedStateHandle);
  }
}
