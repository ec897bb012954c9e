/*
 * Builds and wires the app's object graph as a tree of nested components. A singleton root comes
 * from Builder. Under it sit activity-retained, activity, fragment, view, view-with-fragment,
 * view-model and service components, plus three small components for quantity editing, replacement
 * building and item adding. Each child builder captures its parents, so every child reads shared
 * objects from the one SingletonCImpl. Objects are made lazily by SwitchingProvider classes that
 * switch on an integer id, and all but one root provider are wrapped in DoubleCheck so the first
 * get() builds and caches the instance. The root must exist before any child is built, and
 * initialize() must fill every provider field before the first get().
 */
package com.belnotia.totersmerchant;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService;
import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService_MembersInjector;
import com.belnotia.totersmerchant.data.notifications.NotificationManager;
import com.belnotia.totersmerchant.di.NetworkModule;
import com.belnotia.totersmerchant.di.NetworkModule_ProvidesNetworkServiceFactory;
import com.belnotia.totersmerchant.di.NetworkModule_ProvidesServiceFactory;
import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache;
import com.belnotia.totersmerchant.portraitrevamp.di.CacheModule;
import com.belnotia.totersmerchant.portraitrevamp.di.CacheModule_ProvideRemovedViewedOrderCacheFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.CacheModule_ProvideViewedOrderCacheFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.CoroutineModule;
import com.belnotia.totersmerchant.portraitrevamp.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.CoroutineModule_ProvideImageProcessingDispatcherFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.CoroutineModule_ProvidePrintingDispatcherFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.InteractorModule;
import com.belnotia.totersmerchant.portraitrevamp.di.InteractorModule_ProvideRemovedOrderViewedInteractorFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.InteractorModule_ProvideViewedOrderInteractorFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideGsonFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideHeaderInterceptorFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideModifyAddonAdapterFactoryFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideModifyOrderItemRequestAdapterFactoryFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideNetworkServiceFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideOkHttpFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideOrderEventEmitterFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideOrderEventSinkFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideOrderEventWrapperFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideRetrofitFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideUpdateMenuAddonRequestAdapterFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule_ProvideUpdateStoreItemRequestAdapterFactoryFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.PrintingModule;
import com.belnotia.totersmerchant.portraitrevamp.di.PrintingModule_ProvideHtmlToBitmapConverterFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.PrintingModule_ProvidePrintingFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.RepositoryModule;
import com.belnotia.totersmerchant.portraitrevamp.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.belnotia.totersmerchant.portraitrevamp.di.RepositoryModule_ProvideStoreRepositoryFactory;
import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetection;
import com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetectionImpl;
import com.belnotia.totersmerchant.portraitrevamp.interactors.CancelledOrderViewedInteractorImpl;
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor;
import com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractorImpl;
import com.belnotia.totersmerchant.portraitrevamp.network.okhttp.interceptors.CommonHeaderInterceptor;
import com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService;
import com.belnotia.totersmerchant.portraitrevamp.numbermasking.NumberMasking;
import com.belnotia.totersmerchant.portraitrevamp.printing.HtmlToBitmapConverter;
import com.belnotia.totersmerchant.portraitrevamp.printing.Printing;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventFlowWrapper;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventSink;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository;
import com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper;
import com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepository;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItem;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemManager;
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateBottomSheetFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.TemplateChooseItemAddonFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.ReplacementBuilder;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantity;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity;
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.TemplateMenuFragmentPortrait;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled.OrderCancelledDialogFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled.OrderCancelledDialogFragment_MembersInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderBottomSheetFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonBottomSheetFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsBottomSheetFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeBottomSheetFragment;
import com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.belnotia.totersmerchant.ui.base.BaseActivity;
import com.belnotia.totersmerchant.ui.base.BaseActivity_MembersInjector;
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment;
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment_MembersInjector;
import com.belnotia.totersmerchant.ui.base.BaseFragment;
import com.belnotia.totersmerchant.ui.base.BaseFragment_MembersInjector;
import com.belnotia.totersmerchant.ui.login.LoginActivity;
import com.belnotia.totersmerchant.ui.orders.deliveryOrders.DeliveryOrdersFragment;
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment;
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet;
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet_MembersInjector;
import com.belnotia.totersmerchant.ui.splash.SplashActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Holds only static nested classes. The private constructor blocks instances of the outer class,
 * so builder() is the single way into the graph.
 */
public final class DaggerMerchantApplication_HiltComponents_SingletonC {
  private DaggerMerchantApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so modules set on one builder are never seen by another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances for the root component. Each setter rejects null through
   * Preconditions.checkNotNull and returns this for chaining. Only applicationContextModule is
   * mandatory; the other stored modules fall back to no-argument instances inside build().
   */
  public static final class Builder {
    /**
     * Null until its setter runs; build() replaces a null here with a new NetworkModule before
     * constructing the root.
     */
    private NetworkModule networkModule;

    private ApplicationContextModule applicationContextModule;

    private RepositoryModule repositoryModule;

    private InteractorModule interactorModule;

    private CacheModule cacheModule;

    private Builder() {
    }

