/*
 * Registers NewOrdersNotificationViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the view model into a map of ViewModel keyed by its class name, and
 * KeyModule adds that same name to a set of strings.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewOrdersNotificationViewModel_HiltModules {
  private NewOrdersNotificationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide name the same class and are kept
     * identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel")
    public abstract ViewModel binds(NewOrdersNotificationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel";
    }
  }
}
