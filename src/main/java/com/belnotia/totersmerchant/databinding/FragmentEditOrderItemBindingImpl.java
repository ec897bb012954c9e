/*
 * Binds the edit-order-item screen to an EditOrderItemViewModel. Each boolean or double StateFlow
 * the model exposes decides whether an option view is enabled, whether its undo control shows,
 * whether the save button is enabled, and whether the removed label and replacement note show.
 * Each flow, the model itself and a full refresh own one bit of mDirtyFlags. setViewModel,
 * invalidateAll and flow emissions arriving through onFieldChange only set bits and request a
 * rebind; executeBindings later consumes those bits and touches only the views whose inputs
 * changed. Clicks on the five option views and their undo controls come back through ten
 * OnClickListener wrappers into _internalCallbackOnClick, which forwards each one to a single
 * view-model method.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnotia.totersmerchant.R;

/**
 * Implementing OnClickListener.Listener lets the wrapper listeners built in the constructor call
 * back into this binding. Each wrapper passes its own numeric id, so a single dispatch method
 * serves every clickable view.
 */
public class FragmentEditOrderItemBindingImpl extends FragmentEditOrderItemBinding implements com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings there are no included layouts to resolve, so every slot is filled
     * from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the R ids of views that carry no binding expressions to the fixed slots 9–16 of the
     * bindings array, so the constructor can pick them out by index. Slots 0–8 hold the nine views
     * whose tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_content, 9);
        sViewsWithIds.put(R.id.barrier_note_bottom, 10);
        // The two ViewStubs take slots 11 and 12; the constructor wraps each of them in a
        // ViewStubProxy instead of passing the raw stub.
        sViewsWithIds.put(R.id.view_stub_details_non_combo, 11);
        sViewsWithIds.put(R.id.view_stub_details_combo, 12);
        sViewsWithIds.put(R.id.barrier_item_details_bottom, 13);
        sViewsWithIds.put(R.id.layout_button_container, 14);
        sViewsWithIds.put(R.id.button_cancel, 15);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 16);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The ten click listeners are final and created once in the constructor. Each carries the id
     * that _internalCallbackOnClick switches on, and the number in a field's name is one more than
     * that id: mCallback2 carries 1 and mCallback11 carries 10.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 17 slots, one for each index 0–16 read by the
     * private constructor, then delegates to it.
     */
    public FragmentEditOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands the slots to the superclass in its parameter
     * order. The 11 is the number of observable slots, which matches the local field ids 0–10 that
     * onFieldChange handles and that executeBindings registers flows under.
     */
    private FragmentEditOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionView) bindings[3]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionView) bindings[6]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionView) bindings[4]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionView) bindings[7]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionView) bindings[5]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        // Clears the tags on the nine views held in slots 0–8 once mapBindings has used those tags
        // to locate them.
        this.buttonSaveChanges.setTag(null);
        this.coordinator.setTag(null);
        this.textViewItemRemoved.setTag(null);
        this.viewAddExtraCharge.setTag(null);
        this.viewCustomize.setTag(null);
        this.viewEditQuantity.setTag(null);
        this.viewRemove.setTag(null);
        this.viewReplaceWith.setTag(null);
        this.viewReplacementItemNote.setTag(null);
        // Attaching each stub proxy to this binding lets a binding created when the stub inflates
        // be reached through getBinding() at the end of executeBindings.
        this.viewStubDetailsCombo.setContainingBinding(this);
        this.viewStubDetailsNonCombo.setContainingBinding(this);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 10);
        // Each wrapper keeps this binding as its Listener together with an id. A click calls
        // _internalCallbackOnClick with that id; for example, mCallback6 sends 5, which reaches
        // undoItemReplacement.
        mCallback6 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 7);
        mCallback4 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Until executeBindings runs, no view reflects any
        // view-model state and no click listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsModifyAddonsEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUndoEditQuantityEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdditionalCharge((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAnyChangeMade((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsExtraChargeEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEditQuantityEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsReplacementEnabled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShouldShowReplacementNote((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelHasAddonModifications((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelIsRemovedNotReplaced((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelHasReplacement((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only when fieldId is 0, returning true so the base class
     * schedules a rebind. Any other fieldId returns false and leaves the flags untouched. The flow
     * argument itself is not read, because executeBindings fetches the current value again.
     */
    private boolean onChangeViewModelIsModifyAddonsEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsModifyAddonsEnabled, int fieldId) {
        if (fieldId == 0) {
            // The lock pairs with the read-and-clear at the start of executeBindings. A bit set
            // while a pass is running survives to the next pass instead of being wiped between the
            // read and the clear.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUndoEditQuantityEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsUndoEditQuantityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs only to mask 0x1a04, which feeds the undo control of the extra-charge
     * option.
     */
    private boolean onChangeViewModelAdditionalCharge(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelAdditionalCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyChangeMade(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnyChangeMade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExtraChargeEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsExtraChargeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditQuantityEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsEditQuantityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReplacementEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsReplacementEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShouldShowReplacementNote(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShouldShowReplacementNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasAddonModifications(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasAddonModifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to two masks: 0x1a00 for the removed label and the remove option's undo
     * control, and 0x1a04, because the extra-charge undo also depends on this flag.
     */
    private boolean onChangeViewModelIsRemovedNotReplaced(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRemovedNotReplaced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasReplacement(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasReplacement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so this pass works from a fixed set of
            // bits and later emissions accumulate afresh for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false. With a null viewModel every flow stays null, safeUnbox
        // turns each missing value into false or 0.0, and the title stays null.
        java.lang.String viewModelOrderDetailItemTitle = null;
        com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail viewModelOrderDetail = null;
        com.belnotia.totersmerchant.data.model.common.Item viewModelOrderDetailItem = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsModifyAddonsEnabled = null;
        java.lang.Boolean viewModelIsModifyAddonsEnabledGetValue = null;
        boolean viewModelIsModifyAddonsEnabledSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsUndoEditQuantityEnabled = null;
        java.lang.Boolean viewModelIsUndoEditQuantityEnabledGetValue = null;
        boolean viewModelIsUndoEditQuantityEnabledSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelAdditionalCharge = null;
        java.lang.Double viewModelAdditionalChargeGetValue = null;
        boolean viewModelAdditionalChargeGetValueDouble0D = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAnyChangeMade = null;
        java.lang.Boolean viewModelIsAnyChangeMadeGetValue = null;
        boolean viewModelIsAnyChangeMadeSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsExtraChargeEnabled = null;
        java.lang.Boolean viewModelIsExtraChargeEnabledGetValue = null;
        boolean viewModelIsExtraChargeEnabledSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsEditQuantityEnabled = null;
        java.lang.Boolean viewModelIsEditQuantityEnabledGetValue = null;
        boolean viewModelIsEditQuantityEnabledSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsReplacementEnabled = null;
        java.lang.Boolean viewModelIsReplacementEnabledGetValue = null;
        boolean viewModelIsReplacementEnabledSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShouldShowReplacementNote = null;
        java.lang.Boolean viewModelShouldShowReplacementNoteGetValue = null;
        boolean viewModelShouldShowReplacementNoteSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasAddonModifications = null;
        java.lang.Boolean viewModelHasAddonModificationsGetValue = null;
        boolean viewModelHasAddonModificationsSafeUnbox = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRemovedNotReplaced = null;
        java.lang.Boolean viewModelIsRemovedNotReplacedGetValue = null;
        boolean viewModelIsRemovedNotReplacedSafeUnbox = false;
        boolean viewModelIsRemovedNotReplacedSafeUnboxNot = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasReplacement = null;
        java.lang.Boolean viewModelHasReplacementGetValue = null;
        boolean viewModelHasReplacementSafeUnbox = false;

        // Reads mViewModel once, so the whole pass uses one model even if setViewModel runs in the
        // middle of it.
        com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;

        // 0x1fff covers bits 0–12: any flow, the model or a full refresh. The derived bits 13 and
        // 14 are only added to the local copy inside this block.
        if ((dirtyFlags & 0x1fffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isModifyAddonsEnabled
                        viewModelIsModifyAddonsEnabled = viewModel.isModifyAddonsEnabled();
                    }
                    // Registration comes before the value is read. It points slot 0's subscription
                    // at the current flow and detaches it from a previous model's flow; a null
                    // flow leaves slot 0 unsubscribed. The same step repeats below for slots 1–10.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsModifyAddonsEnabled);


                    if (viewModelIsModifyAddonsEnabled != null) {
                        // read viewModel.isModifyAddonsEnabled.getValue()
                        viewModelIsModifyAddonsEnabledGetValue = viewModelIsModifyAddonsEnabled.getValue();
                    }


                    // read ViewModel.isModifyAddonsEnabled.getValue() == null ? false : ViewModel.isModifyAddonsEnabled.getValue()
                    viewModelIsModifyAddonsEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsModifyAddonsEnabledGetValue);
            }
            // Mask 0x1800 has no flow bit, because orderDetail and the item title are read through
            // plain getters. The title therefore refreshes only on a new model or a full refresh.
            // A null link anywhere in viewModel, orderDetail or item leaves the title null.
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.orderDetail
                        viewModelOrderDetail = viewModel.getOrderDetail();
                    }


                    if (viewModelOrderDetail != null) {
                        // read viewModel.orderDetail.item
                        viewModelOrderDetailItem = viewModelOrderDetail.getItem();
                    }


                    if (viewModelOrderDetailItem != null) {
                        // read viewModel.orderDetail.item.title
                        viewModelOrderDetailItemTitle = viewModelOrderDetailItem.getTitle();
                    }
            }
            // Slot 1 feeds only the undo control of the edit-quantity option.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isUndoEditQuantityEnabled
                        viewModelIsUndoEditQuantityEnabled = viewModel.isUndoEditQuantityEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsUndoEditQuantityEnabled);


                    if (viewModelIsUndoEditQuantityEnabled != null) {
                        // read viewModel.isUndoEditQuantityEnabled.getValue()
                        viewModelIsUndoEditQuantityEnabledGetValue = viewModelIsUndoEditQuantityEnabled.getValue();
                    }


                    // read ViewModel.isUndoEditQuantityEnabled.getValue() == null ? false : ViewModel.isUndoEditQuantityEnabled.getValue()
                    viewModelIsUndoEditQuantityEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUndoEditQuantityEnabledGetValue);
            }
            // Mask 0x1a04 includes 0x200, so a change in isRemovedNotReplaced also recomputes this
            // charge test. The extra-charge undo needs both values.
            if ((dirtyFlags & 0x1a04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.additionalCharge
                        viewModelAdditionalCharge = viewModel.getAdditionalCharge();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAdditionalCharge);


                    if (viewModelAdditionalCharge != null) {
                        // read viewModel.additionalCharge.getValue()
                        viewModelAdditionalChargeGetValue = viewModelAdditionalCharge.getValue();
                    }


                    // read ViewModel.additionalCharge.getValue() == null ? 0.0 : ViewModel.additionalCharge.getValue() > 0.0
                    viewModelAdditionalChargeGetValueDouble0D = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdditionalChargeGetValue) > 0.0;
                // Chooses derived bit 14 (0x4000) when the charge is above 0.0 and bit 13 (0x2000)
                // otherwise; both live only in the local dirtyFlags. A null value unboxes to 0.0,
                // so a charge of 2.5 sets 0x4000 while null, 0.0 or -1.0 set 0x2000. The inner
                // test repeats the outer one and always holds at this point.
                if((dirtyFlags & 0x1a04L) != 0) {
                    if(viewModelAdditionalChargeGetValueDouble0D) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Slot 3 decides only whether the save button is enabled.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAnyChangeMade
                        viewModelIsAnyChangeMade = viewModel.isAnyChangeMade();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsAnyChangeMade);


                    if (viewModelIsAnyChangeMade != null) {
                        // read viewModel.isAnyChangeMade.getValue()
                        viewModelIsAnyChangeMadeGetValue = viewModelIsAnyChangeMade.getValue();
                    }


                    // read ViewModel.isAnyChangeMade.getValue() == null ? false : ViewModel.isAnyChangeMade.getValue()
                    viewModelIsAnyChangeMadeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnyChangeMadeGetValue);
            }
            // Slot 4 decides only whether the extra-charge option is enabled.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExtraChargeEnabled
                        viewModelIsExtraChargeEnabled = viewModel.isExtraChargeEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsExtraChargeEnabled);


                    if (viewModelIsExtraChargeEnabled != null) {
                        // read viewModel.isExtraChargeEnabled.getValue()
                        viewModelIsExtraChargeEnabledGetValue = viewModelIsExtraChargeEnabled.getValue();
                    }

                    // read ViewModel.isExtraChargeEnabled.getValue() == null ? false : ViewModel.isExtraChargeEnabled.getValue()
                    viewModelIsExtraChargeEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsExtraChargeEnabledGetValue);
            }
            // Slot 5 decides only whether the edit-quantity option is enabled.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEditQuantityEnabled
                        viewModelIsEditQuantityEnabled = viewModel.isEditQuantityEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsEditQuantityEnabled);


                    if (viewModelIsEditQuantityEnabled != null) {
                        // read viewModel.isEditQuantityEnabled.getValue()
                        viewModelIsEditQuantityEnabledGetValue = viewModelIsEditQuantityEnabled.getValue();
                    }


                    // read ViewModel.isEditQuantityEnabled.getValue() == null ? false : ViewModel.isEditQuantityEnabled.getValue()
                    viewModelIsEditQuantityEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditQuantityEnabledGetValue);
            }
            // Slot 6 decides only whether the replace option is enabled.
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isReplacementEnabled
                        viewModelIsReplacementEnabled = viewModel.isReplacementEnabled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsReplacementEnabled);


                    if (viewModelIsReplacementEnabled != null) {
                        // read viewModel.isReplacementEnabled.getValue()
                        viewModelIsReplacementEnabledGetValue = viewModelIsReplacementEnabled.getValue();
                    }


                    // read ViewModel.isReplacementEnabled.getValue() == null ? false : ViewModel.isReplacementEnabled.getValue()
                    viewModelIsReplacementEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReplacementEnabledGetValue);
            }
            // Slot 7 decides only whether the replacement note view shows.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shouldShowReplacementNote
                        viewModelShouldShowReplacementNote = viewModel.getShouldShowReplacementNote();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelShouldShowReplacementNote);


                    if (viewModelShouldShowReplacementNote != null) {
                        // read viewModel.shouldShowReplacementNote.getValue()
                        viewModelShouldShowReplacementNoteGetValue = viewModelShouldShowReplacementNote.getValue();
                    }


                    // read ViewModel.shouldShowReplacementNote.getValue() == null ? false : ViewModel.shouldShowReplacementNote.getValue()
                    viewModelShouldShowReplacementNoteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowReplacementNoteGetValue);
            }
            // Slot 8 decides only whether the customize option's undo control shows.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasAddonModifications
                        viewModelHasAddonModifications = viewModel.getHasAddonModifications();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelHasAddonModifications);


                    if (viewModelHasAddonModifications != null) {
                        // read viewModel.hasAddonModifications.getValue()
                        viewModelHasAddonModificationsGetValue = viewModelHasAddonModifications.getValue();
                    }


                    // read ViewModel.hasAddonModifications.getValue() == null ? false : ViewModel.hasAddonModifications.getValue()
                    viewModelHasAddonModificationsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasAddonModificationsGetValue);
            }
            // This group runs for a model change, a full refresh or a change in removal state, but
            // not when only the charge emitted. The next block covers that case.
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRemovedNotReplaced
                        viewModelIsRemovedNotReplaced = viewModel.isRemovedNotReplaced();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsRemovedNotReplaced);


                    if (viewModelIsRemovedNotReplaced != null) {
                        // read viewModel.isRemovedNotReplaced.getValue()
                        viewModelIsRemovedNotReplacedGetValue = viewModelIsRemovedNotReplaced.getValue();
                    }


                    // read ViewModel.isRemovedNotReplaced.getValue() == null ? false : ViewModel.isRemovedNotReplaced.getValue()
                    viewModelIsRemovedNotReplacedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRemovedNotReplacedGetValue);
            }
            // Mask 0x1c00 is 0x1000|0x800|0x400, so only hasReplacement, a new model or a full
            // refresh updates the replace option's undo control.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasReplacement
                        viewModelHasReplacement = viewModel.getHasReplacement();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelHasReplacement);


                    if (viewModelHasReplacement != null) {
                        // read viewModel.hasReplacement.getValue()
                        viewModelHasReplacementGetValue = viewModelHasReplacement.getValue();
                    }


                    // read ViewModel.hasReplacement.getValue() == null ? false : ViewModel.hasReplacement.getValue()
                    viewModelHasReplacementSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasReplacementGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {

                // Runs only when the charge is positive, and reads isRemovedNotReplaced again
                // because the 0x1a00 group is skipped when only the charge emitted. Example: a
                // snapshot of 0x4 with a charge of 2.5 adds 0x4000 but misses 0x1a00, so this
                // block is the only read; if the flow holds false, the negated value is true.
                // Registering slot 9 again targets the same flow as any earlier registration in
                // this pass.
                if (viewModel != null) {
                    // read viewModel.isRemovedNotReplaced
                    viewModelIsRemovedNotReplaced = viewModel.isRemovedNotReplaced();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelIsRemovedNotReplaced);


                if (viewModelIsRemovedNotReplaced != null) {
                    // read viewModel.isRemovedNotReplaced.getValue()
                    viewModelIsRemovedNotReplacedGetValue = viewModelIsRemovedNotReplaced.getValue();
                }


                // read ViewModel.isRemovedNotReplaced.getValue() == null ? false : ViewModel.isRemovedNotReplaced.getValue()
                viewModelIsRemovedNotReplacedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRemovedNotReplacedGetValue);


                // read !ViewModel.isRemovedNotReplaced.getValue()
                viewModelIsRemovedNotReplacedSafeUnboxNot = !viewModelIsRemovedNotReplacedSafeUnbox;
        }

        // undo of the extra charge is shown when a charge is set and the item is not removed
        boolean viewModelAdditionalChargeGetValueDouble0DViewModelIsRemovedNotReplacedSafeUnboxNotBooleanFalse = false;
        // With a charge of 2.5 and a false removal flag the result is true; with 0.0 it is false
        // whatever the removal flag holds. When 0x1a04 misses, the value stays at its default, but
        // the same mask guards its use below, so that default is never applied.
        if((dirtyFlags & 0x1a04L) != 0) {
                if(viewModelAdditionalChargeGetValueDouble0D) {
                        viewModelAdditionalChargeGetValueDouble0DViewModelIsRemovedNotReplacedSafeUnboxNotBooleanFalse = viewModelIsRemovedNotReplacedSafeUnboxNot;
                }
                else {
                        viewModelAdditionalChargeGetValueDouble0DViewModelIsRemovedNotReplacedSafeUnboxNotBooleanFalse = false;
                }
        }
        // A null or false isAnyChangeMade leaves the save button disabled.
        if ((dirtyFlags & 0x1808L) != 0) {

                this.buttonSaveChanges.setEnabled(viewModelIsAnyChangeMadeSafeUnbox);
        }
        // One removal flag drives both the removed label and the remove option's undo control, so
        // the two always change together.
        if ((dirtyFlags & 0x1a00L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewItemRemoved, viewModelIsRemovedNotReplacedSafeUnbox);
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setIsUndoVisible(this.viewRemove, viewModelIsRemovedNotReplacedSafeUnbox);
        }
        // Only a full refresh, a new model or the isExtraChargeEnabled slot changes whether the
        // extra-charge option is enabled.
        if ((dirtyFlags & 0x1810L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setEnabled(this.viewAddExtraCharge, viewModelIsExtraChargeEnabledSafeUnbox);
        }
        // Applies the combined charge-and-removal value. Its guard is the mask under which the
        // value was computed, so a stale default never reaches the view.
        if ((dirtyFlags & 0x1a04L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setIsUndoVisible(this.viewAddExtraCharge, viewModelAdditionalChargeGetValueDouble0DViewModelIsRemovedNotReplacedSafeUnboxNotBooleanFalse);
        }
        // Listeners attach only on a full refresh, bit 12, which the constructor's invalidateAll
        // guarantees for the first bind. A new model needs no reattachment because each click
        // reads mViewModel when it happens. Each option view gets two consecutive ids:
        // viewAddExtraCharge receives 1 (undoExtraCharge) for its undo control and 2
        // (onExtraChargeClicked) for a plain click.
        if ((dirtyFlags & 0x1000L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setOnUndoClickedListener(this.viewAddExtraCharge, mCallback2);
                this.viewAddExtraCharge.setOnClickListener(mCallback3);
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setOnUndoClickedListener(this.viewCustomize, mCallback8);
                this.viewCustomize.setOnClickListener(mCallback9);
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setOnUndoClickedListener(this.viewEditQuantity, mCallback4);
                this.viewEditQuantity.setOnClickListener(mCallback5);
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setOnUndoClickedListener(this.viewRemove, mCallback10);
                this.viewRemove.setOnClickListener(mCallback11);
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setOnUndoClickedListener(this.viewReplaceWith, mCallback6);
                this.viewReplaceWith.setOnClickListener(mCallback7);
        }
        // Bit 0 decides whether the customize option is enabled.
        if ((dirtyFlags & 0x1801L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setEnabled(this.viewCustomize, viewModelIsModifyAddonsEnabledSafeUnbox);
        }
        // Bit 8 decides whether the customize option's undo control shows.
        if ((dirtyFlags & 0x1900L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setIsUndoVisible(this.viewCustomize, viewModelHasAddonModificationsSafeUnbox);
        }
        // Bit 5 decides whether the edit-quantity option is enabled.
        if ((dirtyFlags & 0x1820L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setEnabled(this.viewEditQuantity, viewModelIsEditQuantityEnabledSafeUnbox);
        }
        // Bit 1 decides whether the edit-quantity option's undo control shows.
        if ((dirtyFlags & 0x1802L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setIsUndoVisible(this.viewEditQuantity, viewModelIsUndoEditQuantityEnabledSafeUnbox);
        }
        // Bit 6 decides whether the replace option is enabled.
        if ((dirtyFlags & 0x1840L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setEnabled(this.viewReplaceWith, viewModelIsReplacementEnabledSafeUnbox);
        }
        // Bit 10 decides whether the replace option's undo control shows.
        if ((dirtyFlags & 0x1c00L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemOptionViewKt.setIsUndoVisible(this.viewReplaceWith, viewModelHasReplacementSafeUnbox);
        }
        // Bit 7 decides whether the replacement note view shows.
        if ((dirtyFlags & 0x1880L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.viewReplacementItemNote, viewModelShouldShowReplacementNoteSafeUnbox);
        }
        // The title is passed on even when it is null, for example when the model or its order
        // detail is absent.
        if ((dirtyFlags & 0x1800L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteViewKt.setOriginalItemName(this.viewReplacementItemNote, viewModelOrderDetailItemTitle);
        }
        // Runs after this binding's own views are set. getBinding() stays null until a stub
        // inflates, so a stub that has not inflated is skipped.
        if (viewStubDetailsCombo.getBinding() != null) {
            executeBindingsOn(viewStubDetailsCombo.getBinding());
        }
        if (viewStubDetailsNonCombo.getBinding() != null) {
            executeBindingsOn(viewStubDetailsNonCombo.getBinding());
        }
    }
    /**
     * Receives the ids 1–10 from the wrapper listeners. There is no default branch, so any other
     * id is ignored, and the clicked View argument is never read.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The check and the call use the copy taken from mViewModel, so both see the same
                // model even if setViewModel replaces it between them. A null model makes the
                // click do nothing, and every case below follows this pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 comes from mCallback2, the undo listener of viewAddExtraCharge.
                    viewModel.undoExtraCharge();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 comes from mCallback3, the plain click listener of viewAddExtraCharge.
                    viewModel.onExtraChargeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 comes from mCallback4, the undo listener of viewEditQuantity.
                    viewModel.undoNewQuantity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 comes from mCallback5, the plain click listener of viewEditQuantity.
                    viewModel.onEditQuantityClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 comes from mCallback6, the undo listener of viewReplaceWith.
                    viewModel.undoItemReplacement();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 comes from mCallback7, the plain click listener of viewReplaceWith.
                    viewModel.onReplaceClicked();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 7 comes from mCallback8, the undo listener of viewCustomize.
                    viewModel.undoAddonModification();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 8 comes from mCallback9, the plain click listener of viewCustomize.
                    viewModel.onCustomizeClicked();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 9 comes from mCallback10, the undo listener of viewRemove.
                    viewModel.undoRemove();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 10 comes from mCallback11, the plain click listener of viewRemove.
                    viewModel.onRemoveClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isModifyAddonsEnabled
        flag 1 (0x2L): viewModel.isUndoEditQuantityEnabled
        flag 2 (0x4L): viewModel.additionalCharge
        flag 3 (0x8L): viewModel.isAnyChangeMade
        flag 4 (0x10L): viewModel.isExtraChargeEnabled
        flag 5 (0x20L): viewModel.isEditQuantityEnabled
        flag 6 (0x40L): viewModel.isReplacementEnabled
        flag 7 (0x80L): viewModel.shouldShowReplacementNote
        flag 8 (0x100L): viewModel.hasAddonModifications
        flag 9 (0x200L): viewModel.isRemovedNotReplaced
        flag 10 (0x400L): viewModel.hasReplacement
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): ViewModel.additionalCharge.getValue() > 0.0 is false
        flag 14 (0x4000L): ViewModel.additionalCharge.getValue() > 0.0 is true
    flag mapping end*/
}
