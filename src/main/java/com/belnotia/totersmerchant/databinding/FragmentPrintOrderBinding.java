/*
 * Holds typed references to the two buttons, the arrow image and the two text views of the
 * fragment_print_order layout, along with the PrintOrderViewModel variable whose setter a subclass
 * provides. The static inflate and bind factories route through
 * DataBindingUtil.getDefaultComponent() into inflateInternal or bind with that layout id, so every
 * instance comes from the same layout.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.printorderbottomsheet.PrintOrderViewModel;

public abstract class FragmentPrintOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonPrint;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must allow for
   * null.
   */
  @Bindable
  protected PrintOrderViewModel mViewModel;

  /**
   * The view arguments are stored without checks; _localFieldCount goes to the base class for
   * tracking observable fields.
   */
  protected FragmentPrintOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCancel, MaterialButton buttonPrint, AppCompatImageView imageViewArrow,
      TextView textViewNote, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonPrint = buttonPrint;
    this.imageViewArrow = imageViewArrow;
    this.textViewNote = textViewNote;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable PrintOrderViewModel viewModel);

  @Nullable
  public PrintOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent, its layout params apply; the root is attached only if attachToRoot is true.
   */
  @NonNull
  public static FragmentPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintOrderBinding>inflateInternal(inflater, R.layout.fragment_print_order, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller must place the returned root.
   */
  @NonNull
  public static FragmentPrintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrintOrderBinding>inflateInternal(inflater, R.layout.fragment_print_order, null, false, component);
  }

  @NonNull
  public static FragmentPrintOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_print_order, the layout id passed to
   * bind.
   */
  @NonNull
  @Deprecated
  public static FragmentPrintOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrintOrderBinding)bind(component, view, R.layout.fragment_print_order);
  }
}
