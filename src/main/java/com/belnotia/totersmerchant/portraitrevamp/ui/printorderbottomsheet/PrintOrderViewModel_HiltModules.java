/*
 * Ties PrintOrderViewModel into Hilt's view model lookup through two Dagger modules. BindsModule
 * contributes the view model to a String-keyed ViewModel map, and KeyModule contributes the same
 * class name to a String set.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrintOrderViewModel_HiltModules {
  private PrintOrderViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel")
    public abstract ViewModel binds(PrintOrderViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the map key in BindsModule.
      return "com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel";
    }
  }
}
