/*
 * Registers RemoveOrderItemViewModel for Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under the class's fully qualified name, and KeyModule adds the same name to
 * a string set. The two string literals must therefore stay identical.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RemoveOrderItemViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private RemoveOrderItemViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel")
    public abstract ViewModel binds(RemoveOrderItemViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel";
    }
  }
}
