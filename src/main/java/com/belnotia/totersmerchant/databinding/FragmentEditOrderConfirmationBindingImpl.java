/*
 * Concrete binding for the edit order confirmation screen; its only data link is the view model's
 * isLoading flow, shown through the root LoaderView. setViewModel and a flow change each set a
 * dirty bit and request a rebind. executeBindings then subscribes to the current view model's
 * isLoading flow and passes its value to LoaderViewKt.setLoading. The buttons and the note are
 * found by id only and receive no bound values here.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderconfirmation.EditOrderConfirmationViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentEditOrderConfirmationBindingImpl extends FragmentEditOrderConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The three id-only views go to slots 1 to 3, and the LoaderView root takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means isLoading changed, 2 means the view model was replaced, 4 means a full rebind.
     * executeBindings acts on any of them through mask 7.
     */
    private long mDirtyFlags;

    @NonNull
    private final LoaderView mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_view_confirmation_note, 1);
        sViewsWithIds.put(R.id.button_confirm, 2);
        sViewsWithIds.put(R.id.button_cancel, 3);
    }

    public FragmentEditOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentEditOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local observable field, index 0, for the isLoading flow.
        super(bindingComponent, root, 1, (MaterialButton) bindings[3], (MaterialButton) bindings[2], (TextView) bindings[1]);
        // All bits stay set until invalidateAll replaces them with bit 4 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        LoaderView loaderView = (LoaderView) bindings[0];
        this.mboundView0 = loaderView;
        loaderView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 != variableId) {
            set = false;
        } else {
            setViewModel((EditOrderConfirmationViewModel) variable);
        }
        return set;
    }

    @Override // com.belnotia.totersmerchant.databinding.FragmentEditOrderConfirmationBinding
    public void setViewModel(@Nullable EditOrderConfirmationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass fetch isLoading from the new view model and move the
            // subscription to it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Index 0 is the only registration, made by executeBindings for isLoading; any other index
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelIsLoading((StateFlow) object, fieldId);
    }

    private boolean onChangeViewModelIsLoading(StateFlow<Boolean> viewModelIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock, so a change during this pass triggers
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EditOrderConfirmationViewModel viewModel = this.mViewModel;
        boolean aBoolean = false;
        StateFlow<Boolean> viewModelIsLoading = null;
        boolean z = (dirtyFlags & 7) != 0;
        if (z) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
            // This is called even when the flow is null, so a missing view model also clears any
            // earlier subscription at index 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);
            // A null flow or null value becomes false, so setLoading then receives false.
            aBoolean = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
        }
        // This uses the same condition as above, so the loader is updated on any of the three
        // bits, including a full rebind with no view model.
        if (z) {
            LoaderViewKt.setLoading(this.mboundView0, aBoolean);
        }
    }
}
