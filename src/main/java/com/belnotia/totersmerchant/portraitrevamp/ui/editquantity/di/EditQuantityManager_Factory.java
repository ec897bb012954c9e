/*
 * Dagger factory for EditQuantityManager. It holds a provider of the edit-quantity component
 * builder and turns each builder that provider yields into a new manager. create wraps a provider
 * in a factory, and newInstance skips providers for callers that already hold a builder.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditQuantityManager_Factory implements Factory<EditQuantityManager> {
  private final Provider<EditQuantityComponent.EditQuantityComponentBuilder> componentBuilderProvider;

  public EditQuantityManager_Factory(
      Provider<EditQuantityComponent.EditQuantityComponentBuilder> componentBuilderProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public EditQuantityManager get() {
    // The provider is asked on every call, and this factory keeps no manager between calls.
    return newInstance(componentBuilderProvider.get());
  }

  public static EditQuantityManager_Factory create(
      Provider<EditQuantityComponent.EditQuantityComponentBuilder> componentBuilderProvider) {
    return new EditQuantityManager_Factory(componentBuilderProvider);
  }

  public static EditQuantityManager newInstance(
      EditQuantityComponent.EditQuantityComponentBuilder componentBuilder) {
    return new EditQuantityManager(componentBuilder);
  }
}
