/*
 * Implements the combo item binding by observing both the view model reference and one StateFlow
 * inside it. Setting the view model marks bit 0x2, a new value from the isRemovedNotReplaced flow
 * marks bit 0x1 through onFieldChange, and invalidateAll marks 0x4. executeBindings clears the
 * bits under a lock and re-registers the flow in observer slot 0. Depending on the bits, it then
 * restyles the whole container or rebinds the combo item list and the formatted total. Rebinding
 * the list and total needs 0x2 or 0x4, so a flow emission alone changes only the removed-state
 * styling.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.data.model.orders.Currency;
import com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail;
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsComboItemsLinearLayoutKt;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class ViewOrderItemDetailsComboBindingImpl extends ViewOrderItemDetailsComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings finds the three bound views of the layout by binding index, with both lookup
     * tables null.
     */
    public ViewOrderItemDetailsComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewOrderItemDetailsComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observer slot 0, which executeBindings fills with the view
        // model's isRemovedNotReplaced flow.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsComboItemsLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contentContainer.setTag(null);
        this.llComboItems.setTag(null);
        this.textViewTotal.setTag(null);
        setRootTag(root);
        // Forces the first bind to run with the full-refresh bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks that executeBindings tests (0x7 and 0x6), so every
                // view is rebound.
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
        // variable id 4 = viewModel
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel) variable);
        }
        else {
            // Any ID other than 4 is rejected with false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 covers everything read from the view model, including the list and the
            // total. The next pass also moves the flow registration to the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRemovedNotReplaced((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRemovedNotReplaced(StateFlow<Boolean> ViewModelIsRemovedNotReplaced, int fieldId) {
        // field id 0 = any property
        if (fieldId == 0) {
            // Marks only bit 0x1 and returns true so the binding schedules a rebind. That pass
            // restyles the container but leaves the list and total alone, because 0x1 is outside
            // mask 0x6.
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
            // Copying and clearing the flags under the lock lets a change made during this pass
            // set new bits for another pass.
            mDirtyFlags = 0;
        }
        EditOrderItemViewModel viewModel = mViewModel;
        float contentContainerAlpha = 0.0f;
        Currency viewModelCurrency = null;
        List<OrderDetail> viewModelComboItems = null;
        Double viewModelOrderDetailFinalTotal = null;
        String viewModelCurrencyRef = null;
        boolean viewModelIsRemovedNotReplacedValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                OrderDetail viewModelOrderDetail = null;

                // A null view model leaves currency, order detail and combo items null, so the
                // list is given null and the total formats a null price.
                if (viewModel != null) {
                    // read viewModel.currency, viewModel.orderDetail, viewModel.comboItems
                    viewModelCurrency = viewModel.getCurrency();
                    viewModelOrderDetail = viewModel.getOrderDetail();
                    viewModelComboItems = viewModel.getComboItems();
                }
                // Reads the ref and the final total behind null checks, so a missing currency or
                // order detail yields a null argument instead of an exception.
                if (viewModelCurrency != null) {
                    // read viewModel.currency.ref
                    viewModelCurrencyRef = viewModelCurrency.getRef();
                }
                if (viewModelOrderDetail != null) {
                    // read viewModel.orderDetail.finalTotal
                    viewModelOrderDetailFinalTotal = viewModelOrderDetail.getFinalTotal();
                }
            }

            // The flow is fetched on every pass with any bit set, not only on 0x2, so the
            // registration below matches the current view model.
            StateFlow<Boolean> viewModelIsRemovedNotReplaced = null;
            if (viewModel != null) {
                // read viewModel.isRemovedNotReplaced
                viewModelIsRemovedNotReplaced = viewModel.isRemovedNotReplaced();
            }
            // Points observer slot 0 at the current flow. This drops the previous view model's
            // flow when the view model changes, and clears the slot when the flow is null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsRemovedNotReplaced);

            Boolean viewModelIsRemovedNotReplacedBoolean = null;
            if (viewModelIsRemovedNotReplaced != null) {
                viewModelIsRemovedNotReplacedBoolean = viewModelIsRemovedNotReplaced.getValue();
            }
            // A null flow or a null value unboxes to false, giving alpha 1.0 and no
            // strike-through.
            viewModelIsRemovedNotReplacedValue = ViewDataBinding.safeUnbox(viewModelIsRemovedNotReplacedBoolean);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsRemovedNotReplacedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // removed items are drawn half transparent
            contentContainerAlpha = viewModelIsRemovedNotReplacedValue ? 0.5f : 1.0f;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.setStrikeThrough(contentContainer, viewModelIsRemovedNotReplacedValue);
            // setAlpha exists only from API level 11, so on older levels the container keeps its
            // default opacity.
            if (getBuildSdkInt() >= 11) {
                contentContainer.setAlpha(contentContainerAlpha);
            }
        }
        // Example: with a view model whose order detail has finalTotal 12.0, a pass with bit 0x2
        // sets the combo items together with the currency object and formats 12.0 using the
        // currency's ref.
        if ((dirtyFlags & 0x6L) != 0) {
            OrderDetailsComboItemsLinearLayoutKt.setComboItems(llComboItems, viewModelComboItems, viewModelCurrency);
            BindingAdaptersKt.setFormattedPrice(textViewTotal, viewModelOrderDetailFinalTotal, viewModelCurrencyRef, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRemovedNotReplaced
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isRemovedNotReplaced ? 0.5f : 1.0f
        flag 4 (0x10L): viewModel.isRemovedNotReplaced ? 0.5f : 1.0f
    flag mapping end*/
}
