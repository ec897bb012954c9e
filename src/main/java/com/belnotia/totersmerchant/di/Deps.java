/*
 * Declares the singleton-scoped component contract, built from NetworkModule, with one inject
 * method per screen type. Each method fills the injected members of the screen object passed to
 * it. Screens call these methods on a Deps instance obtained from
 * DaggerDeps.builder().networkModule(...).build().
 */
package com.belnotia.totersmerchant.di;

import com.belnotia.totersmerchant.ui.base.BaseActivity;
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment;
import com.belnotia.totersmerchant.ui.base.BaseFragment;
import com.belnotia.totersmerchant.ui.login.LoginActivity;
import com.belnotia.totersmerchant.ui.orders.deliveryOrders.DeliveryOrdersFragment;
import com.belnotia.totersmerchant.ui.orders.main.OrdersFragment;
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment;
import com.belnotia.totersmerchant.ui.orders.orderDetails.OrderDetailsFragment;
import com.belnotia.totersmerchant.ui.orders.preparationOrders.PreparationOrdersFragment;
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet;
import com.belnotia.totersmerchant.ui.splash.SplashActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Singleton scope ties the module's singleton bindings to one component instance, so each
 * separately built Deps gets its own Service.
 */
@Singleton
@Component(modules = {NetworkModule.class})
public interface Deps {

    void inject(SplashActivity splashActivity);

    void inject(OrdersFragment ordersFragment);

    void inject(LoginActivity loginActivity);

    // Java picks the overload by static type, so a fragment subclass without its own overload is
    // injected here and gets only BaseFragment's members.
    void inject(BaseFragment baseFragment);

    void inject(NewOrdersFragment newOrdersFragment);

    void inject(PreparationOrdersFragment preparationOrdersFragment);

    void inject(DeliveryOrdersFragment deliveryOrdersFragment);

    void inject(OrderDetailsFragment orderDetailsFragment);

    // Covers dialog fragments, which are not BaseFragment subclasses in these signatures.
    void inject(BaseDialogFragment baseDialogFragment);

    void inject(BaseActivity baseActivity);

    void inject(SchedulingDatesBottomSheet schedulingDatesBottomSheet);

}
