/*
 * Builds CustomItemDetailsViewModel objects for Dagger from two providers: a replacement builder
 * manager and a saved-state handle. Neither provider is resolved until get runs. get fetches one
 * value from each and hands both to newInstance, which calls the view model constructor. create
 * only wraps providers, while newInstance accepts dependencies that are already resolved.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomItemDetailsViewModel_Factory implements Factory<CustomItemDetailsViewModel> {
  /**
   * Left unresolved until get, so the factory can be built before any manager exists.
   */
  private final Provider<ReplacementBuilderManager> replacementBuilderManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CustomItemDetailsViewModel_Factory(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.replacementBuilderManagerProvider = replacementBuilderManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomItemDetailsViewModel get() {
    // Each call builds a new view model, fetching the manager first and the saved-state handle
    // second.
    return newInstance(replacementBuilderManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static CustomItemDetailsViewModel_Factory create(
      Provider<ReplacementBuilderManager> replacementBuilderManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomItemDetailsViewModel_Factory(replacementBuilderManagerProvider, savedStateHandleProvider);
  }

  /**
   * Used by get and callable directly. Its arguments reach the constructor unchanged and
   * unchecked.
   */
  public static CustomItemDetailsViewModel newInstance(
      ReplacementBuilderManager replacementBuilderManager, SavedStateHandle savedStateHandle) {
    return new CustomItemDetailsViewModel(replacementBuilderManager, savedStateHandle);
  }
}
