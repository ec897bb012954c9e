/*
 * Registers EditOrderConfirmationViewModel with Hilt through two Dagger modules. BindsModule maps
 * the view model as a ViewModel under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditOrderConfirmationViewModel_HiltModules {
  /**
   * The private constructor prevents instances, because the class only groups the two nested
   * modules.
   */
  private EditOrderConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string equals KeyModule.provide's return value, so the map entry and the set entry
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel")
    public abstract ViewModel binds(EditOrderConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel";
    }
  }
}
