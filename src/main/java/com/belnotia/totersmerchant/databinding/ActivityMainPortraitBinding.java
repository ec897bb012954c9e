/*
 * Declares the data-binding class for the portrait main layout. It exposes that layout's views as
 * final fields and a bindable MainViewModel, while a subclass supplies setViewModel and the
 * binding logic. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main_portrait, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). No lookup by id happens in this class, because the views
 * arrive already resolved through the constructor.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel;

/**
 * Abstract with a protected constructor, so instances come from a subclass reached through the
 * inflate and bind methods below.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMainPortraitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnManageAvailability;

  @NonNull
  public final AppCompatButton btnPrepTime;

  @NonNull
  public final AppCompatButton btnRequestToter;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NotificationBannerBinding include;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView textViewCounter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Read by getViewModel; assigned by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass will register.
   */
  protected ActivityMainPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnManageAvailability, AppCompatButton btnPrepTime,
      AppCompatButton btnRequestToter, ConstraintLayout constraintLayoutMain,
      DrawerLayout drawerLayout, NotificationBannerBinding include, ImageView ivAlert,
      FragmentContainerView navHostFragment, NavigationView navView, TextView textViewCounter,
      Toolbar toolbar, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageAvailability = btnManageAvailability;
    this.btnPrepTime = btnPrepTime;
    this.btnRequestToter = btnRequestToter;
    this.constraintLayoutMain = constraintLayoutMain;
    this.drawerLayout = drawerLayout;
    this.include = include;
    this.ivAlert = ivAlert;
    this.navHostFragment = navHostFragment;
    this.navView = navView;
    this.textViewCounter = textViewCounter;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPortraitBinding>inflateInternal(inflater, R.layout.activity_main_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and attachToRoot false, so the layout comes back detached.
    return ViewDataBinding.<ActivityMainPortraitBinding>inflateInternal(inflater, R.layout.activity_main_portrait, null, false, component);
  }

  @NonNull
  public static ActivityMainPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was laid out from activity_main_portrait, the layout id
    // passed here.
    return (ActivityMainPortraitBinding)bind(component, view, R.layout.activity_main_portrait);
  }
}