    /**
     * Replaces the default NetworkModule that build() would otherwise create; a second call simply
     * overwrites the first value.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    @Deprecated
    public Builder networkModule(
        com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * The one required module. It supplies the application Context to the header interceptor, the
     * NotificationManager, both viewed-order caches and the HTML-to-bitmap converter, and the
     * Application object to the view-model factory in ActivityCImpl.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    public Builder cacheModule(CacheModule cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    @Deprecated
    public Builder printingModule(PrintingModule printingModule) {
      Preconditions.checkNotNull(printingModule);
      return this;
    }

    @Deprecated
    public Builder coroutineModule(CoroutineModule coroutineModule) {
      Preconditions.checkNotNull(coroutineModule);
      return this;
    }

    /**
     * Throws through checkBuilderRequirement when applicationContextModule was never set, then
     * fills each missing optional module with a fresh default before constructing SingletonCImpl.
     * For example, calling only applicationContextModule(m).build() yields a root holding m plus
     * new NetworkModule, RepositoryModule, InteractorModule and CacheModule instances. Printing
     * and coroutine bindings are reached through static factory calls inside SwitchingProvider and
     * take no module instance, so nothing for them is stored here.
     */
    public MerchantApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new CacheModule();
      }
      // The constructor argument order differs from the field order in SingletonCImpl; the
      // parameters are matched by position, so the order here has to follow the constructor
      // signature.
      return new SingletonCImpl(networkModule, applicationContextModule, repositoryModule, interactorModule, cacheModule);
    }
  }

  /**
   * Needs no seed object. Each build() returns a new ActivityRetainedCImpl tied to the same root,
   * so retained state belongs to each built instance rather than to this builder.
   */
  private static final class ActivityRetainedCBuilder implements MerchantApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MerchantApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Carries the root and the retained parent so the ActivityCImpl it builds can hand both on to
   * fragment, view and view-model builders. activity(...) has to be called before build(), or
   * build() throws.
   */
  private static final class ActivityCBuilder implements MerchantApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.ActivityC build() {
      // Enforces that activity(...) ran; a builder on which it was never called fails here instead
      // of producing a component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Handed out by ActivityCImpl.fragmentComponentBuilder() with all three ancestors already fixed;
   * only the fragment itself is supplied by the caller, and it is required before build().
   */
  private static final class FragmentCBuilder implements MerchantApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component parented directly by the activity, with no fragment in its chain.
   * ViewWithFragmentCBuilder differs by also carrying the FragmentCImpl.
   */
  private static final class ViewCBuilder implements MerchantApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Handed out by FragmentCImpl.viewWithFragmentComponentBuilder(), so the resulting component
   * sits under one particular fragment component as well as its activity.
   */
  private static final class ViewWithFragmentCBuilder implements MerchantApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Parented by the retained component rather than by an activity component, so view models built
   * through it reach the root and retained parent but never an ActivityCImpl. The handle given
   * here becomes the one handle passed to every view model the resulting component creates.
   */
  private static final class ViewModelCBuilder implements MerchantApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.ViewModelC build() {
      // Throws if savedStateHandle(...) was never called. The handle cannot be optional because
      // each recipe in ViewModelCImpl's SwitchingProvider passes it to a constructor.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Needs only the root; service components sit directly under it and skip the activity chain.
   */
  private static final class ServiceCBuilder implements MerchantApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private android.app.Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(android.app.Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, android.app.Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Seeds a ReplacementBuilderCImpl with an order-detail id. orderDetailId(int) autoboxes its
   * argument, so the null check there cannot fail; the requirement check in build() is what
   * catches a builder on which the setter was never called.
   */
  private static final class ReplacementBuilderCBuilder implements MerchantApplication_HiltComponents.ReplacementBuilderC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Boxed so that null can stand for "not set yet", which checkBuilderRequirement tests in
     * build().
     */
    private Integer orderDetailId;

    private ReplacementBuilderCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ReplacementBuilderCBuilder orderDetailId(int orderDetailId) {
      this.orderDetailId = Preconditions.checkNotNull(orderDetailId);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.ReplacementBuilderC build() {
      Preconditions.checkBuilderRequirement(orderDetailId, Integer.class);
      // The seed is not cleared after building, so a later build() on the same builder reuses this
      // id unless orderDetailId(...) is called again.
      return new ReplacementBuilderCImpl(singletonCImpl, orderDetailId);
    }
  }

  /**
   * Needs both initialQuantity and stepSize before build(); a missing one throws. The doubles are
   * boxed on entry, so checkNotNull cannot fail for them. The one instance of this builder lives
   * inside the cached EditQuantityManager of root id 24, and build() does not reset the fields, so
   * a value not set again carries into the next component.
   */
  private static final class EditQuantityCBuilder implements MerchantApplication_HiltComponents.EditQuantityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Double initialQuantity;

    private Double stepSize;

    private EditQuantityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public EditQuantityCBuilder initialQuantity(double initialQuantity) {
      this.initialQuantity = Preconditions.checkNotNull(initialQuantity);
      return this;
    }

    @Override
    public EditQuantityCBuilder stepSize(double stepSize) {
      this.stepSize = Preconditions.checkNotNull(stepSize);
      return this;
    }

    @Override
    public MerchantApplication_HiltComponents.EditQuantityC build() {
      // Checked in this order, so when both seeds are missing the error names initialQuantity
      // first.
      Preconditions.checkBuilderRequirement(initialQuantity, Double.class);
      Preconditions.checkBuilderRequirement(stepSize, Double.class);
      return new EditQuantityCImpl(singletonCImpl, initialQuantity, stepSize);
    }
  }

  /**
   * Takes no seed value. Each build() yields a fresh AddItemCImpl and so, once asked for, a fresh
   * AddItem. Its single instance is held by the cached AddItemManager of root id 12.
   */
  private static final class AddItemCBuilder implements MerchantApplication_HiltComponents.AddItemC.Builder {
    private final SingletonCImpl singletonCImpl;

    private AddItemCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MerchantApplication_HiltComponents.AddItemC build() {
      return new AddItemCImpl(singletonCImpl);
    }
  }

  /**
   * Root component holding every app-wide provider. Provider fields are filled by initialize(),
   * each around a SwitchingProvider whose id picks the recipe in get(). Recipes read sibling
   * providers through singletonCImpl only when get() runs, so the order in which fields are
   * assigned does not matter, but all of them must be set before any get().
   */
  private static final class SingletonCImpl extends MerchantApplication_HiltComponents.SingletonC {
    private final NetworkModule networkModule;

    private final ApplicationContextModule applicationContextModule;

    private final CacheModule cacheModule;

    private final RepositoryModule repositoryModule;

    private final InteractorModule interactorModule;

    /**
     * Self-reference passed into every SwitchingProvider and child builder so nested classes can
     * reach the root's modules and provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One of two NetworkService types. This one (id 1) feeds Service;
     * provideNetworkServiceProvider (id 16) is a different type. Both are built from the same
     * cached Retrofit.
     */
    private Provider<com.belnotia.totersmerchant.data.api.base.NetworkService> providesNetworkServiceProvider;

    private Provider<CommonHeaderInterceptor> provideHeaderInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * Four TypeAdapterFactory providers share one type, so they are told apart only by field and
     * id (7 to 10). All four feed the Gson recipe, id 6.
     */
    private Provider<TypeAdapterFactory> provideModifyAddonAdapterFactoryProvider;

    private Provider<TypeAdapterFactory> provideUpdateStoreItemRequestAdapterFactoryProvider;

    private Provider<TypeAdapterFactory> provideModifyOrderItemRequestAdapterFactoryProvider;

    private Provider<TypeAdapterFactory> provideUpdateMenuAddonRequestAdapterProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<Service> providesServiceProvider;

    private Provider<NotificationManager> notificationManagerProvider;

    private Provider<AddItemManager> addItemManagerProvider;

    private Provider<OrderEventFlowWrapper> provideOrderEventWrapperProvider;

    private Provider<NetworkService> provideNetworkServiceProvider;

    /**
     * Same type as provideRemovedViewedOrderCacheProvider but a separate id (18 against 20) and a
     * separate cached object; each backs its own ViewedOrderInteractor (ids 17 and 19).
     */
    private Provider<ViewedOrderCache> provideViewedOrderCacheProvider;

    private Provider<ViewedOrderInteractor> provideViewedOrderInteractorProvider;

    private Provider<ViewedOrderCache> provideRemovedViewedOrderCacheProvider;

    private Provider<ViewedOrderInteractor> provideRemovedOrderViewedInteractorProvider;

    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    private Provider<OrderWrapper> orderWrapperProvider;

    private Provider<OrderEventEmitter> provideOrderEventEmitterProvider;

    private Provider<OrderRepository> provideOrderRepositoryProvider;

    private Provider<EditQuantityManager> editQuantityManagerProvider;

    private Provider<ReplacementBuilderManager> replacementBuilderManagerProvider;

    private Provider<StoreRepository> provideStoreRepositoryProvider;

    /**
     * The only root provider not wrapped in DoubleCheck, so each get() on it builds a new
     * UserIdleDetectionImpl. Consumers in this component read provideIdlingProvider, which caches
     * the first one.
     */
    private Provider<UserIdleDetectionImpl> userIdleDetectionImplProvider;

    private Provider<UserIdleDetection> provideIdlingProvider;

    private Provider<NumberMasking> numberMaskingProvider;

    /**
     * Shares its type with provideImageProcessingDispatcherProvider; the two are kept apart by
     * field and id (29 and 30) and are read only by the Printing recipe.
     */
    private Provider<CoroutineDispatcher> providePrintingDispatcherProvider;

    private Provider<CoroutineDispatcher> provideImageProcessingDispatcherProvider;

    private Provider<HtmlToBitmapConverter> provideHtmlToBitmapConverterProvider;

    private Provider<Printing> providePrintingProvider;

    private Provider<OrderEventSink> provideOrderEventSinkProvider;

    /**
     * Stores the five modules before initialize() because recipes read them from these fields at
     * get() time. No object is created here; each provider builds its object on its first get().
     */
    private SingletonCImpl(NetworkModule networkModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        RepositoryModule repositoryModuleParam, InteractorModule interactorModuleParam,
        CacheModule cacheModuleParam) {
      this.networkModule = networkModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.cacheModule = cacheModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.interactorModule = interactorModuleParam;

      initialize(networkModuleParam, applicationContextModuleParam, repositoryModuleParam, interactorModuleParam, cacheModuleParam);

    }

    /**
     * Creates a new impl around the cached viewed-order cache on each call. It is called only from
     * recipe 17, which DoubleCheck runs once, so only one such impl is built.
     */
    private ViewedOrderInteractorImpl viewedOrderInteractorImpl() {
      return new ViewedOrderInteractorImpl(provideViewedOrderCacheProvider.get());
    }

    /**
     * Same pattern over the removed-orders cache; called only from recipe 19, which is also
     * cached.
     */
    private CancelledOrderViewedInteractorImpl cancelledOrderViewedInteractorImpl() {
      return new CancelledOrderViewedInteractorImpl(provideRemovedViewedOrderCacheProvider.get());
    }

    /**
     * DoubleCheck.provider memoizes: the first get() runs the recipe and later calls return that
     * same object, with locking so concurrent first calls still produce one instance. The lines
     * are not in id order and need not be, since a recipe resolves its inputs only when get() is
     * called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NetworkModule networkModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final RepositoryModule repositoryModuleParam, final InteractorModule interactorModuleParam,
        final CacheModule cacheModuleParam) {
      this.providesNetworkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideModifyAddonAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.provideUpdateStoreItemRequestAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideModifyOrderItemRequestAdapterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideUpdateMenuAddonRequestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      this.providesServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.notificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      this.addItemManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      this.provideOrderEventWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15));
      this.provideOrderEventEmitterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideNetworkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.provideViewedOrderCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideViewedOrderInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideRemovedViewedOrderCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.provideRemovedOrderViewedInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideOrderRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.replacementBuilderManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 22));
      this.orderWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      this.editQuantityManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      this.provideStoreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      // Left bare so the interface binding below can do the caching; a get() straight on this
      // field would build a new impl each time.
      this.userIdleDetectionImplProvider = new SwitchingProvider<>(singletonCImpl, 26);
      // The raw cast lets a Provider of the impl stand in for a Provider of the interface.
      // Wrapping it here makes UserIdleDetection one shared object even though the impl provider
      // underneath is not cached.
      this.provideIdlingProvider = DoubleCheck.provider((Provider) userIdleDetectionImplProvider);
      this.numberMaskingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideHtmlToBitmapConverterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.providePrintingDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideImageProcessingDispatcherProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.providePrintingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideOrderEventSinkProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
    }

    /**
     * Empty body: the application object receives no field values from this component.
     */
    @Override
    public void injectMerchantApplication(MerchantApplication merchantApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an immutable empty set on every call.
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call hands out a new builder; the retained component it builds is the parent under
     * which activity and view-model components are created.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components attach straight to the root, with no activity chain in between.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * One class serves every root binding: the id picks the case and the cast to T is unchecked,
     * so the field a provider is stored in must match its case's type. Id 2 has to sit in a
     * Provider of Retrofit; stored in a Provider of Gson it would still compile but fail with
     * ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first providesServiceProvider.get(): case 0 asks id 1, which asks id 2; id
        // 2 asks id 3, which builds ids 4 and 5, and id 6, which builds ids 7 to 10. Each step is
        // cached, so a later get on provideNetworkServiceProvider (id 16) builds only its own
        // service and reuses the Retrofit from id 2.
        switch (id) {
          case 0: // com.belnotia.totersmerchant.di.Service 
          // Service is built from the NetworkService of id 1 in the data.api.base package, not
          // from the one of id 16.
          return (T) NetworkModule_ProvidesServiceFactory.providesService(singletonCImpl.networkModule, singletonCImpl.providesNetworkServiceProvider.get());

          case 1: // com.belnotia.totersmerchant.data.api.base.NetworkService 
          return (T) NetworkModule_ProvidesNetworkServiceFactory.providesNetworkService(singletonCImpl.networkModule, singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // Combines the one cached OkHttpClient with the one cached Gson; both NetworkService
          // recipes (ids 1 and 16) receive this same Retrofit.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Both interceptors come from cached providers, so the client receives the single
          // instances the root holds.
          return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.provideHttpLoggingInterceptorProvider.get(), singletonCImpl.provideHeaderInterceptorProvider.get());

          case 4: // okhttp3.logging.HttpLoggingInterceptor 
          return (T) NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor();

          case 5: // com.belnotia.totersmerchant.portraitrevamp.network.okhttp.interceptors.CommonHeaderInterceptor 
          // The header interceptor is the first network piece needing the application Context, so
          // building any network object depends on applicationContextModule, which Builder.build()
          // requires.
          return (T) NetworkModule_ProvideHeaderInterceptorFactory.provideHeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 6: // com.google.gson.Gson 
          // Gson receives the four adapter factories in a fixed order: modify-addon,
          // update-store-item, modify-order-item, update-menu-addon. They share one type, so
          // moving a field to another position would swap factories without any compile error.
          return (T) NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.provideModifyAddonAdapterFactoryProvider.get(), singletonCImpl.provideUpdateStoreItemRequestAdapterFactoryProvider.get(), singletonCImpl.provideModifyOrderItemRequestAdapterFactoryProvider.get(), singletonCImpl.provideUpdateMenuAddonRequestAdapterProvider.get());

          case 7: // com.google.gson.TypeAdapterFactory 
          return (T) NetworkModule_ProvideModifyAddonAdapterFactoryFactory.provideModifyAddonAdapterFactory();

          case 8: // com.google.gson.TypeAdapterFactory 
          return (T) NetworkModule_ProvideUpdateStoreItemRequestAdapterFactoryFactory.provideUpdateStoreItemRequestAdapterFactory();

          case 9: // com.google.gson.TypeAdapterFactory 
          return (T) NetworkModule_ProvideModifyOrderItemRequestAdapterFactoryFactory.provideModifyOrderItemRequestAdapterFactory();

          case 10: // com.google.gson.TypeAdapterFactory 
          return (T) NetworkModule_ProvideUpdateMenuAddonRequestAdapterFactory.provideUpdateMenuAddonRequestAdapter();

          case 11: // com.belnotia.totersmerchant.data.notifications.NotificationManager 
          // Built with new and the application Context. Cached, so OrderCancelledDialogFragment,
          // OrderDetailsViewModel and OrdersViewModel share one NotificationManager.
          return (T) new NotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemManager 
          // The manager is given a single AddItemCBuilder for its whole life, since this case is
          // cached; each build() on that builder makes a new AddItemCImpl with its own cached
          // AddItem.
          return (T) new AddItemManager(new AddItemCBuilder(singletonCImpl));

          case 13: // com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderRepository 
          // The order repository pulls five inputs: the event emitter, the id 16 NetworkService,
          // the viewed-order interactor, the removed-order interactor and the application scope.
          // The two interactors share a type, so their position here is the only thing that tells
          // them apart.
          return (T) RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(singletonCImpl.repositoryModule, singletonCImpl.provideOrderEventEmitterProvider.get(), singletonCImpl.provideNetworkServiceProvider.get(), singletonCImpl.provideViewedOrderInteractorProvider.get(), singletonCImpl.provideRemovedOrderViewedInteractorProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 14: // com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventEmitter 
          // Emitter (14) and sink (32) are both built from the cached wrapper of id 15, so they
          // wrap the same instance. The emitter goes to the order repository, idle detection and
          // MainViewModel; the sink goes to MyFireBaseMessagingService.
          return (T) NetworkModule_ProvideOrderEventEmitterFactory.provideOrderEventEmitter(singletonCImpl.provideOrderEventWrapperProvider.get());

          case 15: // com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventFlowWrapper 
          return (T) NetworkModule_ProvideOrderEventWrapperFactory.provideOrderEventWrapper();

          case 16: // com.belnotia.totersmerchant.portraitrevamp.network.retrofit.NetworkService 
          return (T) NetworkModule_ProvideNetworkServiceFactory.provideNetworkService(singletonCImpl.provideRetrofitProvider.get());

          case 17: // com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor 
          // Binds the interface to a new ViewedOrderInteractorImpl over the id 18 cache; cached,
          // so one interactor exists.
          return (T) InteractorModule_ProvideViewedOrderInteractorFactory.provideViewedOrderInteractor(singletonCImpl.interactorModule, singletonCImpl.viewedOrderInteractorImpl());

          case 18: // com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache 
          // Both viewed-order caches take the application Context but are separate cached objects,
          // one for id 18 and one for id 20.
          return (T) CacheModule_ProvideViewedOrderCacheFactory.provideViewedOrderCache(singletonCImpl.cacheModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // com.belnotia.totersmerchant.portraitrevamp.interactors.ViewedOrderInteractor 
          // Same interface as id 17, but built by CancelledOrderViewedInteractorImpl over the
          // cache of id 20.
          return (T) InteractorModule_ProvideRemovedOrderViewedInteractorFactory.provideRemovedOrderViewedInteractor(singletonCImpl.interactorModule, singletonCImpl.cancelledOrderViewedInteractorImpl());

          case 20: // com.belnotia.totersmerchant.portraitrevamp.caches.ViewedOrderCache 
          return (T) CacheModule_ProvideRemovedViewedOrderCacheFactory.provideRemovedViewedOrderCache(singletonCImpl.cacheModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // kotlinx.coroutines.CoroutineScope 
          // One application scope object is shared by the order repository, OrderWrapper, idle
          // detection, Printing and the messaging service.
          return (T) CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope();

          case 22: // com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderManager 
          // Like AddItemManager, this manager holds one builder for life; each build() on it seeds
          // a new ReplacementBuilderCImpl with an order-detail id.
          return (T) new ReplacementBuilderManager(new ReplacementBuilderCBuilder(singletonCImpl));

          case 23: // com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderWrapper 
          // OrderWrapper depends on the cached OrderRepository, so if it is requested first it
          // also builds the whole repository chain starting at id 13.
          return (T) new OrderWrapper(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 24: // com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityManager 
          // Holds one EditQuantityCBuilder for life; each build() on it needs a starting quantity
          // and step size.
          return (T) new EditQuantityManager(new EditQuantityCBuilder(singletonCImpl));

          case 25: // com.belnotia.totersmerchant.portraitrevamp.repositories.stores.StoreRepository 
          // The store repository shares the id 16 NetworkService with the order repository,
          // NumberMasking, Printing and MainViewModel.
          return (T) RepositoryModule_ProvideStoreRepositoryFactory.provideStoreRepository(singletonCImpl.repositoryModule, singletonCImpl.provideNetworkServiceProvider.get());

          case 26: // com.belnotia.totersmerchant.portraitrevamp.idle.UserIdleDetectionImpl 
          // Recipe for the uncached impl provider; its result is kept only through
          // provideIdlingProvider's DoubleCheck.
          return (T) new UserIdleDetectionImpl(singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.provideOrderEventEmitterProvider.get());

          case 27: // com.belnotia.totersmerchant.portraitrevamp.numbermasking.NumberMasking 
          return (T) new NumberMasking(singletonCImpl.provideNetworkServiceProvider.get());

          case 28: // com.belnotia.totersmerchant.portraitrevamp.printing.Printing 
          // Printing takes the id 16 service, the application scope, the printing dispatcher (29),
          // the image-processing dispatcher (30), then the converter (31). The two dispatchers
          // share a type, so only their position keeps them apart.
          return (T) PrintingModule_ProvidePrintingFactory.providePrinting(singletonCImpl.provideNetworkServiceProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.providePrintingDispatcherProvider.get(), singletonCImpl.provideImageProcessingDispatcherProvider.get(), singletonCImpl.provideHtmlToBitmapConverterProvider.get());

          case 29: // kotlinx.coroutines.CoroutineDispatcher 
          return (T) CoroutineModule_ProvidePrintingDispatcherFactory.providePrintingDispatcher();

          case 30: // kotlinx.coroutines.CoroutineDispatcher 
          return (T) CoroutineModule_ProvideImageProcessingDispatcherFactory.provideImageProcessingDispatcher();

          case 31: // com.belnotia.totersmerchant.portraitrevamp.printing.HtmlToBitmapConverter 
          // The converter needs the application Context, taken from the required module.
          return (T) PrintingModule_ProvideHtmlToBitmapConverterFactory.provideHtmlToBitmapConverter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 32: // com.belnotia.totersmerchant.portraitrevamp.repositories.orders.OrderEventSink 
          return (T) NetworkModule_ProvideOrderEventSinkFactory.provideOrderEventSink(singletonCImpl.provideOrderEventWrapperProvider.get());

          // Ids outside 0 to 32 throw an AssertionError carrying the id; initialize() creates
          // these providers only with ids inside that range.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Parent of activity and view-model components. Holds a cached ActivityRetainedLifecycle and
   * hands itself to the builders it creates.
   */
  private static final class ActivityRetainedCImpl extends MerchantApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck keeps one lifecycle object per retained component, so every call to
      // getActivityRetainedLifecycle() on this instance returns the same one.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity component built from here shares this retained component, so activities
      // created under it reach the same retained lifecycle and view-model parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Has a single case, id 0; any other id throws an AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Sits under a fragment component; its ancestors are the root, retained, activity and fragment
   * components, and it defines no inject methods.
   */
  private static final class ViewWithFragmentCImpl extends MerchantApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments and dialogs. Most non-empty inject methods pass the root's cached Service to
   * a members injector; OrderCancelledDialogFragment gets the NotificationManager instead.
   * View-model factories are borrowed from the parent activity component.
   */
  private static final class FragmentCImpl extends MerchantApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Public entry points delegate to a private helper with a numeric suffix, which performs the
     * field writes and returns the same instance.
     */
    @Override
    public void injectAddItemMenuFragment(AddItemMenuFragment addItemMenuFragment) {
      injectAddItemMenuFragment2(addItemMenuFragment);
    }

    /**
     * Empty body: this component writes nothing into this fragment.
     */
    @Override
    public void injectBaseBottomSheetDialogFragment(
        BaseBottomSheetDialogFragment baseBottomSheetDialogFragment) {
    }

    @Override
    public void injectChooseNewItemAddonFragment(ChooseNewItemAddonFragment chooseNewItemAddonFragment) {
      injectChooseNewItemAddonFragment2(chooseNewItemAddonFragment);
    }

    @Override
    public void injectTemplateChooseItemAddonFragment(
        TemplateChooseItemAddonFragment templateChooseItemAddonFragment) {
      injectTemplateChooseItemAddonFragment2(templateChooseItemAddonFragment);
    }

    @Override
    public void injectChooseReplacementAddonFragment(
        ChooseReplacementAddonFragment chooseReplacementAddonFragment) {
      injectChooseReplacementAddonFragment2(chooseReplacementAddonFragment);
    }

    @Override
    public void injectChooseReplacementMenuFragment(
        ChooseReplacementMenuFragment chooseReplacementMenuFragment) {
      injectChooseReplacementMenuFragment2(chooseReplacementMenuFragment);
    }

    @Override
    public void injectChooseUnavailabilityDateBottomSheetFragment(
        ChooseUnavailabilityDateBottomSheetFragment chooseUnavailabilityDateBottomSheetFragment) {
    }

    @Override
    public void injectCustomItemDetailsFragment(
        CustomItemDetailsFragment customItemDetailsFragment) {
      injectCustomItemDetailsFragment2(customItemDetailsFragment);
    }

    @Override
    public void injectEditOrderConfirmationFragment(EditOrderConfirmationFragment editOrderConfirmationFragment) {
      injectEditOrderConfirmationFragment2(editOrderConfirmationFragment);
    }

    @Override
    public void injectEditOrderItemFragment(EditOrderItemFragment editOrderItemFragment) {
    }

    @Override
    public void injectEditOrderItemNavContainerFragment(
        EditOrderItemNavContainerFragment editOrderItemNavContainerFragment) {
    }

    @Override
    public void injectEditQuantityFragment(EditQuantityFragment editQuantityFragment) {
      injectEditQuantityFragment2(editQuantityFragment);
    }

    @Override
    public void injectExtraChargeAmountFragment(ExtraChargeAmountFragment extraChargeAmountFragment) {
      injectExtraChargeAmountFragment2(extraChargeAmountFragment);
    }

    @Override
    public void injectTemplateMenuFragmentPortrait(
        TemplateMenuFragmentPortrait templateMenuFragmentPortrait) {
      injectTemplateMenuFragmentPortrait2(templateMenuFragmentPortrait);
    }

    @Override
    public void injectNewOrdersNotificationFragment(
        NewOrdersNotificationFragment newOrdersNotificationFragment) {
      injectNewOrdersNotificationFragment2(newOrdersNotificationFragment);
    }

    @Override
    public void injectOrderCancelledDialogFragment(
        OrderCancelledDialogFragment orderCancelledDialogFragment) {
      injectOrderCancelledDialogFragment2(orderCancelledDialogFragment);
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectOrdersFragment2(ordersFragment);
    }

    @Override
    public void injectPrintOrderBottomSheetFragment(
        PrintOrderBottomSheetFragment printOrderBottomSheetFragment) {
    }

    @Override
    public void injectRemoveAddonBottomSheetFragment(
        RemoveAddonBottomSheetFragment removeAddonBottomSheetFragment) {
    }

    @Override
    public void injectRemoveOrderItemFragment(RemoveOrderItemFragment removeOrderItemFragment) {
      injectRemoveOrderItemFragment2(removeOrderItemFragment);
    }

    @Override
    public void injectShopperDetailsBottomSheetFragment(
        ShopperDetailsBottomSheetFragment shopperDetailsBottomSheetFragment) {
    }

    @Override
    public void injectVerificationCodeBottomSheetFragment(
        VerificationCodeBottomSheetFragment verificationCodeBottomSheetFragment) {
    }

    /**
     * Overload for a second OrdersFragment type from the ui.orders.main package. It routes to
     * injectOrdersFragment3 because injectOrdersFragment2 already takes the other OrdersFragment.
     */
    @Override
    public void injectOrdersFragment(
        com.belnotia.totersmerchant.ui.orders.main.OrdersFragment ordersFragment) {
      injectOrdersFragment3(ordersFragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectDeliveryOrdersFragment(DeliveryOrdersFragment deliveryOrdersFragment) {
      injectDeliveryOrdersFragment2(deliveryOrdersFragment);
    }

    @Override
    public void injectNewOrdersFragment(NewOrdersFragment newOrdersFragment) {
      injectNewOrdersFragment2(newOrdersFragment);
    }

    @Override
    public void injectSchedulingDatesBottomSheet(
        SchedulingDatesBottomSheet schedulingDatesBottomSheet) {
      injectSchedulingDatesBottomSheet2(schedulingDatesBottomSheet);
    }

    /**
     * Fragments reuse their activity component's factory, so a fragment's view models come from
     * the same key set and the same retained parentage as its activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this component as the fragment ancestor, through its self-reference field.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private AddItemMenuFragment injectAddItemMenuFragment2(AddItemMenuFragment instance) {
      // Writes the root's cached Service, so every fragment injected this way receives the same
      // instance.
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private ChooseNewItemAddonFragment injectChooseNewItemAddonFragment2(
        ChooseNewItemAddonFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private TemplateChooseItemAddonFragment injectTemplateChooseItemAddonFragment2(
        TemplateChooseItemAddonFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private ChooseReplacementAddonFragment injectChooseReplacementAddonFragment2(
        ChooseReplacementAddonFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private ChooseReplacementMenuFragment injectChooseReplacementMenuFragment2(
        ChooseReplacementMenuFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private CustomItemDetailsFragment injectCustomItemDetailsFragment2(
        CustomItemDetailsFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private EditOrderConfirmationFragment injectEditOrderConfirmationFragment2(
        EditOrderConfirmationFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private EditQuantityFragment injectEditQuantityFragment2(EditQuantityFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private ExtraChargeAmountFragment injectExtraChargeAmountFragment2(
        ExtraChargeAmountFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private TemplateMenuFragmentPortrait injectTemplateMenuFragmentPortrait2(
        TemplateMenuFragmentPortrait instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private NewOrdersNotificationFragment injectNewOrdersNotificationFragment2(
        NewOrdersNotificationFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private OrderCancelledDialogFragment injectOrderCancelledDialogFragment2(
        OrderCancelledDialogFragment instance) {
      // This dialog gets the cached NotificationManager, the same one the order view models use,
      // rather than the Service.
      OrderCancelledDialogFragment_MembersInjector.injectNotificationManager(instance, singletonCImpl.notificationManagerProvider.get());
      return instance;
    }

    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private RemoveOrderItemFragment injectRemoveOrderItemFragment2(
        RemoveOrderItemFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private com.belnotia.totersmerchant.ui.orders.main.OrdersFragment injectOrdersFragment3(
        com.belnotia.totersmerchant.ui.orders.main.OrdersFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      // Uses the BaseDialogFragment injector but hands over the same cached Service as the
      // fragment injectors.
      BaseDialogFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private DeliveryOrdersFragment injectDeliveryOrdersFragment2(DeliveryOrdersFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private NewOrdersFragment injectNewOrdersFragment2(NewOrdersFragment instance) {
      BaseFragment_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private SchedulingDatesBottomSheet injectSchedulingDatesBottomSheet2(
        SchedulingDatesBottomSheet instance) {
      // Uses its own members injector to receive the shared Service.
      SchedulingDatesBottomSheet_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }
  }

  /**
   * View component directly under an activity; it keeps its three ancestors and defines no inject
   * methods.
   */
  private static final class ViewCImpl extends MerchantApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects activities with the shared Service and builds the view-model factory plumbing.
   * getHiltInternalFactoryFactory() and getViewModelComponentBuilder() create new objects on each
   * call; no factory is cached on this component.
   */
  private static final class ActivityCImpl extends MerchantApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application from the required module, the key set from getViewModelKeys() and
      // a new ViewModelCBuilder under the retained component. Everything here is built fresh on
      // each call.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // SetBuilder is presized to 23 and receives 23 keys, one per view-model type that
      // ViewModelCImpl also has a provider for.
      return SetBuilder.<String>newSetBuilder(23).add(AddItemMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseNewItemAddonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseReplacementAddonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseReplacementMenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChooseUnavailabilityDateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CustomItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditOrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditOrderItemNavContainerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditOrderItemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditQuantityViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExtraChargeAmountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ModifyAddonsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NewOrdersNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailAwareViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrdersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrintOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RemoveAddonViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RemoveOrderItemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopperDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Fresh builder per call, parented by the retained component rather than by this activity
      // component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Each activity handled here receives the same cached Service through BaseActivity's
      // injector.
      BaseActivity_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectService(instance, singletonCImpl.providesServiceProvider.get());
      return instance;
    }
  }

  /**
   * One component per SavedStateHandle. Its view-model providers are plain SwitchingProviders
   * without DoubleCheck, so every get() builds a new view model, while the singletons passed into
   * them are still shared through the root.
   */
  private static final class ViewModelCImpl extends MerchantApplication_HiltComponents.ViewModelC {
    /**
     * The handle given to the builder; every view-model recipe in this component passes this same
     * handle.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddItemMenuViewModel> addItemMenuViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<ChooseNewItemAddonViewModel> chooseNewItemAddonViewModelProvider;

    private Provider<ChooseReplacementAddonViewModel> chooseReplacementAddonViewModelProvider;

    private Provider<ChooseReplacementMenuViewModel> chooseReplacementMenuViewModelProvider;

    private Provider<ChooseUnavailabilityDateViewModel> chooseUnavailabilityDateViewModelProvider;

    private Provider<CustomItemDetailsViewModel> customItemDetailsViewModelProvider;

    private Provider<EditOrderConfirmationViewModel> editOrderConfirmationViewModelProvider;

    private Provider<EditOrderItemNavContainerViewModel> editOrderItemNavContainerViewModelProvider;

    private Provider<EditOrderItemViewModel> editOrderItemViewModelProvider;

    private Provider<EditQuantityViewModel> editQuantityViewModelProvider;

    private Provider<ExtraChargeAmountViewModel> extraChargeAmountViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ModifyAddonsViewModel> modifyAddonsViewModelProvider;

    private Provider<NewOrdersNotificationViewModel> newOrdersNotificationViewModelProvider;

    private Provider<OrderDetailAwareViewModel> orderDetailAwareViewModelProvider;

    private Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    private Provider<OrdersViewModel> ordersViewModelProvider;

    private Provider<PrintOrderViewModel> printOrderViewModelProvider;

    private Provider<RemoveAddonViewModel> removeAddonViewModelProvider;

    private Provider<RemoveOrderItemViewModel> removeOrderItemViewModelProvider;

    private Provider<ShopperDetailsViewModel> shopperDetailsViewModelProvider;

    private Provider<VerificationCodeViewModel> verificationCodeViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The handle is stored before initialize(), and recipes read viewModelCImpl.savedStateHandle
      // only when get() runs.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids here start again at 0 and are unrelated to the root's ids; each matches a case in this
      // component's SwitchingProvider.
      this.addItemMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.chooseNewItemAddonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chooseReplacementAddonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.chooseReplacementMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.chooseUnavailabilityDateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.customItemDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editOrderConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.editOrderItemNavContainerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.editOrderItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.editQuantityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.extraChargeAmountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.modifyAddonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.newOrdersNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.orderDetailAwareViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.ordersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.printOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.removeAddonViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.removeOrderItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.shopperDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.verificationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. Raw Provider casts let typed providers sit in a map
      // of Provider of ViewModel. Presized to 23 with 23 entries; a new map is built on each call,
      // but its values are the provider fields set in initialize().
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(23).put("com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel", ((Provider) addItemMenuViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel", ((Provider) baseViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel", ((Provider) chooseNewItemAddonViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel", ((Provider) chooseReplacementAddonViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuViewModel", ((Provider) chooseReplacementMenuViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel", ((Provider) chooseUnavailabilityDateViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel", ((Provider) customItemDetailsViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel", ((Provider) editOrderConfirmationViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel", ((Provider) editOrderItemNavContainerViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel", ((Provider) editOrderItemViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel", ((Provider) editQuantityViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel", ((Provider) extraChargeAmountViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel", ((Provider) modifyAddonsViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel", ((Provider) newOrdersNotificationViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel", ((Provider) orderDetailAwareViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel", ((Provider) orderDetailsViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel", ((Provider) ordersViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel", ((Provider) printOrderViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel", ((Provider) removeAddonViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel", ((Provider) removeOrderItemViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsViewModel", ((Provider) shopperDetailsViewModelProvider)).put("com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel", ((Provider) verificationCodeViewModelProvider)).build();
    }

    /**
     * Recipes mix root singletons with this component's handle. Id 12 builds a MainViewModel from
     * the cached order and store repositories, the id 16 NetworkService, the cached idle detection
     * and the event emitter, plus the handle; a second get() builds another MainViewModel around
     * the same five singletons.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel 
          // AddItemMenuViewModel and ChooseNewItemAddonViewModel (id 2) take the same cached
          // AddItemManager, so both reach AddItem instances through one builder.
          return (T) new AddItemMenuViewModel(singletonCImpl.addItemManagerProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel 
          // Needs only the handle, as do ids 5 and 21.
          return (T) new BaseViewModel(viewModelCImpl.savedStateHandle);

          case 2: // com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel 
          return (T) new ChooseNewItemAddonViewModel(singletonCImpl.addItemManagerProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel 
          // Ids 3, 4, 6, 8 and 9 all share the cached ReplacementBuilderManager.
          return (T) new ChooseReplacementAddonViewModel(singletonCImpl.replacementBuilderManagerProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuViewModel 
          return (T) new ChooseReplacementMenuViewModel(singletonCImpl.replacementBuilderManagerProvider.get(), singletonCImpl.provideOrderRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel 
          return (T) new ChooseUnavailabilityDateViewModel(viewModelCImpl.savedStateHandle);

          case 6: // com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel 
          return (T) new CustomItemDetailsViewModel(singletonCImpl.replacementBuilderManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 7: // com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel 
          // Ids 7, 8, 9, 10, 11, 13, 15, 16 and 20 share the cached OrderWrapper, itself built on
          // the cached OrderRepository.
          return (T) new EditOrderConfirmationViewModel(singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel 
          // The nav-container view model and the edit-order-item view model (id 9) take identical
          // inputs: replacement manager, edit-quantity manager, order wrapper and handle.
          return (T) new EditOrderItemNavContainerViewModel(singletonCImpl.replacementBuilderManagerProvider.get(), singletonCImpl.editQuantityManagerProvider.get(), singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 9: // com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel 
          return (T) new EditOrderItemViewModel(singletonCImpl.replacementBuilderManagerProvider.get(), singletonCImpl.editQuantityManagerProvider.get(), singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 10: // com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel 
          return (T) new EditQuantityViewModel(singletonCImpl.editQuantityManagerProvider.get(), singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel 
          return (T) new ExtraChargeAmountViewModel(singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 12: // com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.provideStoreRepositoryProvider.get(), singletonCImpl.provideNetworkServiceProvider.get(), singletonCImpl.provideIdlingProvider.get(), singletonCImpl.provideOrderEventEmitterProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel 
          return (T) new ModifyAddonsViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel 
          // Takes idle detection from provideIdlingProvider, the same instance MainViewModel
          // receives.
          return (T) new NewOrdersNotificationViewModel(singletonCImpl.provideIdlingProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel 
          return (T) new OrderDetailAwareViewModel(singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 16: // com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel 
          // Takes the order repository, order wrapper, NumberMasking, NotificationManager and
          // Printing, all cached at the root, plus the handle.
          return (T) new OrderDetailsViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.orderWrapperProvider.get(), singletonCImpl.numberMaskingProvider.get(), singletonCImpl.notificationManagerProvider.get(), singletonCImpl.providePrintingProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel 
          return (T) new OrdersViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.providePrintingProvider.get(), singletonCImpl.notificationManagerProvider.get(), viewModelCImpl.savedStateHandle);

          case 18: // com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel 
          return (T) new PrintOrderViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), singletonCImpl.providePrintingProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel 
          return (T) new RemoveAddonViewModel(singletonCImpl.provideOrderRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 20: // com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel 
          return (T) new RemoveOrderItemViewModel(singletonCImpl.orderWrapperProvider.get(), viewModelCImpl.savedStateHandle);

          case 21: // com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsViewModel 
          return (T) new ShopperDetailsViewModel(viewModelCImpl.savedStateHandle);

          case 22: // com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel 
          // Shares the cached NumberMasking with OrderDetailsViewModel.
          return (T) new VerificationCodeViewModel(singletonCImpl.numberMaskingProvider.get(), viewModelCImpl.savedStateHandle);

          // Ids outside 0 to 22 throw an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Short-lived component seeded with a starting quantity and a step size. Its EditQuantity is
   * cached per component, so repeated getEditQuantity() calls on one instance return one object.
   * Built with 1.0 and 0.5, it yields EditQuantity(1.0, 0.5); a second component built with 2.0
   * and 1.0 gets its own EditQuantity(2.0, 1.0).
   */
  private static final class EditQuantityCImpl extends MerchantApplication_HiltComponents.EditQuantityC {
    private final SingletonCImpl singletonCImpl;

    private final EditQuantityCImpl editQuantityCImpl = this;

    private final Double initialQuantity;

    private final Double stepSize;

    private Provider<EditQuantity> editQuantityProvider;

    private EditQuantityCImpl(SingletonCImpl singletonCImpl, Double initialQuantity,
        Double stepSize) {
      this.singletonCImpl = singletonCImpl;
      this.initialQuantity = initialQuantity;
      this.stepSize = stepSize;

      initialize(initialQuantity, stepSize);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Double initialQuantity, final Double stepSize) {
      // DoubleCheck makes the EditQuantity a single object for the life of this component.
      this.editQuantityProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, editQuantityCImpl, 0));
    }

    @Override
    public EditQuantity getEditQuantity() {
      return editQuantityProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final EditQuantityCImpl editQuantityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, EditQuantityCImpl editQuantityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.editQuantityCImpl = editQuantityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantity 
          // Reads the seeds from this component's final fields, so the cached object matches the
          // values the builder held at build().
          return (T) new EditQuantity(editQuantityCImpl.initialQuantity, editQuantityCImpl.stepSize);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds one ReplacementBuilder per component, bound to the orderDetailId seed and the root's
   * OrderWrapper. Built with id 42, two getReplacementBuilder() calls return the same builder for
   * 42.
   */
  private static final class ReplacementBuilderCImpl extends MerchantApplication_HiltComponents.ReplacementBuilderC {
    private final SingletonCImpl singletonCImpl;

    private final ReplacementBuilderCImpl replacementBuilderCImpl = this;

    private final Integer orderDetailId;

    private Provider<ReplacementBuilder> replacementBuilderProvider;

    private ReplacementBuilderCImpl(SingletonCImpl singletonCImpl, Integer orderDetailId) {
      this.singletonCImpl = singletonCImpl;
      this.orderDetailId = orderDetailId;

      initialize(orderDetailId);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Integer orderDetailId) {
      this.replacementBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, replacementBuilderCImpl, 0));
    }

    @Override
    public ReplacementBuilder getReplacementBuilder() {
      return replacementBuilderProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ReplacementBuilderCImpl replacementBuilderCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ReplacementBuilderCImpl replacementBuilderCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.replacementBuilderCImpl = replacementBuilderCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.ReplacementBuilder 
          // orderDetailId is non-null here because the builder's build() required it.
          return (T) new ReplacementBuilder(singletonCImpl.orderWrapperProvider.get(), replacementBuilderCImpl.orderDetailId);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Takes no seed; holds one cached AddItem built over the shared OrderWrapper.
   */
  private static final class AddItemCImpl extends MerchantApplication_HiltComponents.AddItemC {
    private final SingletonCImpl singletonCImpl;

    private final AddItemCImpl addItemCImpl = this;

    private Provider<AddItem> addItemProvider;

    private AddItemCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached, so repeated getAddItem() calls on this component return one AddItem; a new
      // component from AddItemCBuilder starts a new one.
      this.addItemProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, addItemCImpl, 0));
    }

    @Override
    public AddItem getAddItem() {
      return addItemProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final AddItemCImpl addItemCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, AddItemCImpl addItemCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.addItemCImpl = addItemCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItem 
          return (T) new AddItem(singletonCImpl.orderWrapperProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component directly under the root; it exposes one inject method, for the
   * messaging service.
   */
  private static final class ServiceCImpl extends MerchantApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, android.app.Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFireBaseMessagingService(MyFireBaseMessagingService myFireBaseMessagingService) {
      injectMyFireBaseMessagingService2(myFireBaseMessagingService);
    }

    private MyFireBaseMessagingService injectMyFireBaseMessagingService2(
        MyFireBaseMessagingService instance) {
      // Writes the application scope and the OrderEventSink. The sink wraps the same
      // OrderEventFlowWrapper as the emitter held by the order repository, so the service and the
      // emitter's holders share that one wrapper.
      MyFireBaseMessagingService_MembersInjector.injectApplicationScope(instance, singletonCImpl.provideApplicationCoroutineScopeProvider.get());
      MyFireBaseMessagingService_MembersInjector.injectOrderEventSink(instance, singletonCImpl.provideOrderEventSinkProvider.get());
      return instance;
    }
  }
}
