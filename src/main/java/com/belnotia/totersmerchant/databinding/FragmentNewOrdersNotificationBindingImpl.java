/*
 * Binds the view model's newOrderCount StateFlow to the text view. setViewModel marks the
 * viewModel flag and requests a rebind; executeBindings then reads the flow, registers it as local
 * field 0 so each change reaches onFieldChange, and writes the unboxed count through setCount. A
 * flow change sets flag 0x1, which leads to the same pass.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.BR;
import com.belnotia.totersmerchant.R;

/**
 * Shows viewModel.newOrderCount in the unnamed text view (binding_1), following the flow while the
 * lifecycle owner is started.
 */
public class FragmentNewOrdersNotificationBindingImpl extends FragmentNewOrdersNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // button_view_orders takes slot 2 of the three slots mapBindings fills; slots 0 and 1 hold
        // the root and the text view.
        sViewsWithIds.put(R.id.button_view_orders, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentNewOrdersNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewOrdersNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the one observed field, the newOrderCount flow in local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag mapped to null; any nonzero flag passes the 0x7 mask in
                // executeBindings, so the next pass rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks the view model as changed; notifyPropertyChanged tells listeners on
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the StateFlow registered in executeBindings; any other id
                // returns false.
                return onChangeViewModelNewOrderCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewOrderCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelNewOrderCount, int fieldId) {
        // Only BR._all, the id passed when the observed flow changes, marks flag 0x1; returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelNewOrderCount = null;
        java.lang.Integer viewModelNewOrderCountGetValue = null;
        int viewModelNewOrderCountGetValueUnbox = 0;
        com.belnotia.totersmerchant.portraitrevamp.ui.newordersnotification.NewOrdersNotificationViewModel viewModel = mViewModel;

        // All three flags share one path: a new view model, a flow change or a full invalidate
        // each reread the flow and rewrite the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newOrderCount
                    viewModelNewOrderCount = viewModel.getNewOrderCount();
                }
                // Runs even with a null flow, so an earlier registration is swapped or dropped
                // when the view model changes or is cleared.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelNewOrderCount);

                if (viewModelNewOrderCount != null) {
                    // read viewModel.newOrderCount.getValue()
                    viewModelNewOrderCountGetValue = viewModelNewOrderCount.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.newOrderCount.getValue())
                viewModelNewOrderCountGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewOrderCountGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // setCount gets 0 whenever the view model, the flow or its value is null, as safeUnbox
            // turns a null Integer into 0; after setViewModel(null), for example, it is called
            // with 0.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setCount(this.mboundView1, viewModelNewOrderCountGetValueUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newOrderCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
