/*
 * Registers CustomItemDetailsViewModel with Hilt through two Dagger modules. BindsModule
 * contributes the view model to a ViewModel map under its fully qualified class name, and
 * KeyModule contributes that same name to a set of strings.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomItemDetailsViewModel_HiltModules {
  /**
   * Not instantiable; the class exists only to hold the nested modules.
   */
  private CustomItemDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key matches the string KeyModule.provide returns, so the two multibinding entries
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel")
    public abstract ViewModel binds(CustomItemDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel";
    }
  }
}
