/*
 * Base binding for the edit order confirmation layout. It exposes the cancel button, the confirm
 * button and the confirmation note, keeps the EditOrderConfirmationViewModel variable, and leaves
 * setViewModel to a subclass. Its static inflate and bind methods go through ViewDataBinding with
 * the fragment_edit_order_confirmation layout and cast the result to this type.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel;

public abstract class FragmentEditOrderConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton buttonCancel;

    @NonNull
    public final MaterialButton buttonConfirm;

    /**
     * Set by the subclass's setViewModel and returned as-is by getViewModel; marked Bindable so
     * the property can be observed.
     */
    @Bindable
    protected EditOrderConfirmationViewModel mViewModel;

    @NonNull
    public final TextView textViewConfirmationNote;

    public abstract void setViewModel(@Nullable EditOrderConfirmationViewModel viewModel);

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentEditOrderConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonConfirm, TextView textViewConfirmationNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.textViewConfirmationNote = textViewConfirmationNote;
    }

    @Nullable
    public EditOrderConfirmationViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentEditOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding. The cast relies on that
        // binding being a subclass of this type.
        return (FragmentEditOrderConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_order_confirmation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEditOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEditOrderConfirmationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_order_confirmation, null, false, component);
    }

    @NonNull
    public static FragmentEditOrderConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEditOrderConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (FragmentEditOrderConfirmationBinding) bind(component, view, R.layout.fragment_edit_order_confirmation);
    }
}
