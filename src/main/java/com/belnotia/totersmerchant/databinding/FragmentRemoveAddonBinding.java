/*
 * Declares the typed holder for the remove-addon layout: public final references to its views, set
 * once by the constructor, and the bindable RemoveAddonViewModel. Every static inflate and bind
 * method reaches ViewDataBinding with R.layout.fragment_remove_addon, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract;
 * FragmentRemoveAddonBindingImpl implements it and turns the model's flows into view state.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPicker;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel;

public abstract class FragmentRemoveAddonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final SwitchMaterial checkBoxChangeAvailability;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewMenuItems;

  @NonNull
  public final LinearLayout llNoteContainer;

  @NonNull
  public final LoaderView loaderView;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextView textViewConfirmationNote;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewSwitchNote;

  @NonNull
  public final ItemStatusPicker viewOrderItemStatusPicker;

  /**
   * Returned by getViewModel; FragmentRemoveAddonBindingImpl's setViewModel assigns it and then
   * schedules a rebind.
   */
  @Bindable
  protected RemoveAddonViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and fixes how many observable slots can be registered
   * (FragmentRemoveAddonBindingImpl passes 4); each view is stored as given, so callers must keep
   * the parameter order.
   */
  protected FragmentRemoveAddonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonConfirm,
      SwitchMaterial checkBoxChangeAvailability, AppCompatImageView imageViewArrow,
      AppCompatImageView imageViewMenuItems, LinearLayout llNoteContainer, LoaderView loaderView,
      Space spaceHorizontalButtons, TextView textViewConfirmationNote, TextView textViewItemName,
      TextView textViewSwitchNote, ItemStatusPicker viewOrderItemStatusPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonConfirm = buttonConfirm;
    this.checkBoxChangeAvailability = checkBoxChangeAvailability;
    this.imageViewArrow = imageViewArrow;
    this.imageViewMenuItems = imageViewMenuItems;
    this.llNoteContainer = llNoteContainer;
    this.loaderView = loaderView;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textViewConfirmationNote = textViewConfirmationNote;
    this.textViewItemName = textViewItemName;
    this.textViewSwitchNote = textViewSwitchNote;
    this.viewOrderItemStatusPicker = viewOrderItemStatusPicker;
  }

  /**
   * Implementations store the model and request a rebind; null is accepted, and bound values then
   * fall back to defaults such as false.
   */
  public abstract void setViewModel(@Nullable RemoveAddonViewModel mViewModel);

  @Nullable
  public RemoveAddonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoveAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so every inflate path ends in inflateInternal with the same
    // layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_remove_addon under parent, attaching it only when
    // attachToParent is true, and returns the binding made for it.
    return ViewDataBinding.<FragmentRemoveAddonBinding>inflateInternal(inflater, R.layout.fragment_remove_addon, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRemoveAddonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, with a null parent and attachToParent
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveAddonBinding>inflateInternal(inflater, R.layout.fragment_remove_addon, null, false, component);
  }

  public static FragmentRemoveAddonBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveAddonBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id; the cast holds only
    // for views of fragment_remove_addon.
    return (FragmentRemoveAddonBinding)bind(component, view, R.layout.fragment_remove_addon);
  }
}
