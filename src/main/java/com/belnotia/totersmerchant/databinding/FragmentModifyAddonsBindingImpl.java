/*
 * Binds the modify-addons layout to a ModifyAddonsViewModel. The uiAddonGroups StateFlow drives
 * both the loader view and the addons recycler view. The order detail's additionalInfo sets the
 * special-instructions text and the visibility of that text and its title. Changes become bits in
 * mDirtyFlags that executeBindings applies. Only the flow is observed, so orderDetail is read
 * again only when the model is set or the binding is invalidated. Addon edits from the recycler
 * view come back through one listener and go to the model current at that moment.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel;

public class FragmentModifyAddonsBindingImpl extends FragmentModifyAddonsBinding implements com.belnotia.totersmerchant.generated.callback.OnAddonChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives four ids their slots in the nine-slot bindings array. The root, text views, loader
        // and recycler view at slots 0 to 4 are not listed; these are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.layout_button_container, 5);
        sViewsWithIds.put(R.id.button_cancel, 6);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 7);
        sViewsWithIds.put(R.id.button_save_changes, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView loaderView;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OnAddonChangedListener addonChangedCallback;
    /**
     * All bits are set at first, then the constructor's invalidateAll replaces them with 0x4.
     * Every method here touches the field only under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentModifyAddonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentModifyAddonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the uiAddonGroups flow at id 0. Slot numbers match sViewsWithIds;
        // for example, button_cancel is at 6 and becomes buttonCancel.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView) bindings[4]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // loaderView is kept privately here rather than as a public field of the parent class.
        this.loaderView = (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[3];
        this.loaderView.setTag(null);
        this.recyclerViewAddons.setTag(null);
        this.textViewSpecialInstructions.setTag(null);
        this.textViewSpecialInstructionsTitle.setTag(null);
        setRootTag(root);
        // listeners
        addonChangedCallback = new com.belnotia.totersmerchant.generated.callback.OnAddonChangedListener(this, 1);
        // Builds the listener first, then schedules a pass with 0x4 set, so the first
        // executeBindings attaches it along with the initial text and list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 covers both the 0x6 and 0x7 masks. A full pass then re-reads
                // orderDetail and the flow and reattaches the addon listener.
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
        // Only variable id 4 is accepted; other ids return false. A value that is not a
        // ModifyAddonsViewModel fails at the cast.
        if (4 == variableId) {
            setViewModel((ModifyAddonsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 passes the 0x6 and 0x7 masks but not 0x4. A new model therefore refreshes the
     * instructions, loader and addon list while keeping the attached listener.
     */
    public void setViewModel(@Nullable ModifyAddonsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiAddonGroups((kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.AddonGroup>>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true. That true is what causes the caller to request a
     * rebind.
     */
    private boolean onChangeViewModelUiAddonGroups(kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.AddonGroup>>> ViewModelUiAddonGroups, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and zeroing the flags together under the lock means bits set mid-pass survive
            // into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail viewModelOrderDetail = null;
        com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.AddonGroup>> viewModelUiAddonGroupsValue = null;
        java.lang.String viewModelOrderDetailAdditionalInfo = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.AddonGroup>>> viewModelUiAddonGroups = null;

        // Mask 0x6 leaves out the flow bit 0x1. Example: a flow emission alone sets 0x1, which
        // fails this check, so the instructions text is not refreshed; a changed orderDetail shows
        // only after setViewModel or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderDetail
                    viewModelOrderDetail = viewModel.getOrderDetail();
                }


                // A null model or a null orderDetail leaves additionalInfo null, and that null
                // reaches both text views.
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.additionalInfo
                    viewModelOrderDetailAdditionalInfo = viewModelOrderDetail.getAdditionalInfo();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiAddonGroups
                    viewModelUiAddonGroups = viewModel.getUiAddonGroups();
                }
                // Re-registers local field 0 to the current flow. A null flow from a null model
                // removes the old registration, so the earlier model's emissions stop triggering
                // passes.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUiAddonGroups);


                if (viewModelUiAddonGroups != null) {
                    // read viewModel.uiAddonGroups.getValue()
                    viewModelUiAddonGroupsValue = viewModelUiAddonGroups.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt.setLoadingByResource(this.loaderView, viewModelUiAddonGroupsValue);
            com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerViewKt.setAddonGroups(this.recyclerViewAddons, viewModelUiAddonGroupsValue);
        }
        // Set only by invalidateAll, so the listener is wired on the first pass and after explicit
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerViewKt.setOnAddonChangedListener(this.recyclerViewAddons, this.addonChangedCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same additionalInfo value controls visibility for both the instructions text and
            // its title, while only the instructions view gets the text.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewSpecialInstructions, viewModelOrderDetailAdditionalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialInstructions, viewModelOrderDetailAdditionalInfo);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewSpecialInstructionsTitle, viewModelOrderDetailAdditionalInfo);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnAddonChanged(int sourceId , com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon addon, com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup addonGroup, int addonGroupIndex, int addonIndex) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.ModifyAddonsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read when the addon changes, not when the listener was attached. With no
        // model set, the change is ignored; otherwise all four arguments go to onAddonChanged
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onAddonChanged(addon, addonGroup, addonGroupIndex, addonIndex);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.uiAddonGroups
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
