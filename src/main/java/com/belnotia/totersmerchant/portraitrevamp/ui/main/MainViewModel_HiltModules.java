/*
 * Registers MainViewModel with Hilt's view-model injection through two modules. KeyModule
 * contributes the class name to a set of strings, and BindsModule binds MainViewModel into a
 * ViewModel map keyed by that same name.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key here is the same text that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }
}
