/*
 * Registers ChooseUnavailabilityDateViewModel with Hilt. BindsModule adds the instance to a
 * ViewModel map keyed by the class's fully qualified name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseUnavailabilityDateViewModel_HiltModules {
  private ChooseUnavailabilityDateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide have to stay identical, since both name the
     * same view model and the map is looked up by that name.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel")
    public abstract ViewModel binds(ChooseUnavailabilityDateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel";
    }
  }
}
