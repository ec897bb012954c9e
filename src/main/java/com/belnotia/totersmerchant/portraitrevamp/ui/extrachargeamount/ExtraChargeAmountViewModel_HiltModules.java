/*
 * Hilt module pair that registers ExtraChargeAmountViewModel for view-model injection. KeyModule
 * adds the class's fully qualified name to a set of strings, and BindsModule puts the view model
 * into a ViewModel map under the same string key.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExtraChargeAmountViewModel_HiltModules {
  private ExtraChargeAmountViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the same name that KeyModule adds to the set, so the set entry and the map entry
     * line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel")
    public abstract ViewModel binds(ExtraChargeAmountViewModel vm);
  }
}
