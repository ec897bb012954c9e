/*
 * Declares the data-binding holder for the verification-code bottom sheet: eleven view fields plus
 * a bindable VerificationCodeViewModel slot. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. Because the class
 * is abstract, the object returned is always a subclass that implements setViewModel and the
 * binding logic. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let the caller supply the
 * component.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel;

/**
 * This class holds the views of the layout fragment_verification_code_bottom_sheet.xml
 * The field names have been generated using the ids in xml file
 */
public abstract class FragmentVerificationCodeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTexts;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final ConstraintLayout containerCode;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewCopy;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewContactInfo;

  @NonNull
  public final TextView textViewCopyCode;

  @NonNull
  public final TextView textViewExpiryTime;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the implementing subclass can write it in setViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected VerificationCodeViewModel mViewModel;

  /**
   * The view arguments are stored as given; _localFieldCount tells the base class how many
   * observable fields the subclass will register.
   */
  protected FragmentVerificationCodeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTexts, MaterialButton buttonCancel,
      ConstraintLayout containerCode, AppCompatImageView imageViewArrow,
      AppCompatImageView imageViewCopy, TextView textViewCode, TextView textViewContactInfo,
      TextView textViewCopyCode, TextView textViewExpiryTime, TextView textViewNote,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTexts = barrierTexts;
    this.buttonCancel = buttonCancel;
    this.containerCode = containerCode;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCopy = imageViewCopy;
    this.textViewCode = textViewCode;
    this.textViewContactInfo = textViewContactInfo;
    this.textViewCopyCode = textViewCopyCode;
    this.textViewExpiryTime = textViewExpiryTime;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; passing null clears the
   * model, so the bindings then see null.
   */
  public abstract void setViewModel(@Nullable VerificationCodeViewModel viewModel);

  @Nullable
  public VerificationCodeViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentVerificationCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method inflates the layout of the current class
   * using the layout inflater, the parent, and the attachToParent flag
   * @param inflater The inflater for the layout
   * @param parent the root parent it is attached to
   * @param attachToParent should the layout be attached to the parent
   * @return the binding of the inflated layout
   */
  @NonNull
  public static FragmentVerificationCodeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Hands the layout id to the base class, which inflates it and returns the binding for the
    // inflated root; attachToParent is passed straight through.
    return ViewDataBinding.<FragmentVerificationCodeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_verification_code_bottom_sheet, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToParent false.
    return ViewDataBinding.<FragmentVerificationCodeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_verification_code_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentVerificationCodeBottomSheetBinding bind(@NonNull View view) {
    // The view must be the root inflated from this layout; the layout id passed below tells the
    // base class which binding type to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVerificationCodeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVerificationCodeBottomSheetBinding)bind(component, view, R.layout.fragment_verification_code_bottom_sheet);
  }
}
