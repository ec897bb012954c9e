/*
 * Declares the views of the fragment_custom_item_details layout and a bindable
 * CustomItemDetailsViewModel for a data-binding class. The class is abstract, so a concrete
 * subclass supplies setViewModel and the binding logic. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * do take one. The fields hold the item name, price and quantity inputs, the quantity step
 * buttons, the save and cancel buttons, and the form containers.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel;

public abstract class FragmentCustomItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDecrementQuantity;

  @NonNull
  public final MaterialButton buttonIncrementQuantity;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  @NonNull
  public final ConstraintLayout constraintLayoutFormContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final TextInputEditText editTextItemName;

  @NonNull
  public final TextInputEditText editTextItemPrice;

  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final Group groupKeyboardVisibility;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextInputLayout textInputLayoutItemName;

  @NonNull
  public final TextInputLayout textInputLayoutItemPrice;

  @NonNull
  public final TextInputLayout textInputLayoutQuantity;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Set only through the concrete setViewModel. It is protected so that subclass can write it and
   * read it during binding.
   */
  @Bindable
  protected CustomItemDetailsViewModel mViewModel;

  /**
   * _localFieldCount gives the number of observable fields the subclass will watch. It is passed
   * straight to ViewDataBinding, and the view references come already resolved from the layout.
   */
  protected FragmentCustomItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonDecrementQuantity,
      MaterialButton buttonIncrementQuantity, MaterialButton buttonSaveChanges,
      ConstraintLayout constraintLayoutFormContainer, ConstraintLayout constraintLayoutRoot,
      TextInputEditText editTextItemName, TextInputEditText editTextItemPrice,
      TextInputEditText editTextQuantity, Group groupKeyboardVisibility,
      Space spaceHorizontalButtons, TextInputLayout textInputLayoutItemName,
      TextInputLayout textInputLayoutItemPrice, TextInputLayout textInputLayoutQuantity,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDecrementQuantity = buttonDecrementQuantity;
    this.buttonIncrementQuantity = buttonIncrementQuantity;
    this.buttonSaveChanges = buttonSaveChanges;
    this.constraintLayoutFormContainer = constraintLayoutFormContainer;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.editTextItemName = editTextItemName;
    this.editTextItemPrice = editTextItemPrice;
    this.editTextQuantity = editTextQuantity;
    this.groupKeyboardVisibility = groupKeyboardVisibility;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textInputLayoutItemName = textInputLayoutItemName;
    this.textInputLayoutItemPrice = textInputLayoutItemPrice;
    this.textInputLayoutQuantity = textInputLayoutQuantity;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable CustomItemDetailsViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public CustomItemDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding instance created for
    // it.
    return ViewDataBinding.<FragmentCustomItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_custom_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentCustomItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_custom_item_details, null, false, component);
  }

  @NonNull
  public static FragmentCustomItemDetailsBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomItemDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base class can bind against this layout. The result is then
    // cast to this type.
    return (FragmentCustomItemDetailsBinding)bind(component, view, R.layout.fragment_custom_item_details);
  }
}
