/*
 * Holds typed references to the views of the extra-charge-amount layout and a slot for an
 * ExtraChargeAmountViewModel, plus static factories that inflate that layout or bind an existing
 * view to it. A subtype implements setViewModel and stores the model in mViewModel, which
 * getViewModel returns. The constructor only forwards the root and the observed-field count to
 * ViewDataBinding and keeps each view it is given.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.ContactCustomerNoteView;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel;

/**
 * Abstract because setViewModel has no body here. The factories return whatever binding the
 * library creates for this layout, cast to this type.
 */
public abstract class FragmentExtraChargeAmountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  /**
   * Despite its name this holds a ContactCustomerNoteView, not a ConstraintLayout.
   */
  @NonNull
  public final ContactCustomerNoteView constraintLayoutCustomerInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutEditTextContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextInputEditText editTextAdditionalCharge;

  @NonNull
  public final AppCompatImageView imageViewExtraCharge;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextInputLayout textInputLayoutAdditionalCharge;

  @NonNull
  public final TextView textViewCurrency;

  @NonNull
  public final TextView textViewPriceAfterModification;

  @NonNull
  public final TextView textViewPriceBeforeModification;

  @NonNull
  public final TextView textViewSubtitle;

  @Bindable
  protected ExtraChargeAmountViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subtype tracks. It goes only to the
   * superclass, and every view argument is stored unchanged.
   */
  protected FragmentExtraChargeAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonSaveChanges,
      ContactCustomerNoteView constraintLayoutCustomerInfo,
      ConstraintLayout constraintLayoutEditTextContainer, ConstraintLayout contentContainer,
      TextInputEditText editTextAdditionalCharge, AppCompatImageView imageViewExtraCharge,
      Space spaceHorizontalButtons, TextInputLayout textInputLayoutAdditionalCharge,
      TextView textViewCurrency, TextView textViewPriceAfterModification,
      TextView textViewPriceBeforeModification, TextView textViewSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonSaveChanges = buttonSaveChanges;
    this.constraintLayoutCustomerInfo = constraintLayoutCustomerInfo;
    this.constraintLayoutEditTextContainer = constraintLayoutEditTextContainer;
    this.contentContainer = contentContainer;
    this.editTextAdditionalCharge = editTextAdditionalCharge;
    this.imageViewExtraCharge = imageViewExtraCharge;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textInputLayoutAdditionalCharge = textInputLayoutAdditionalCharge;
    this.textViewCurrency = textViewCurrency;
    this.textViewPriceAfterModification = textViewPriceAfterModification;
    this.textViewPriceBeforeModification = textViewPriceBeforeModification;
    this.textViewSubtitle = textViewSubtitle;
  }

  public abstract void setViewModel(@Nullable ExtraChargeAmountViewModel viewModel);

  @Nullable
  public ExtraChargeAmountViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  @NonNull
  public static FragmentExtraChargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_extra_charge_amount, root, attachToRoot, component).
   */
  @NonNull
  @Deprecated
  public static FragmentExtraChargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters, and the new view is
    // not added to it.
    return ViewDataBinding.<FragmentExtraChargeAmountBinding>inflateInternal(inflater, R.layout.fragment_extra_charge_amount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExtraChargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_extra_charge_amount, null, false, component).
   */
  @NonNull
  @Deprecated
  public static FragmentExtraChargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentExtraChargeAmountBinding>inflateInternal(inflater, R.layout.fragment_extra_charge_amount, null, false, component);
  }

  @NonNull
  public static FragmentExtraChargeAmountBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentExtraChargeAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_extra_charge_amount for the binding returned by bind
    // to be of this type.
    return (FragmentExtraChargeAmountBinding)bind(component, view, R.layout.fragment_extra_charge_amount);
  }
}
