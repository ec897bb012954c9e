/*
 * Hooks OrderDetailAwareViewModel into Hilt's view-model support. BindsModule adds the view model
 * to a Dagger map of ViewModel under its fully qualified class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderDetailAwareViewModel_HiltModules {
  private OrderDetailAwareViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string equals the one KeyModule.provide returns, so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel")
    public abstract ViewModel binds(OrderDetailAwareViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel";
    }
  }
}
