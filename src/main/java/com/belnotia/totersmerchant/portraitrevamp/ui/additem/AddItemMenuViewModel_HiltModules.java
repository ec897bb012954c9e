/*
 * Registers AddItemMenuViewModel through Dagger multibindings under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule binds the view model into a
 * map of ViewModel keyed by the same string, so the two literals must stay identical.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddItemMenuViewModel_HiltModules {
  private AddItemMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel")
    public abstract ViewModel binds(AddItemMenuViewModel vm);
  }
}
