/*
 * Builds NewOrdersNotificationViewModel instances for Dagger. On each get() call it pulls a
 * UserIdleDetection and a SavedStateHandle from the two held providers and passes them to
 * newInstance. The static create and newInstance let callers build the factory, or the view model
 * itself, directly without an existing factory instance.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification;

import androidx.lifecycle.SavedStateHandle;

import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrdersNotificationViewModel_Factory implements Factory<NewOrdersNotificationViewModel> {
  private final Provider<UserIdleDetection> userIdleDetectionProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewOrdersNotificationViewModel_Factory(
      Provider<UserIdleDetection> userIdleDetectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userIdleDetectionProvider = userIdleDetectionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call pulls both dependencies afresh from their providers, so whether instances are shared
   * depends on how those providers are scoped.
   */
  @Override
  public NewOrdersNotificationViewModel get() {
    return newInstance(userIdleDetectionProvider.get(), savedStateHandleProvider.get());
  }

  public static NewOrdersNotificationViewModel_Factory create(
      Provider<UserIdleDetection> userIdleDetectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewOrdersNotificationViewModel_Factory(userIdleDetectionProvider, savedStateHandleProvider);
  }

  public static NewOrdersNotificationViewModel newInstance(UserIdleDetection userIdleDetection,
      SavedStateHandle savedStateHandle) {
    return new NewOrdersNotificationViewModel(userIdleDetection, savedStateHandle);
  }
}
