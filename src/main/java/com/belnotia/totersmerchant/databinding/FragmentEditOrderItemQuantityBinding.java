/*
 * Gives typed access to the views of the edit-quantity layout, plus a bindable slot for its view
 * model. The views are four buttons, a quantity input inside its text input layout, three text
 * views, a customer-note view and a spacer. Every static inflate and bind entry resolves to
 * ViewDataBinding with the fragment_edit_order_item_quantity layout. A subclass must implement
 * setViewModel to store the model and schedule binding.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.ContactCustomerNoteView;
import com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel;

public abstract class FragmentEditOrderItemQuantityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonDecrementQuantity;

  @NonNull
  public final MaterialButton buttonIncrementQuantity;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  @NonNull
  public final ContactCustomerNoteView constraintLayoutCustomerInfo;

  /**
   * This edit text sits inside textInputLayoutQuantity. Both are exposed so callers can reach
   * either the text or the layout that wraps it.
   */
  @NonNull
  public final TextInputEditText editTextQuantity;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextInputLayout textInputLayoutQuantity;

  @NonNull
  public final TextView textViewConfirmationNote;

  @NonNull
  public final TextView textViewPriceAfterModification;

  @NonNull
  public final TextView textViewPriceBeforeModification;

  @Bindable
  protected EditQuantityViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the concrete binding may watch. The views are
   * assigned in the order passed, so callers must keep this parameter order.
   */
  protected FragmentEditOrderItemQuantityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonDecrementQuantity,
      MaterialButton buttonIncrementQuantity, MaterialButton buttonSaveChanges,
      ContactCustomerNoteView constraintLayoutCustomerInfo, TextInputEditText editTextQuantity,
      Space spaceHorizontalButtons, TextInputLayout textInputLayoutQuantity,
      TextView textViewConfirmationNote, TextView textViewPriceAfterModification,
      TextView textViewPriceBeforeModification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonDecrementQuantity = buttonDecrementQuantity;
    this.buttonIncrementQuantity = buttonIncrementQuantity;
    this.buttonSaveChanges = buttonSaveChanges;
    this.constraintLayoutCustomerInfo = constraintLayoutCustomerInfo;
    this.editTextQuantity = editTextQuantity;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textInputLayoutQuantity = textInputLayoutQuantity;
    this.textViewConfirmationNote = textViewConfirmationNote;
    this.textViewPriceAfterModification = textViewPriceAfterModification;
    this.textViewPriceBeforeModification = textViewPriceBeforeModification;
  }

  /**
   * Abstract: the concrete binding decides how storing the model leads to a rebind. Null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable EditQuantityViewModel viewModel);

  @Nullable
  public EditQuantityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditOrderItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentEditOrderItemQuantityBinding>inflateInternal(inflater, R.layout.fragment_edit_order_item_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOrderItemQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The root element's layout_ params have no parent to
    // resolve against.
    return ViewDataBinding.<FragmentEditOrderItemQuantityBinding>inflateInternal(inflater, R.layout.fragment_edit_order_item_quantity, null, false, component);
  }

  @NonNull
  public static FragmentEditOrderItemQuantityBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_edit_order_item_quantity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemQuantityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id picks this binding type for the view.
    return (FragmentEditOrderItemQuantityBinding)bind(component, view, R.layout.fragment_edit_order_item_quantity);
  }
}
