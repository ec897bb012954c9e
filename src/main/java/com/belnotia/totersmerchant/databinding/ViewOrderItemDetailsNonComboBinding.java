/*
 * Holds the data binding for the view_order_item_details_non_combo layout: one
 * OrderItemDetailsView child plus the EditOrderItemViewModel that feeds it. The static inflate and
 * bind factories resolve the layout through ViewDataBinding and use the default binding component
 * unless one is passed. The concrete subclass supplies setViewModel and pushes model values into
 * the child view.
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

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemDetailsView;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel;

public abstract class ViewOrderItemDetailsNonComboBinding extends ViewDataBinding {
  /**
   * The single view that receives every bound value; it is assigned once in the constructor and
   * never replaced.
   */
  @NonNull
  public final OrderItemDetailsView constraintLayoutItemDetails;

  /**
   * Written by setViewModel in the subclass; getViewModel only reads it, so it stays null until a
   * model is set.
   */
  @Bindable
  protected EditOrderItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks.
   */
  protected ViewOrderItemDetailsNonComboBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OrderItemDetailsView constraintLayoutItemDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutItemDetails = constraintLayoutItemDetails;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted and
   * binds empty values.
   */
  public abstract void setViewModel(@Nullable EditOrderItemViewModel viewModel);

  @Nullable
  public EditOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderItemDetailsNonComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsNonComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ViewOrderItemDetailsNonComboBinding>inflateInternal(inflater, R.layout.view_order_item_details_non_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderItemDetailsNonComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsNonComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewOrderItemDetailsNonComboBinding>inflateInternal(inflater, R.layout.view_order_item_details_non_combo, null, false, component);
  }

  public static ViewOrderItemDetailsNonComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderItemDetailsNonComboBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast holds only if the view was
    // inflated from this layout.
    return (ViewOrderItemDetailsNonComboBinding)bind(component, view, R.layout.view_order_item_details_non_combo);
  }
}
