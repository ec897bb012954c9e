/*
 * Builds the app's Dagger dependency-injection component tree. SingletonC is the root @Component.
 * Every other nested component is a @Subcomponent that its parent can create, because the parent's
 * modules list holds a builder module naming that child. The chain runs SingletonC →
 * ActivityRetainedC → ActivityC → FragmentC → ViewWithFragmentC, with ServiceC and the three
 * feature components under SingletonC, ViewModelC under ActivityRetainedC, and ViewC under
 * ActivityC. The injector interfaces a component implements decide which Android classes it can
 * inject. A child can only be built from an existing parent, so components come into being in that
 * parent-to-child order.
 */
package com.belnotia.totersmerchant;

import com.belnotia.totersmerchant.data.notifications.MyFireBaseMessagingService_GeneratedInjector;
import com.belnotia.totersmerchant.di.NetworkModule;
import com.belnotia.totersmerchant.portraitrevamp.di.CacheModule;
import com.belnotia.totersmerchant.portraitrevamp.di.CoroutineModule;
import com.belnotia.totersmerchant.portraitrevamp.di.IdlingModule;
import com.belnotia.totersmerchant.portraitrevamp.di.InteractorModule;
import com.belnotia.totersmerchant.portraitrevamp.di.PrintingModule;
import com.belnotia.totersmerchant.portraitrevamp.di.RepositoryModule;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.AddItemMenuViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.chooseitemaddon.ChooseNewItemAddonViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemComponent;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemEntryPoint;
import com.belnotia.totersmerchant.portraitrevamp.ui.additem.di.AddItemScope;
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseBottomSheetDialogFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.base.BaseViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateBottomSheetFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.TemplateChooseItemAddonFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.ChooseReplacementMenuViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderComponent;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderEntryPoint;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementmenu.replacementbuilder.di.ReplacementBuilderScope;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityComponent;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityEntryPoint;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.di.EditQuantityScope;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainActivity_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.TemplateMenuFragmentPortrait_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.ordercancelled.OrderCancelledDialogFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailAwareViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderBottomSheetFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonBottomSheetFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsBottomSheetFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.shopperdetails.ShopperDetailsViewModel_HiltModules;
import com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeBottomSheetFragment_GeneratedInjector;
import com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel_HiltModules;
import com.belnotia.totersmerchant.ui.base.BaseActivity_GeneratedInjector;
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment_GeneratedInjector;
import com.belnotia.totersmerchant.ui.base.BaseFragment_GeneratedInjector;
import com.belnotia.totersmerchant.ui.login.LoginActivity_GeneratedInjector;
import com.belnotia.totersmerchant.ui.orders.deliveryOrders.DeliveryOrdersFragment_GeneratedInjector;
import com.belnotia.totersmerchant.ui.orders.newOrders.NewOrdersFragment_GeneratedInjector;
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder.SchedulingDatesBottomSheet_GeneratedInjector;
import com.belnotia.totersmerchant.ui.splash.SplashActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds nothing at runtime itself; it only groups the nested component and module declarations
 * that Dagger reads to produce the real implementations.
 */
public final class MerchantApplication_HiltComponents {
  /**
   * The private constructor blocks instances, since every member is a static nested type read by
   * Dagger rather than called.
   */
  private MerchantApplication_HiltComponents() {
  }

