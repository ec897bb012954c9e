/*
 * Registers EditOrderItemNavContainerViewModel with Hilt's view model machinery. BindsModule
 * places the injected instance into a multibound map keyed by the class's fully qualified name.
 * KeyModule adds that same name to a multibound set of strings. The two literals are identical, so
 * renaming or moving the class needs both updated together.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditOrderItemNavContainerViewModel_HiltModules {
  private EditOrderItemNavContainerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel")
    public abstract ViewModel binds(EditOrderItemNavContainerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel";
    }
  }
}
