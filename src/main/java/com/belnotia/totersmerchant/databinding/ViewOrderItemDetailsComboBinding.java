/*
 * Declares the data-bound view for a combo order item: a content container, a custom linear layout
 * that holds the combo's items, and a total text, all bound to a single EditOrderItemViewModel.
 * setViewModel is abstract, so the subclass decides which views to refresh. The inflate and bind
 * factories target R.layout.view_order_item_details_combo. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsComboItemsLinearLayout;

public abstract class ViewOrderItemDetailsComboBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final OrderDetailsComboItemsLinearLayout llComboItems;

  @NonNull
  public final TextView textViewTotal;

  /**
   * The subclass's setViewModel stores it and getViewModel reads it back. It stays null until set.
   */
  @Bindable
  protected EditOrderItemViewModel mViewModel;

  protected ViewOrderItemDetailsComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, OrderDetailsComboItemsLinearLayout llComboItems,
      TextView textViewTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.llComboItems = llComboItems;
    this.textViewTotal = textViewTotal;
  }

  public abstract void setViewModel(@Nullable EditOrderItemViewModel viewModel);

  @Nullable
  public EditOrderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOrderItemDetailsComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOrderItemDetailsComboBinding>inflateInternal(inflater, R.layout.view_order_item_details_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderItemDetailsComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, with the given component.
    return ViewDataBinding.<ViewOrderItemDetailsComboBinding>inflateInternal(inflater, R.layout.view_order_item_details_combo, null, false, component);
  }

  @NonNull
  public static ViewOrderItemDetailsComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderItemDetailsComboBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from the combo layout.
    return (ViewOrderItemDetailsComboBinding)bind(component, view, R.layout.view_order_item_details_combo);
  }
}
