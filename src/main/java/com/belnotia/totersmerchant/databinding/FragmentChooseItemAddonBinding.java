/*
 * Declares the typed handle for the choose-item-addon layout: it holds the eleven views the layout
 * exposes plus the view model variable, and leaves the binding logic to a concrete subclass. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding's bind. Each path therefore returns an instance whose view fields are already
 * filled and never reassigned. Callers then hand it a view model through setViewModel and read it
 * back with getViewModel.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView;

/**
 * Abstract so that a subclass supplies setViewModel and the expression evaluation; all view fields
 * are final and set once in the constructor.
 */
public abstract class FragmentChooseItemAddonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDecrementQuantity;

  @NonNull
  public final MaterialButton buttonIncrementQuantity;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final ConstraintLayout layoutButtonContainer;

  @NonNull
  public final OrderAddonsRecyclerView recyclerViewAddons;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextInputLayout textInputLayoutQuantity;

  @NonNull
  public final TextView textViewNoAddons;

  @NonNull
  public final LoaderView viewGroupAddonLoader;

  @Bindable
  protected ChooseItemAddonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed-field slots the subclass registers. The views
   * arrive positionally, so callers must pass them in exactly this parameter order.
   */
  protected FragmentChooseItemAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonDecrementQuantity,
      MaterialButton buttonIncrementQuantity, MaterialButton buttonSaveChanges,
      TextInputEditText editTextQuantity, ConstraintLayout layoutButtonContainer,
      OrderAddonsRecyclerView recyclerViewAddons, Space spaceHorizontalButtons,
      TextInputLayout textInputLayoutQuantity, TextView textViewNoAddons,
      LoaderView viewGroupAddonLoader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDecrementQuantity = buttonDecrementQuantity;
    this.buttonIncrementQuantity = buttonIncrementQuantity;
    this.buttonSaveChanges = buttonSaveChanges;
    this.editTextQuantity = editTextQuantity;
    this.layoutButtonContainer = layoutButtonContainer;
    this.recyclerViewAddons = recyclerViewAddons;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textInputLayoutQuantity = textInputLayoutQuantity;
    this.textViewNoAddons = textViewNoAddons;
    this.viewGroupAddonLoader = viewGroupAddonLoader;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChooseItemAddonViewModel viewModel);

  @Nullable
  public ChooseItemAddonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentChooseItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the layout id tells the library
    // which binding class to build.
    return ViewDataBinding.<FragmentChooseItemAddonBinding>inflateInternal(inflater, R.layout.fragment_choose_item_addon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseItemAddonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseItemAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentChooseItemAddonBinding>inflateInternal(inflater, R.layout.fragment_choose_item_addon, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentChooseItemAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseItemAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (FragmentChooseItemAddonBinding)bind(component, view, R.layout.fragment_choose_item_addon);
  }
}
