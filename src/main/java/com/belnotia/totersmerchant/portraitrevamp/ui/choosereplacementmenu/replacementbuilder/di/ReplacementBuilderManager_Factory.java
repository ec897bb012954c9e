/*
 * Produces ReplacementBuilderManager instances. Each one is constructed around a
 * ReplacementBuilderComponent.Builder that is fetched from the stored provider when get is called.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplacementBuilderManager_Factory implements Factory<ReplacementBuilderManager> {
  private final Provider<ReplacementBuilderComponent.Builder> componentBuilderProvider;

  public ReplacementBuilderManager_Factory(
      Provider<ReplacementBuilderComponent.Builder> componentBuilderProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
  }

  @Override
  public ReplacementBuilderManager get() {
    // The builder is fetched at each get rather than at construction, so the provider is consulted
    // once for every manager this factory creates.
    return newInstance(componentBuilderProvider.get());
  }

  public static ReplacementBuilderManager_Factory create(
      Provider<ReplacementBuilderComponent.Builder> componentBuilderProvider) {
    return new ReplacementBuilderManager_Factory(componentBuilderProvider);
  }

  public static ReplacementBuilderManager newInstance(
      ReplacementBuilderComponent.Builder componentBuilder) {
    return new ReplacementBuilderManager(componentBuilder);
  }
}
