/*
 * Defines the typed binding for the fragment_modify_addons layout. It exposes the cancel and save
 * buttons, the button container, the addons recycler view and the two special-instructions text
 * views, plus a bindable ModifyAddonsViewModel. Its static factories inflate that layout or wrap
 * an already inflated view, passing DataBindingUtil.getDefaultComponent() when no component is
 * given. setViewModel is abstract, so a subclass supplies the rebinding logic.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel;

/**
 * Abstract, so code can hold this type while a subclass does the binding. The view fields are
 * fixed once the constructor runs.
 */
public abstract class FragmentModifyAddonsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonCancel;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSaveChanges;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutButtonContainer;

  @NonNull
  public final com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView recyclerViewAddons;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextView textViewSpecialInstructions;

  @NonNull
  public final TextView textViewSpecialInstructionsTitle;

  @Bindable
  protected ModifyAddonsViewModel mViewModel;

  /**
   * Saves views that the subclass has already pulled from the inflated layout, and hands
   * _localFieldCount to the base class.
   */
  protected FragmentModifyAddonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonCancel,
      com.google.android.material.button.MaterialButton buttonSaveChanges,
      androidx.constraintlayout.widget.ConstraintLayout layoutButtonContainer,
      com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView recyclerViewAddons,
      Space spaceHorizontalButtons, TextView textViewSpecialInstructions,
      TextView textViewSpecialInstructionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSaveChanges = buttonSaveChanges;
    this.layoutButtonContainer = layoutButtonContainer;
    this.recyclerViewAddons = recyclerViewAddons;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textViewSpecialInstructions = textViewSpecialInstructions;
    this.textViewSpecialInstructionsTitle = textViewSpecialInstructionsTitle;
  }

  public abstract void setViewModel(@Nullable ModifyAddonsViewModel viewModel);

  @Nullable
  public ModifyAddonsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_modify_addons under root. When attachToRoot is false, root only provides
   * layout parameters, and the caller must add the returned view.
   */
  @NonNull
  public static FragmentModifyAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyAddonsBinding>inflateInternal(inflater, R.layout.fragment_modify_addons, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, through the component overload below.
   */
  @NonNull
  public static FragmentModifyAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentModifyAddonsBinding>inflateInternal(inflater, R.layout.fragment_modify_addons, null, false, component);
  }

  /**
   * Attaches a binding to a view that already contains the fragment_modify_addons hierarchy.
   */
  @NonNull
  public static FragmentModifyAddonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base bind pick the binding for the view, and the result is cast to this
   * type.
   */
  @Deprecated
  @NonNull
  public static FragmentModifyAddonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyAddonsBinding)bind(component, view, R.layout.fragment_modify_addons);
  }
}
