/*
 * Registers VerificationCodeViewModel for Hilt's view model lookup. BindsModule places the
 * instance in a ViewModel map under the class's fully qualified name, and KeyModule adds the
 * identical name to a string set. If the two literals differ, the map entry and the key no longer
 * match.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationCodeViewModel_HiltModules {
  /**
   * Private constructor, because the class exists only to contain the two modules.
   */
  private VerificationCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel")
    public abstract ViewModel binds(VerificationCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel";
    }
  }
}
