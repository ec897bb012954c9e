/*
 * Creates BaseViewModel instances for Dagger. get fetches a SavedStateHandle from the stored
 * provider and hands it to newInstance, which calls the constructor. create is the static entry
 * point for wiring in a provider.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.base;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BaseViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BaseViewModel get() {
    // The handle is requested when get runs, not when the factory is built, so each view model
    // receives whatever handle the provider returns at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static BaseViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BaseViewModel_Factory(savedStateHandleProvider);
  }

  public static BaseViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new BaseViewModel(savedStateHandle);
  }
}
