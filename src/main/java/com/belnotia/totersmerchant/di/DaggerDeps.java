/*
 * Implements the Deps component that hands a shared Service to activities, fragments and dialogs.
 * A caller first sets a NetworkModule on the Builder and calls build(). The constructor then wires
 * three chained providers: Retrofit feeds NetworkService, which feeds Service. Each public inject
 * overload forwards to a private helper, which stores the Service on the target through the
 * matching members injector. Every provider is wrapped in DoubleCheck, so each value is created
 * lazily on first use and cached. As a result, all targets injected by one DaggerDeps instance
 * receive the same Service object.
 */
package com.belnotia.totersmerchant.di;

import com.belnotia.totersmerchant.data.api.base.NetworkService;
import com.belnotia.totersmerchant.ui.base.BaseActivity;
import com.belnotia.totersmerchant.ui.base.BaseActivity_MembersInjector;
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment;
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment_MembersInjector;
import com.belnotia.totersmerchant.ui.base.BaseFragment;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;
import com.belnotia.totersmerchant.ui.login.LoginActivity;
import com.belnotia.totersmerchant.ui.orders.deliveryOrders.DeliveryOrdersFragment;
import com.belnotia.totersmerchant.ui.orders.main.OrdersFragment;
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment;
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment;
import com.belnotia.totersmerchant.ui.orders.preparationOrders.PreparationOrdersFragment;
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet;
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet_MembersInjector;
import com.belnotia.totersmerchant.ui.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerDeps implements Deps {
  /**
   * Cached Retrofit provider; its factory calls the static NetworkModule.provideCall, so unlike
   * the other two it needs no module instance.
   */
  private Provider<Retrofit> provideCallProvider;

  private Provider<NetworkService> providesNetworkServiceProvider;

  /**
   * Provider whose cached Service is the only value written into injection targets.
   */
  private Provider<Service> providesServiceProvider;

  private DaggerDeps(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider is passed into the next factory, so creating the
   * Service factory before providesNetworkServiceProvider would hand it a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideCallProvider =
        DoubleCheck.provider(NetworkModule_ProvideCallFactory.create());
    this.providesNetworkServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesNetworkServiceFactory.create(
                builder.networkModule, provideCallProvider));
    // Nothing is built here; the first get() on this provider builds Retrofit, then
    // NetworkService, then Service, and later calls return the cached Service.
    this.providesServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesServiceFactory.create(
                builder.networkModule, providesNetworkServiceProvider));
  }

  @Override
  public void inject(SplashActivity target) {
    injectSplashActivity(target);
  }

  @Override
  public void inject(OrdersFragment target) {
    injectOrdersFragment(target);
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  @Override
  public void inject(BaseFragment target) {
    injectBaseFragment(target);
  }

  @Override
  public void inject(NewOrdersFragment target) {
    injectNewOrdersFragment(target);
  }

  @Override
  public void inject(PreparationOrdersFragment target) {
    injectPreparationOrdersFragment(target);
  }

  @Override
  public void inject(DeliveryOrdersFragment target) {
    injectDeliveryOrdersFragment(target);
  }

  @Override
  public void inject(OrderDetailsFragment target) {
    injectOrderDetailsFragment(target);
  }

  @Override
  public void inject(BaseDialogFragment target) {
    injectBaseDialogFragment(target);
  }

  @Override
  public void inject(BaseActivity target) {
    injectBaseActivity(target);
  }

  @Override
  public void inject(SchedulingDatesBottomSheet target) {
    injectSchedulingDatesBottomSheet(target);
  }

  /**
   * Writes the Service into the target through BaseActivity's injector; the returned instance is
   * ignored by the inject overload that calls this.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private OrdersFragment injectOrdersFragment(OrdersFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private NewOrdersFragment injectNewOrdersFragment(NewOrdersFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private PreparationOrdersFragment injectPreparationOrdersFragment(
      PreparationOrdersFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private DeliveryOrdersFragment injectDeliveryOrdersFragment(DeliveryOrdersFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private OrderDetailsFragment injectOrderDetailsFragment(OrderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * Dialog fragments use BaseDialogFragment's own injector, because they do not go through the
   * activity or fragment injectors.
   */
  private BaseDialogFragment injectBaseDialogFragment(BaseDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectService(instance, providesServiceProvider.get());
    return instance;
  }

  /**
   * The bottom sheet has its own members injector, so it receives the Service through
   * SchedulingDatesBottomSheet_MembersInjector rather than a base-class one.
   */
  private SchedulingDatesBottomSheet injectSchedulingDatesBottomSheet(
      SchedulingDatesBottomSheet instance) {
    SchedulingDatesBottomSheet_MembersInjector.injectService(instance,
        providesServiceProvider.get());
    return instance;
  }

  /**
   * Collects the module before construction; a Builder only comes from DaggerDeps.builder(),
   * because the constructor is private.
   */
  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {
    }

    public Deps build() {
      // Fails fast at build time when networkModule(...) was never called, rather than failing
      // later inside a provider.
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeps(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Rejects a null module immediately with a NullPointerException, so build() only sees null
      // when the setter was skipped.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
