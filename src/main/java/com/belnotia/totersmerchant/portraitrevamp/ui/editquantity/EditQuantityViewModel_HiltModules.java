/*
 * Registers EditQuantityViewModel with Hilt. BindsModule maps the injected instance under the
 * class's fully qualified name. KeyModule adds that same name to a string set. The two literals
 * are identical and must stay in step if the class is renamed or moved.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editquantity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditQuantityViewModel_HiltModules {
  private EditQuantityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel")
    public abstract ViewModel binds(EditQuantityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
        return "com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel";
    }
  }
}
