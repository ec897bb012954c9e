/*
 * Holds direct references to the views of the fragment_edit_order_item layout, plus the
 * EditOrderItemViewModel bound to it, and offers static factories that create such a holder. The
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, while bind wraps
 * a view that was already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default component on to their deprecated counterparts. Every view field is
 * assigned once in the constructor and never changes; only the view model can change, through
 * setViewModel.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionView;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel;

public abstract class FragmentEditOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierItemDetailsBottom;

  @NonNull
  public final Barrier barrierNoteBottom;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonSaveChanges;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final ConstraintLayout layoutButtonContainer;

  @NonNull
  public final NestedScrollView scrollViewContent;

  @NonNull
  public final Space spaceHorizontalButtons;

  @NonNull
  public final TextView textViewItemRemoved;

  @NonNull
  public final EditOrderItemOptionView viewAddExtraCharge;

  @NonNull
  public final EditOrderItemOptionView viewCustomize;

  @NonNull
  public final EditOrderItemOptionView viewEditQuantity;

  @NonNull
  public final EditOrderItemOptionView viewRemove;

  @NonNull
  public final EditOrderItemOptionView viewReplaceWith;

  @NonNull
  public final ItemReplacementNoteView viewReplacementItemNote;

  /**
   * These stubs hold the combo and non-combo detail layouts; a stub's views exist only after it is
   * inflated, so its proxy reports no binding until then.
   */
  @NonNull
  public final ViewStubProxy viewStubDetailsCombo;

  @NonNull
  public final ViewStubProxy viewStubDetailsNonCombo;

  @Bindable
  protected EditOrderItemViewModel mViewModel;

  protected FragmentEditOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierItemDetailsBottom, Barrier barrierNoteBottom, MaterialButton buttonCancel,
      MaterialButton buttonSaveChanges, ConstraintLayout coordinator,
      ConstraintLayout layoutButtonContainer, NestedScrollView scrollViewContent,
      Space spaceHorizontalButtons, TextView textViewItemRemoved,
      EditOrderItemOptionView viewAddExtraCharge, EditOrderItemOptionView viewCustomize,
      EditOrderItemOptionView viewEditQuantity, EditOrderItemOptionView viewRemove,
      EditOrderItemOptionView viewReplaceWith, ItemReplacementNoteView viewReplacementItemNote,
      ViewStubProxy viewStubDetailsCombo, ViewStubProxy viewStubDetailsNonCombo) {
    // The base class uses _localFieldCount to size its tracking of observable fields that the
    // layout's expressions read.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierItemDetailsBottom = barrierItemDetailsBottom;
    this.barrierNoteBottom = barrierNoteBottom;
    this.buttonCancel = buttonCancel;
    this.buttonSaveChanges = buttonSaveChanges;
    this.coordinator = coordinator;
    this.layoutButtonContainer = layoutButtonContainer;
    this.scrollViewContent = scrollViewContent;
    this.spaceHorizontalButtons = spaceHorizontalButtons;
    this.textViewItemRemoved = textViewItemRemoved;
    this.viewAddExtraCharge = viewAddExtraCharge;
    this.viewCustomize = viewCustomize;
    this.viewEditQuantity = viewEditQuantity;
    this.viewRemove = viewRemove;
    this.viewReplaceWith = viewReplaceWith;
    this.viewReplacementItemNote = viewReplacementItemNote;
    this.viewStubDetailsCombo = viewStubDetailsCombo;
    this.viewStubDetailsNonCombo = viewStubDetailsNonCombo;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mViewModel so that
   * getViewModel returns it.
   */
  public abstract void setViewModel(@Nullable EditOrderItemViewModel viewModel);

  @Nullable
  public EditOrderItemViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the root view, and attachToRoot decides whether
    // the inflated tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout resource as the other factories, so every binding built here holds the
    // same set of views.
    return ViewDataBinding.<FragmentEditOrderItemBinding>inflateInternal(inflater, R.layout.fragment_edit_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the overload with a parent, but with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is neither attached nor given parent
    // layout parameters, so the caller must add it to a container.
    return ViewDataBinding.<FragmentEditOrderItemBinding>inflateInternal(inflater, R.layout.fragment_edit_order_item, null, false, component);
  }

  public static FragmentEditOrderItemBinding bind(@NonNull View view) {
    // Use this for a view that already exists, such as one a fragment inflated itself, instead of
    // inflating it a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_edit_order_item, since that layout id is
    // what selects the binding type.
    return (FragmentEditOrderItemBinding)bind(component, view, R.layout.fragment_edit_order_item);
  }
}
