/*
 * Declares the data-binding class for the combo item detail card. It exposes the card, the header,
 * the info container, the removed label, the replacement note and the item details view as fields,
 * which its subclass fills in. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads go through the base bind with the same id. The overloads
 * without a component argument supply DataBindingUtil's default component.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemDetailsView;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderView;

public abstract class ViewOrderDetailComboItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewContent;

  @NonNull
  public final OrderItemHeaderView constraintLayoutItemInfo;

  @NonNull
  public final FrameLayout framelayoutItemInfoContainer;

  @NonNull
  public final TextView textViewItemRemoved;

  @NonNull
  public final ItemReplacementNoteView viewItemReplacementNote;

  @NonNull
  public final OrderItemDetailsView viewOrderItemDetails;

  /**
   * The base constructor receives the binding component, the root and the count of observed
   * fields. The remaining arguments are the already-found child views, stored as-is in the public
   * fields.
   */
  protected ViewOrderDetailComboItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewContent, OrderItemHeaderView constraintLayoutItemInfo,
      FrameLayout framelayoutItemInfoContainer, TextView textViewItemRemoved,
      ItemReplacementNoteView viewItemReplacementNote, OrderItemDetailsView viewOrderItemDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContent = cardViewContent;
    this.constraintLayoutItemInfo = constraintLayoutItemInfo;
    this.framelayoutItemInfoContainer = framelayoutItemInfoContainer;
    this.textViewItemRemoved = textViewItemRemoved;
    this.viewItemReplacementNote = viewItemReplacementNote;
    this.viewOrderItemDetails = viewOrderItemDetails;
  }

  @NonNull
  public static ViewOrderDetailComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When no component is given, the default one is used, so callers never need to pass a
    // component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. It adds the result to root only when
    // attachToRoot is true, then returns the binding, typed by the generic argument.
    return ViewDataBinding.<ViewOrderDetailComboItemBinding>inflateInternal(inflater, R.layout.view_order_detail_combo_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOrderDetailComboItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOrderDetailComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false yields a detached view. The caller must add it to a parent
    // itself.
    return ViewDataBinding.<ViewOrderDetailComboItemBinding>inflateInternal(inflater, R.layout.view_order_detail_combo_item, null, false, component);
  }

  @NonNull
  public static ViewOrderDetailComboItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOrderDetailComboItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast here to
    // this type.
    return (ViewOrderDetailComboItemBinding)bind(component, view, R.layout.view_order_detail_combo_item);
  }
}
