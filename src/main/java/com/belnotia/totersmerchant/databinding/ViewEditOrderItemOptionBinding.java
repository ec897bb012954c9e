/*
 * Declares the data-binding class for the view_edit_order_item_option layout. It is an abstract
 * ViewDataBinding subclass, and its concrete instance comes from the library's static helpers.
 * Each inflate overload goes through ViewDataBinding.inflateInternal with this layout id, and bind
 * goes through ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets the six final fields once,
 * after handing the component, root and local field count to the superclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.belnotia.totersmerchant.R;

public abstract class ViewEditOrderItemOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewButton;

  @NonNull
  public final ConstraintLayout constraintLayoutUndoContainer;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final AppCompatImageView imageViewUndo;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewUndo;

  /**
   * The first three arguments pass unchanged to ViewDataBinding; the rest fill the view fields.
   */
  protected ViewEditOrderItemOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardViewButton,
      ConstraintLayout constraintLayoutUndoContainer, AppCompatImageView imageViewIcon,
      AppCompatImageView imageViewUndo, TextView textViewTitle, TextView textViewUndo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewButton = cardViewButton;
    this.constraintLayoutUndoContainer = constraintLayoutUndoContainer;
    this.imageViewIcon = imageViewIcon;
    this.imageViewUndo = imageViewUndo;
    this.textViewTitle = textViewTitle;
    this.textViewUndo = textViewUndo;
  }

  @NonNull
  public static ViewEditOrderItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditOrderItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout with the given parent and attach flag and returns the
    // matching binding, typed as this class.
    return ViewDataBinding.<ViewEditOrderItemOptionBinding>inflateInternal(inflater, R.layout.view_edit_order_item_option, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditOrderItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditOrderItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new root detached.
    return ViewDataBinding.<ViewEditOrderItemOptionBinding>inflateInternal(inflater, R.layout.view_edit_order_item_option, null, false, component);
  }

  @NonNull
  public static ViewEditOrderItemOptionBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditOrderItemOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The cast assumes the view was built
    // from this layout.
    return (ViewEditOrderItemOptionBinding)bind(component, view, R.layout.view_edit_order_item_option);
  }
}
