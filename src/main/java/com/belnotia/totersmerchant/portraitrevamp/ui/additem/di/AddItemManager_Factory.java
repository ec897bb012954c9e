/*
 * Builds AddItemManager objects for Dagger. Each get call pulls an AddItemComponent.Builder from
 * the held provider and passes it to the manager's constructor. create wraps a provider, and
 * newInstance is the direct constructor path.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemManager_Factory implements Factory<AddItemManager> {
  private final Provider<AddItemComponent.Builder> componentBuilderProvider;

  public AddItemManager_Factory(Provider<AddItemComponent.Builder> componentBuilderProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public AddItemManager get() {
    // The builder is looked up on every call, so whether managers share a builder depends on what
    // the provider returns.
    return newInstance(componentBuilderProvider.get());
  }

  public static AddItemManager_Factory create(
      Provider<AddItemComponent.Builder> componentBuilderProvider) {
    return new AddItemManager_Factory(componentBuilderProvider);
  }

  public static AddItemManager newInstance(AddItemComponent.Builder componentBuilder) {
    return new AddItemManager(componentBuilder);
  }
}