  @Module(
      subcomponents = MerchantApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(MerchantApplication_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so an activity-retained component is created from the
   * application-wide graph. The activity-retained component manager obtains the builder through
   * the entry point SingletonC implements.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(
        MerchantApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Binds to a builder type declared by the feature's own EditQuantityComponent rather than a
   * library type. Feature code that asks for EditQuantityComponentBuilder therefore gets
   * EditQuantityC.Builder without referring to this class.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.EditQuantityC.class
  )
  interface EditQuantityCBuilderModule {
    @Binds
    EditQuantityComponent.EditQuantityComponentBuilder bind(
        MerchantApplication_HiltComponents.EditQuantityC.Builder builder);
  }

  /**
   * Same pattern for the replacement-builder feature. Because it sits in SingletonC's module list,
   * that feature component hangs directly off the singleton graph.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.ReplacementBuilderC.class
  )
  interface ReplacementBuilderCBuilderModule {
    @Binds
    ReplacementBuilderComponent.Builder bind(
        MerchantApplication_HiltComponents.ReplacementBuilderC.Builder builder);
  }

  /**
   * Exposes AddItemC.Builder as AddItemComponent.Builder. It is likewise installed at the
   * singleton level rather than under an activity or fragment.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.AddItemC.class
  )
  interface AddItemCBuilderModule {
    @Binds
    AddItemComponent.Builder bind(
        MerchantApplication_HiltComponents.AddItemC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not SingletonC. Activity components are therefore children of
   * the retained component and can see its bindings.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(MerchantApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC. This makes ViewModelC a sibling of ActivityC, so
   * view-model bindings cannot depend on anything scoped to a single activity instance.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(MerchantApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, giving views that belong only to an activity a component whose parent
   * is the activity component.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(MerchantApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC. Each fragment component is a child of its host activity's component
   * and inherits activity, retained and singleton bindings.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(MerchantApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC. Views created inside a fragment get a component that can reach the
   * fragment's bindings as well as everything above it.
   */
  @Module(
      subcomponents = MerchantApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        MerchantApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * The root graph. Besides the five builder modules for its direct children, it installs the
   * app's own modules for caching, coroutines, idling, interactors, networking, printing and
   * repositories. Two classes are both called NetworkModule, one imported and one fully qualified
   * because Java allows only one simple name per import. If both bound the same type without
   * qualifiers, Dagger would reject the graph as a duplicate binding.
   */
  @Component(
      modules = {
          MerchantApplication_HiltComponents.ServiceCBuilderModule.class,
          MerchantApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          MerchantApplication_HiltComponents.AddItemCBuilderModule.class,
          MerchantApplication_HiltComponents.EditQuantityCBuilderModule.class,
          MerchantApplication_HiltComponents.ReplacementBuilderCBuilderModule.class,
          ApplicationContextModule.class,
          CacheModule.class,
          CoroutineModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          IdlingModule.class,
          InteractorModule.class,
          NetworkModule.class,
          com.belnotia.totersmerchant.portraitrevamp.di.NetworkModule.class,
          PrintingModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MerchantApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Implements only the messaging service's injector, so that service is the only service this
   * component can inject. It declares no modules and sees only singleton-level bindings plus what
   * ServiceComponent itself supplies.
   */
  @Subcomponent
  public abstract static class ServiceC implements MyFireBaseMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Left empty on purpose. Dagger implements it, and the library's ServiceComponentBuilder
     * supplies the methods for passing in the service instance and building.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The retained component outlives activity recreation. It parents both ActivityC and ViewModelC.
   * Each KeyModule here records one view-model class as Hilt-injectable, and ViewModelC lists the
   * matching BindsModule for all 23 of them. Adding a view model means adding its entries to both
   * lists, or the Hilt factory will not recognise it. The lifecycle module and entry point let
   * retained-scope code observe when the retained component is cleared.
   */
  @Subcomponent(
      modules = {
          MerchantApplication_HiltComponents.ActivityCBuilderModule.class,
          MerchantApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          AddItemMenuViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          ChooseNewItemAddonViewModel_HiltModules.KeyModule.class,
          ChooseReplacementAddonViewModel_HiltModules.KeyModule.class,
          ChooseReplacementMenuViewModel_HiltModules.KeyModule.class,
          ChooseUnavailabilityDateViewModel_HiltModules.KeyModule.class,
          CustomItemDetailsViewModel_HiltModules.KeyModule.class,
          EditOrderConfirmationViewModel_HiltModules.KeyModule.class,
          EditOrderItemNavContainerViewModel_HiltModules.KeyModule.class,
          EditOrderItemViewModel_HiltModules.KeyModule.class,
          EditQuantityViewModel_HiltModules.KeyModule.class,
          ExtraChargeAmountViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          ModifyAddonsViewModel_HiltModules.KeyModule.class,
          NewOrdersNotificationViewModel_HiltModules.KeyModule.class,
          OrderDetailAwareViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrdersViewModel_HiltModules.KeyModule.class,
          PrintOrderViewModel_HiltModules.KeyModule.class,
          RemoveAddonViewModel_HiltModules.KeyModule.class,
          RemoveOrderItemViewModel_HiltModules.KeyModule.class,
          ShopperDetailsViewModel_HiltModules.KeyModule.class,
          VerificationCodeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained through ActivityRetainedCBuilderModule. The retained component manager calls it
    // once per retained activity lifetime, not on each recreation.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the four activities whose injector interfaces it implements.
   * DefaultViewModelFactories.ActivityEntryPoint and the creator entry point let those activities
   * swap in the Hilt view-model factory. The two builder entry points let fragment and view
   * managers pull FragmentC and ViewC builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          MerchantApplication_HiltComponents.ViewCBuilderModule.class,
          MerchantApplication_HiltComponents.FragmentCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Built by the activity component manager from the retained component's binding, with the
    // activity instance passed in through the library builder's method.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Every listed fragment, dialog and bottom sheet is injected here, so a fragment missing from
   * this list cannot receive field injection. Two injectors share the simple name
   * OrdersFragment_GeneratedInjector across packages, and the second is fully qualified for that
   * reason. The FragmentEntryPoint supplies fragments with the Hilt view-model factory, and the
   * view-with-fragment entry point lets fragment-hosted views build their own components.
   */
  @Subcomponent(
      modules = MerchantApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddItemMenuFragment_GeneratedInjector,
      ChooseNewItemAddonFragment_GeneratedInjector,
      BaseBottomSheetDialogFragment_GeneratedInjector,
      ChooseUnavailabilityDateBottomSheetFragment_GeneratedInjector,
      TemplateChooseItemAddonFragment_GeneratedInjector,
      ChooseReplacementAddonFragment_GeneratedInjector,
      ChooseReplacementMenuFragment_GeneratedInjector,
      CustomItemDetailsFragment_GeneratedInjector,
      EditOrderConfirmationFragment_GeneratedInjector,
      EditOrderItemFragment_GeneratedInjector,
      EditOrderItemNavContainerFragment_GeneratedInjector,
      EditQuantityFragment_GeneratedInjector, ExtraChargeAmountFragment_GeneratedInjector,
      TemplateMenuFragmentPortrait_GeneratedInjector,
      NewOrdersNotificationFragment_GeneratedInjector,
      OrderCancelledDialogFragment_GeneratedInjector, OrdersFragment_GeneratedInjector,
      PrintOrderBottomSheetFragment_GeneratedInjector,
      RemoveAddonBottomSheetFragment_GeneratedInjector,
      RemoveOrderItemFragment_GeneratedInjector,
      ShopperDetailsBottomSheetFragment_GeneratedInjector,
      VerificationCodeBottomSheetFragment_GeneratedInjector, BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector, DeliveryOrdersFragment_GeneratedInjector,
      com.belnotia.totersmerchant.ui.orders.main.OrdersFragment_GeneratedInjector,
      NewOrdersFragment_GeneratedInjector, SchedulingDatesBottomSheet_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Built per fragment from the host ActivityC, with the fragment instance passed in through the
    // inherited builder method.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Implements no injector interface and installs no modules. It exists so that views attached
   * straight to an activity can get a component, and it adds no bindings of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached only through the ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so bindings resolved here can reach fragment-level
   * objects. No view class is listed for injection yet.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached only through the entry point FragmentC implements.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The Hilt view-model factory creates a component like this for each view model it builds. Each
   * BindsModule adds one view model's provider to the map the factory reads through
   * ViewModelFactoriesEntryPoint, keyed by class. The factory only uses a provider whose class
   * also appears in the ActivityRetainedC key set, which is why the two lists correspond one to
   * one.
   */
  @Subcomponent(
      modules = {
          AddItemMenuViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          ChooseNewItemAddonViewModel_HiltModules.BindsModule.class,
          ChooseReplacementAddonViewModel_HiltModules.BindsModule.class,
          ChooseReplacementMenuViewModel_HiltModules.BindsModule.class,
          ChooseUnavailabilityDateViewModel_HiltModules.BindsModule.class,
          CustomItemDetailsViewModel_HiltModules.BindsModule.class,
          EditOrderConfirmationViewModel_HiltModules.BindsModule.class,
          EditOrderItemNavContainerViewModel_HiltModules.BindsModule.class,
          EditOrderItemViewModel_HiltModules.BindsModule.class,
          EditQuantityViewModel_HiltModules.BindsModule.class,
          ExtraChargeAmountViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          ModifyAddonsViewModel_HiltModules.BindsModule.class,
          NewOrdersNotificationViewModel_HiltModules.BindsModule.class,
          OrderDetailAwareViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrdersViewModel_HiltModules.BindsModule.class,
          PrintOrderViewModel_HiltModules.BindsModule.class,
          RemoveAddonViewModel_HiltModules.BindsModule.class,
          RemoveOrderItemViewModel_HiltModules.BindsModule.class,
          ShopperDetailsViewModel_HiltModules.BindsModule.class,
          VerificationCodeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // The factory passes in the SavedStateHandle and ViewModelLifecycle through the library
    // builder before calling build.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @EditQuantityScope
  public abstract static class EditQuantityC implements EditQuantityComponent, EditQuantityEntryPoint,
      GeneratedComponent {
    /**
     * Extends the feature's own builder interface, so whatever setters
     * EditQuantityComponentBuilder declares are what callers must supply before build.
     */
    @Subcomponent.Builder
    abstract interface Builder extends EditQuantityComponent.EditQuantityComponentBuilder {
    }
  }

  @Subcomponent
  @ReplacementBuilderScope
  public abstract static class ReplacementBuilderC implements ReplacementBuilderComponent,
      ReplacementBuilderEntryPoint, GeneratedComponent {
    /**
     * Inherits its setters from ReplacementBuilderComponent.Builder. Changing that interface
     * changes what callers must pass to create this component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ReplacementBuilderComponent.Builder {
    }
  }

  @Subcomponent
  @AddItemScope
  public abstract static class AddItemC implements AddItemComponent, AddItemEntryPoint, GeneratedComponent {
    /**
     * Bound by AddItemCBuilderModule, so requesting AddItemComponent.Builder anywhere under
     * SingletonC returns this builder.
     */
    @Subcomponent.Builder
    abstract interface Builder extends AddItemComponent.Builder {
    }
  }
}
