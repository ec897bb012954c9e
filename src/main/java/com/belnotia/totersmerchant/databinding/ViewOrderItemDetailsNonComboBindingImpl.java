/*
 * Binds an EditOrderItemViewModel to the single OrderItemDetailsView of the non-combo details
 * layout. Setting the model, or an emission from any of its five observed StateFlows, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock, re-reads every model value, re-registers the flows under slots 0 to 4, and hands all
 * values to one setOrderDetail call. Every read and write of mDirtyFlags synchronizes on this, so
 * bits set during a binding pass are kept for the next pass.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ViewOrderItemDetailsNonComboBindingImpl extends ViewOrderItemDetailsNonComboBinding  {

    /**
     * Both are null, so mapBindings collects only the views tagged for binding; here that is the
     * one details view at index 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewOrderItemDetailsNonComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 sizes the bindings array for the single mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewOrderItemDetailsNonComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots; it matches ids 0 to 4 in onFieldChange and in
        // updateStateFlowRegistration.
        super(bindingComponent, root, 5
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemDetailsView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view.
        this.constraintLayoutItemDetails.setTag(null);
        // Stores this binding on the root so a later bind(view) returns it.
        setRootTag(root);
        // Forces a first full pass even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6; it lies inside the 0x7f mask, so the next executeBindings
                // re-reads everything, and overwriting rather than OR-ing loses nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable, the same id passed to notifyPropertyChanged
        // below; any other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is flag 5, the model itself; because it falls within 0x7f, a new model re-reads
            // every value and re-registers every flow.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: slot 0 maps to bit 0x1,
        // slot 1 to 0x2, and so on up to slot 4 to 0x10. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayedAddonGroups((kotlinx.coroutines.flow.StateFlow<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup>>) object, fieldId);
            case 1 :
                return onChangeViewModelReplacementItem((kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRemovedNotReplaced((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAdditionalCharge((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelPriceAfterModifications((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayedAddonGroups(kotlinx.coroutines.flow.StateFlow<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup>> ViewModelDisplayedAddonGroups, int fieldId) {
        // Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags
        // unchanged. The four handlers below follow the same rule for their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplacementItem(kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail> ViewModelReplacementItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemovedNotReplaced(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRemovedNotReplaced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalCharge(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelAdditionalCharge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceAfterModifications(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelPriceAfterModifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a bit set by another thread
        // during this pass survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model binds: basePrice 0.0, every other value null, and
        // the replacement flag false.
        java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup> viewModelDisplayedAddonGroups = null;
        java.lang.String orderDetailAdditionalInfo = null;
        com.belnotia.totersmerchant.data.model.orders.Currency viewModelCurrency = null;
        double viewModelBasePrice = 0.0;
        java.lang.Double viewModelPriceAfterModificationsGetValue = null;
        java.lang.Double viewModelAdditionalChargeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelPriceAfterModifications = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelAdditionalCharge = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel viewModel = mViewModel;
        boolean viewModelReplacementItemGetValueNull = false;
        com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail orderDetail = null;
        kotlinx.coroutines.flow.StateFlow<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup>> viewModelDisplayedAddonGroups1 = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail viewModelReplacementItemGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderDetail> viewModelReplacementItem = null;
        java.lang.Boolean viewModelIsRemovedNotReplacedGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRemovedNotReplaced = null;

        // 0x7f covers bits 0 to 6, so any dirty bit leads to a full re-read; nothing is updated
        // field by field.
        if ((dirtyFlags & 0x7fL) != 0) {



                // With no model, every flow stays null and the registrations below receive null
                // for all five slots.
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                    // read viewModel.basePrice
                    viewModelBasePrice = viewModel.getBasePrice();
                    // read viewModel.displayedAddonGroups
                    viewModelDisplayedAddonGroups1 = viewModel.getDisplayedAddonGroups();
                    // read viewModel.orderDetail
                    orderDetail = viewModel.getOrderDetail();
                    // read viewModel.replacementItem
                    viewModelReplacementItem = viewModel.getReplacementItem();
                    // read viewModel.isRemovedNotReplaced
                    viewModelIsRemovedNotReplaced = viewModel.isRemovedNotReplaced();
                    // read viewModel.additionalCharge
                    viewModelAdditionalCharge = viewModel.getAdditionalCharge();
                    // read viewModel.priceAfterModifications
                    viewModelPriceAfterModifications = viewModel.getPriceAfterModifications();
                }


                // Each flow is registered under its slot so that its emissions reach
                // onFieldChange; the slot numbers must match that switch and the flag mapping.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDisplayedAddonGroups1);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelReplacementItem);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsRemovedNotReplaced);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAdditionalCharge);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPriceAfterModifications);


                // getValue reads the flow's current value without suspending, so the view always
                // receives the latest snapshot.
                if (viewModelDisplayedAddonGroups1 != null) {
                    // read viewModel.displayedAddonGroups.getValue()
                    viewModelDisplayedAddonGroups = viewModelDisplayedAddonGroups1.getValue();
                }

                if (orderDetail != null) {
                    // read viewModel.orderDetail.additionalInfo
                    orderDetailAdditionalInfo = orderDetail.getAdditionalInfo();
                }

                if (viewModelReplacementItem != null) {
                    // read viewModel.replacementItem.getValue()
                    viewModelReplacementItemGetValue = viewModelReplacementItem.getValue();
                }

                if (viewModelIsRemovedNotReplaced != null) {
                    // read viewModel.isRemovedNotReplaced.getValue()
                    viewModelIsRemovedNotReplacedGetValue = viewModelIsRemovedNotReplaced.getValue();
                }
                if (viewModelAdditionalCharge != null) {
                    // read viewModel.additionalCharge.getValue()
                    viewModelAdditionalChargeGetValue = viewModelAdditionalCharge.getValue();
                }
                if (viewModelPriceAfterModifications != null) {
                    // read viewModel.priceAfterModifications.getValue()
                    viewModelPriceAfterModificationsGetValue = viewModelPriceAfterModifications.getValue();
                }


                // Despite its name, this is true when a replacement item is present; a null value,
                // or a missing flow, gives false.
                viewModelReplacementItemGetValueNull = (viewModelReplacementItemGetValue) != (null);
        }
        // Same mask as the read block, so the view is updated exactly when the values were
        // re-read.
        if ((dirtyFlags & 0x7fL) != 0) {

            // All nine values go to one static setter in a single call; nulls from a missing
            // model, flow or order detail are passed through unchanged.
            com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemDetailsViewKt.setOrderDetail(this.constraintLayoutItemDetails, viewModelDisplayedAddonGroups, orderDetailAdditionalInfo, viewModelBasePrice, viewModelPriceAfterModificationsGetValue, viewModelAdditionalChargeGetValue, viewModelCurrency, viewModelIsRemovedNotReplacedGetValue, viewModelReplacementItemGetValueNull);
        }
    }
    /**
     * Starts with all bits set, so a binding is pending before the constructor's invalidateAll
     * narrows it to 0x40; the mapping below pairs each bit with its source.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayedAddonGroups
        flag 1 (0x2L): viewModel.replacementItem
        flag 2 (0x4L): viewModel.isRemovedNotReplaced
        flag 3 (0x8L): viewModel.additionalCharge
        flag 4 (0x10L): viewModel.priceAfterModifications
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
