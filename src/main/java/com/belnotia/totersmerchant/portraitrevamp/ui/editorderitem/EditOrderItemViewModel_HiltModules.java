/*
 * Registers EditOrderItemViewModel with Hilt. BindsModule contributes the injected instance to a
 * map keyed by the class's fully qualified name. KeyModule contributes that same name to a set of
 * strings. Both literals must change together if the class is renamed or moved.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditOrderItemViewModel_HiltModules {
  private EditOrderItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel")
    public abstract ViewModel binds(EditOrderItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel";
    }
  }
}
