/*
 * Builds EditQuantity objects for Dagger from two Double providers, an initial quantity and a step
 * size. Both are stored at construction and resolved again on each get call, so every EditQuantity
 * gets freshly fetched values.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditQuantity_Factory implements Factory<EditQuantity> {
  private final Provider<Double> initialQuantityProvider;

  private final Provider<Double> stepSizeProvider;

  public EditQuantity_Factory(Provider<Double> initialQuantityProvider,
      Provider<Double> stepSizeProvider) {
    this.initialQuantityProvider = initialQuantityProvider;
    this.stepSizeProvider = stepSizeProvider;
  }

  @Override
  public EditQuantity get() {
    // Each Double is unboxed into newInstance's double parameters, so a provider that returns null
    // throws NullPointerException here.
    return newInstance(initialQuantityProvider.get(), stepSizeProvider.get());
  }

  public static EditQuantity_Factory create(Provider<Double> initialQuantityProvider,
      Provider<Double> stepSizeProvider) {
    return new EditQuantity_Factory(initialQuantityProvider, stepSizeProvider);
  }

  public static EditQuantity newInstance(double initialQuantity, double stepSize) {
    return new EditQuantity(initialQuantity, stepSize);
  }
}
