/*
 * Produces ChooseUnavailabilityDateViewModel instances for Dagger. get obtains a SavedStateHandle
 * from the held provider and passes it to newInstance, which runs the constructor. create builds
 * the factory from a provider.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseUnavailabilityDateViewModel_Factory implements Factory<ChooseUnavailabilityDateViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChooseUnavailabilityDateViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChooseUnavailabilityDateViewModel get() {
    // The handle is fetched on every call, so each new view model gets the provider's current
    // handle rather than one captured when the factory was built.
    return newInstance(savedStateHandleProvider.get());
  }

  public static ChooseUnavailabilityDateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChooseUnavailabilityDateViewModel_Factory(savedStateHandleProvider);
  }

  public static ChooseUnavailabilityDateViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new ChooseUnavailabilityDateViewModel(savedStateHandle);
  }
}
