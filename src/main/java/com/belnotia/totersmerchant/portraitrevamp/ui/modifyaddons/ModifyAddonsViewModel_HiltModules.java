/*
 * Registers ModifyAddonsViewModel for Hilt's view-model injection. KeyModule adds the class's
 * fully qualified name to a string set, and BindsModule places the view model into a ViewModel map
 * under that same key.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ModifyAddonsViewModel_HiltModules {
  private ModifyAddonsViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a fixed name, so the set entry never changes at run time.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel")
    public abstract ViewModel binds(ModifyAddonsViewModel vm);
  }
}
