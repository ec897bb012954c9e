/*
 * Defines the typed binding for the fragment_menu_portrait layout. It holds public final
 * references to the layout's views and a bindable MenuViewModel slot. Its static factories either
 * inflate that layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_menu_portrait,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). The view model
 * setter is abstract, so the subclass decides how a new model triggers a rebind.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel;

/**
 * Abstract, so callers can hold this type while a subclass supplies setViewModel and the binding
 * logic. Each view field is assigned once in the constructor and cannot be reassigned.
 */
public abstract class FragmentMenuPortraitBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardViewSearchContainer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editTextSearch;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabScrollToTop;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewClearSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewSearch;

  @NonNull
  public final com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView recyclerViewMenuItems;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayoutCategory;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewContentContainer;

  @Bindable
  protected MenuViewModel mViewModel;

  @NonNull
  public final com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView viewLoaderContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout viewSearchContainer;

  /**
   * Stores views already located in the inflated hierarchy. _localFieldCount goes to the base
   * class as the number of observable fields the subclass tracks.
   */
  protected FragmentMenuPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardViewSearchContainer,
      androidx.appcompat.widget.AppCompatEditText editTextSearch,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabScrollToTop,
      androidx.appcompat.widget.AppCompatImageView imageViewClearSearch,
      androidx.appcompat.widget.AppCompatImageView imageViewSearch,
      com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView recyclerViewMenuItems,
      com.google.android.material.tabs.TabLayout tabLayoutCategory,
      androidx.constraintlayout.widget.ConstraintLayout viewContentContainer,
      com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView viewLoaderContainer,
      androidx.constraintlayout.widget.ConstraintLayout viewSearchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSearchContainer = cardViewSearchContainer;
    this.editTextSearch = editTextSearch;
    this.fabScrollToTop = fabScrollToTop;
    this.imageViewClearSearch = imageViewClearSearch;
    this.imageViewSearch = imageViewSearch;
    this.recyclerViewMenuItems = recyclerViewMenuItems;
    this.tabLayoutCategory = tabLayoutCategory;
    this.viewContentContainer = viewContentContainer;
    this.viewLoaderContainer = viewLoaderContainer;
    this.viewSearchContainer = viewSearchContainer;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_menu_portrait under root with the default component. When attachToRoot is
   * false, root only supplies layout parameters, and the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMenuPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuPortraitBinding>inflateInternal(inflater, R.layout.fragment_menu_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the component overload below, which passes
   * null and false.
   */
  @NonNull
  public static FragmentMenuPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMenuPortraitBinding>inflateInternal(inflater, R.layout.fragment_menu_portrait, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_menu_portrait hierarchy instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentMenuPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result; the layout id tells the base class which binding to build for the
   * view.
   */
  @Deprecated
  @NonNull
  public static FragmentMenuPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMenuPortraitBinding)bind(component, view, R.layout.fragment_menu_portrait);
  }
}
