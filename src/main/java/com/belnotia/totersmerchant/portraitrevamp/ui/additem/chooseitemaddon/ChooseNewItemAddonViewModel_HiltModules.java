/*
 * Registers ChooseNewItemAddonViewModel through Dagger multibindings under its fully qualified
 * class name. KeyModule contributes that string to a set, and BindsModule puts the view model into
 * a ViewModel map under the same key. The two literals must match, or the set entry and the map
 * entry no longer pair up.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseNewItemAddonViewModel_HiltModules {
  private ChooseNewItemAddonViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel")
    public abstract ViewModel binds(ChooseNewItemAddonViewModel vm);
  }
}
