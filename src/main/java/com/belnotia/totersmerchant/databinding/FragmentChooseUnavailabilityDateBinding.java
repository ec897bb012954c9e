/*
 * Declares the typed handle for the choose-unavailability-date layout: ten views plus a view model
 * variable, with the binding logic left to a subclass. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload ends in ViewDataBinding's bind.
 * Every path therefore returns an instance whose view fields are set once and never change. The
 * view model is supplied through the abstract setViewModel and read back through getViewModel.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.DateTimePicker;

/**
 * Only the view fields and factory methods live here; setViewModel is abstract, so a subclass
 * decides how the model reaches the views.
 */
public abstract class FragmentChooseUnavailabilityDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewCalendar;

  @NonNull
  public final TextView textViewDateTitle;

  @NonNull
  public final TextView textViewIndefiniteNote;

  @NonNull
  public final TextView textViewIndefiniteTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout viewChooseDate;

  @NonNull
  public final DateTimePicker viewDatePicker;

  @NonNull
  public final ConstraintLayout viewIndefinite;

  @Bindable
  protected ChooseUnavailabilityDateViewModel mViewModel;

  /**
   * The ten views must be passed in parameter order, since each one is stored unchecked into the
   * field of the same name.
   */
  protected FragmentChooseUnavailabilityDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirm, AppCompatImageView imageViewArrow,
      AppCompatImageView imageViewCalendar, TextView textViewDateTitle,
      TextView textViewIndefiniteNote, TextView textViewIndefiniteTitle, TextView textViewTitle,
      ConstraintLayout viewChooseDate, DateTimePicker viewDatePicker,
      ConstraintLayout viewIndefinite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCalendar = imageViewCalendar;
    this.textViewDateTitle = textViewDateTitle;
    this.textViewIndefiniteNote = textViewIndefiniteNote;
    this.textViewIndefiniteTitle = textViewIndefiniteTitle;
    this.textViewTitle = textViewTitle;
    this.viewChooseDate = viewChooseDate;
    this.viewDatePicker = viewDatePicker;
    this.viewIndefinite = viewIndefinite;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable ChooseUnavailabilityDateViewModel viewModel);

  @Nullable
  public ChooseUnavailabilityDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseUnavailabilityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseUnavailabilityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentChooseUnavailabilityDateBinding>inflateInternal(inflater, R.layout.fragment_choose_unavailability_date, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseUnavailabilityDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseUnavailabilityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view receives no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentChooseUnavailabilityDateBinding>inflateInternal(inflater, R.layout.fragment_choose_unavailability_date, null, false, component);
  }

  public static FragmentChooseUnavailabilityDateBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseUnavailabilityDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout id.
    return (FragmentChooseUnavailabilityDateBinding)bind(component, view, R.layout.fragment_choose_unavailability_date);
  }
}
