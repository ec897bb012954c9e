/*
 * Abstract binding for fragment_choose_replacement_addon that holds the save button and the view
 * model, leaving setViewModel to the concrete class. Every static inflate and bind passes to
 * ViewDataBinding with this layout's id, which creates the binding class registered for it. The
 * inflate overloads without a component, and the one-argument bind, fill in DataBindingUtil's
 * default component; the deprecated overloads take the component from the caller.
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

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel;

/**
 * Binding for the fragment_choose_replacement_addon layout, with its save button and the bound view
 * model.
 */
public abstract class FragmentChooseReplacementAddonBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so every caller gets the same button view for the life
   * of the binding.
   */
  @NonNull
  public final MaterialButton buttonSaveChanges;

  @Bindable
  protected ChooseReplacementAddonViewModel mViewModel;

  protected FragmentChooseReplacementAddonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSaveChanges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveChanges = buttonSaveChanges;
  }

  public abstract void setViewModel(@Nullable ChooseReplacementAddonViewModel viewModel);

  @Nullable
  public ChooseReplacementAddonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseReplacementAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so this is the three-argument form of the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseReplacementAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentChooseReplacementAddonBinding>inflateInternal(inflater, R.layout.fragment_choose_replacement_addon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseReplacementAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseReplacementAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<FragmentChooseReplacementAddonBinding>inflateInternal(inflater, R.layout.fragment_choose_replacement_addon, null, false, component);
  }

  public static FragmentChooseReplacementAddonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseReplacementAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated; the cast narrows
    // the general ViewDataBinding result.
    return (FragmentChooseReplacementAddonBinding)bind(component, view, R.layout.fragment_choose_replacement_addon);
  }
}
