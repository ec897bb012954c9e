/*
 * Keeps the item header of the edit-order-item nav container in step with its view model. Each of
 * the model's twelve StateFlows is watched under its own local field slot. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads every flow, re-registers the observers and calls
 * setHeaderDetails once. Bits 0 to 11 match local field ids 0 to 11, bit 12 is the model itself,
 * and bit 13 is the full refresh that invalidateAll sets.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderView;

/**
 * The root ConstraintLayout is kept as mboundView0. The other views come from the superclass
 * fields.
 */
public class FragmentEditOrderItemNavContainerBindingImpl extends FragmentEditOrderItemNavContainerBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 2 to 5 are filled by id. Slots 0
        // (root) and 1 (item header) are found through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id constraint_layout_header lands in bindings[2], and the private
        // constructor passes it on as constraintLayoutHeader.
        sViewsWithIds.put(R.id.constraint_layout_header, 2);
        sViewsWithIds.put(R.id.image_view_arrow, 3);
        sViewsWithIds.put(R.id.nav_host_fragment, 4);
        sViewsWithIds.put(R.id.fragment_confirmation, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root into an array of 6 slots, indexes 0 to 5. This matches the
     * highest slot used, 5.
     */
    public FragmentEditOrderItemNavContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass parameters: header layout, item header,
     * confirmation container, arrow, nav host. Passing 12 as the local field count reserves slots
     * 0 to 11, which executeBindings registers and onFieldChange decodes.
     */
    private FragmentEditOrderItemNavContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (OrderItemHeaderView) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        // Clears the tags that let mapBindings find the header view and the root, now that they
        // are resolved.
        this.constraintLayoutItemInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Runs last, after every view field is set, so the first pass can use them. It also
        // replaces the all-ones starting value of mDirtyFlags with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 13 alone is enough, since executeBindings tests the whole 0x3fff mask.
                // Overwriting rather than OR-ing drops any single bits, and those bits would lead
                // to the same full pass anyway.
                mDirtyFlags = 0x2000L;
        }
        // Called outside the lock so scheduling never happens while mDirtyFlags is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout. Returning false tells the caller
            // nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel ViewModel) {
        // Assigned before the flag is set; executeBindings reads mViewModel only after taking the
        // flags, so it sees this model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 12 (0x1000) marks the model itself as changed.
            mDirtyFlags |= 0x1000L;
        }
        // Id 4 is the same viewModel id that setVariable accepts. Listeners to the bindable
        // property learn of the new model.
        notifyPropertyChanged(4);
        // Schedules executeBindings. Several changes made before it runs merge into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a flow was registered under in executeBindings. Each case must
        // match that registration order, or a change would set the wrong bit. Example: slot 7 is
        // quantity and sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeasurementValue((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 1 :
                return onChangeViewModelIsCustomItem((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 2 :
                return onChangeViewModelUnitsInPack((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 3 :
                return onChangeViewModelItemIconRes((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 4 :
                return onChangeViewModelIsAdjustable((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 5 :
                return onChangeViewModelTitle((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 6 :
                return onChangeViewModelIsRemovedNotReplaced((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 7 :
                return onChangeViewModelQuantity((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 8 :
                return onChangeViewModelMeasurementUnit((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 9 :
                return onChangeViewModelPricePerItem((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 10 :
                return onChangeViewModelIsReplacementOrNewItem((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 11 :
                return onChangeViewModelItemImageUrl((kotlinx.coroutines.flow.StateFlow)object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * In every handler below, a fieldId of 0 sets bit 1 << localFieldId and returns true, which
     * makes the binding request a rebind. Any other fieldId leaves the flags untouched and returns
     * false. Here slot 0 sets 0x1.
     */
    private boolean onChangeViewModelMeasurementValue(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMeasurementValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustomItem(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsCustomItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnitsInPack(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelUnitsInPack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemIconRes(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdjustable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAdjustable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRemovedNotReplaced(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsRemovedNotReplaced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: 1 << 7 gives 0x80, the quantity bit.
     */
    private boolean onChangeViewModelQuantity(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeasurementUnit(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelMeasurementUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPricePerItem(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelPricePerItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsReplacementOrNewItem(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsReplacementOrNewItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, the highest per-flow bit. Bit 12 belongs to the model itself.
     */
    private boolean onChangeViewModelItemImageUrl(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change arriving while this pass runs
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Double viewModelQuantityGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelItemImageUrl = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemIconRes = null;
        java.lang.Double viewModelPricePerItemGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsRemovedNotReplaced = null;
        double viewModelOrderDetailModelResolvedQuantityToInt = 0;
        java.lang.Boolean viewModelIsAdjustableGetValue = null;
        // Reads the model once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsCustomItem = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelUnitsInPack = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMeasurementValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelMeasurementUnit = null;
        java.lang.Boolean viewModelIsRemovedNotReplacedGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelQuantity = null;
        java.lang.Integer viewModelItemIconResGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsReplacementOrNewItem = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAdjustable = null;
        java.lang.Boolean viewModelIsReplacementOrNewItemGetValue1 = null;
        boolean safeUnboxViewModelIsReplacementOrNewItemGetValue1 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelPricePerItem = null;
        com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail viewModelOrderDetail = null;
        com.belnotia.totersmerchant.data.model.orders.Currency viewModelCurrency = null;
        int viewModelItemIconResGetValue1 = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        double viewModelQuantityGetValue2 = 0;
        double viewModelPricePerItemGetValue1 = 0;
        java.lang.String viewModelMeasurementValueGetValue1 = null;
        boolean safeUnboxViewModelIsAdjustableGetValue = false;
        boolean safeUnboxViewModelIsRemovedNotReplacedGetValue = false;
        java.lang.String viewModelUnitsInPackGetValue1 = null;
        java.lang.String viewModelMeasurementUnitGetValue1 = null;
        java.lang.String viewModelItemImageUrlGetValue1 = null;
        java.lang.Boolean viewModelIsCustomItemGetValue1 = null;
        boolean safeUnboxViewModelIsCustomItemGetValue = false;

        // The mask 0x3fff covers bits 0 to 13, so any single bit re-reads everything. Example:
        // only a title change (0x20) still recomputes price, quantity and the rest.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // With no model, every flow, the currency and the order detail stay null.
            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrency = viewModel.getCurrency();
                // read viewModel.orderDetail
                viewModelOrderDetail = viewModel.getOrderDetail();
                // read viewModel.measurementValue
                viewModelMeasurementValue = viewModel.getMeasurementValue();
                // read viewModel.isCustomItem
                viewModelIsCustomItem = viewModel.isCustomItem();
                // read viewModel.unitsInPack
                viewModelUnitsInPack = viewModel.getUnitsInPack();
                // read viewModel.itemIconRes
                viewModelItemIconRes = viewModel.getItemIconRes();
                // read viewModel.isAdjustable
                viewModelIsAdjustable = viewModel.isAdjustable();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.isRemovedNotReplaced
                viewModelIsRemovedNotReplaced = viewModel.isRemovedNotReplaced();
                // read viewModel.quantity
                viewModelQuantity = viewModel.getQuantity();
                // read viewModel.measurementUnit
                viewModelMeasurementUnit = viewModel.getMeasurementUnit();
                // read viewModel.pricePerItem
                viewModelPricePerItem = viewModel.getPricePerItem();
                // read viewModel.isReplacementOrNewItem
                viewModelIsReplacementOrNewItem = viewModel.isReplacementOrNewItem();
                // read viewModel.getItemImageUrl()
                viewModelItemImageUrl = viewModel.getItemImageUrl();
            }

            // observe each flow under its local field id
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMeasurementValue);
            // Each flow is registered under the slot that onFieldChange decodes. Passing null, as
            // happens with no model, drops that slot's earlier observer, so flows of a replaced
            // model stop triggering rebinds.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsCustomItem);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUnitsInPack);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemIconRes);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsAdjustable);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelTitle);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelIsRemovedNotReplaced);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 7, viewModelQuantity);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelMeasurementUnit);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, viewModelPricePerItem);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelIsReplacementOrNewItem);
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, viewModelItemImageUrl);


            // read com.belnotia.totersmerchant.portraitrevamp.utils.ext.OrderDetailExtKt.getResolvedQuantity(viewModelOrderDetail)
            viewModelOrderDetailModelResolvedQuantityToInt = com.belnotia.totersmerchant.portraitrevamp.utils.ext.OrderDetailExtKt.getResolvedQuantity(viewModelOrderDetail);
            // read viewModel.measurementValue.getValue()
            viewModelMeasurementValueGetValue1 = null;
            // Guarded only on the flow being non-null. With no model the string stays null.
            if (viewModelMeasurementValue != null) {
                viewModelMeasurementValueGetValue1 = viewModelMeasurementValue.getValue();
            }
            // safeUnbox turns a null Boolean into false, so a missing model or a null flow value
            // yields isCustomItem false.
            if (viewModel != null) {
                if (viewModelIsCustomItem != null) {
                    // read viewModel.isCustomItem.getValue()
                    viewModelIsCustomItemGetValue1 = viewModelIsCustomItem.getValue();
                }


                // read safe_unbox(viewModel.isCustomItem.getValue())
                safeUnboxViewModelIsCustomItemGetValue = ViewDataBinding.safeUnbox(viewModelIsCustomItemGetValue1);
            }
            if (viewModel != null) {
                if (viewModelUnitsInPack != null) {
                    // read viewModel.unitsInPack.getValue()
                    viewModelUnitsInPackGetValue1 = viewModelUnitsInPack.getValue();
                }
            }
            // A null icon resource becomes 0 after safeUnbox.
            if (viewModel != null) {
                if (viewModelItemIconRes != null) {
                    // read viewModel.itemIconRes.getValue()
                    viewModelItemIconResGetValue = viewModelItemIconRes.getValue();
                }


                // read safe_unbox(viewModel.itemIconRes.getValue())
                viewModelItemIconResGetValue1 = ViewDataBinding.safeUnbox(viewModelItemIconResGetValue);
            }
            if (viewModel != null) {
                if (viewModelIsAdjustable != null) {
                    // read viewModel.isAdjustable.getValue()
                    viewModelIsAdjustableGetValue = viewModelIsAdjustable.getValue();
                }


                // read safe_unbox(viewModel.isAdjustable.getValue())
                safeUnboxViewModelIsAdjustableGetValue = ViewDataBinding.safeUnbox(viewModelIsAdjustableGetValue);
            }
            if (viewModel != null) {
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            if (viewModel != null) {
                if (viewModelIsRemovedNotReplaced != null) {
                    // read viewModel.isRemovedNotReplaced.getValue()
                    viewModelIsRemovedNotReplacedGetValue = viewModelIsRemovedNotReplaced.getValue();
                }


                // read safe_unbox(viewModel.isRemovedNotReplaced.getValue())
                safeUnboxViewModelIsRemovedNotReplacedGetValue = ViewDataBinding.safeUnbox(viewModelIsRemovedNotReplacedGetValue);
            }
            // A null quantity becomes 0.0. Example: with no model, setHeaderDetails gets quantity
            // 0.0, price 0.0, icon 0, every boolean false and every string null.
            if (viewModel != null) {
                if (viewModelQuantity != null) {
                    // read viewModel.quantity.getValue()
                    viewModelQuantityGetValue = viewModelQuantity.getValue();
                }


                // read safe_unbox(viewModel.quantity.getValue())
                viewModelQuantityGetValue2 = ViewDataBinding.safeUnbox(viewModelQuantityGetValue);
            }
            // read viewModel.measurementUnit.getValue()
            viewModelMeasurementUnitGetValue1 = null;
            // Follows the same pattern as measurementValue: null unless the flow exists.
            if (viewModelMeasurementUnit != null) {
                viewModelMeasurementUnitGetValue1 = viewModelMeasurementUnit.getValue();
            }
            if (viewModel != null) {
                if (viewModelPricePerItem != null) {
                    // read viewModel.pricePerItem.getValue()
                    viewModelPricePerItemGetValue = viewModelPricePerItem.getValue();
                }


                // read safe_unbox(viewModel.pricePerItem.getValue())
                viewModelPricePerItemGetValue1 = ViewDataBinding.safeUnbox(viewModelPricePerItemGetValue);
            }
            if (viewModel != null) {
                if (viewModelIsReplacementOrNewItem != null) {
                    // read viewModel.isReplacementOrNewItem.getValue()
                    viewModelIsReplacementOrNewItemGetValue1 = viewModelIsReplacementOrNewItem.getValue();
                }


                // read safe_unbox(viewModel.isReplacementOrNewItem.getValue())
                safeUnboxViewModelIsReplacementOrNewItemGetValue1 = ViewDataBinding.safeUnbox(viewModelIsReplacementOrNewItemGetValue1);
            }
            // The image URL stays null when there is no model, no flow or no value.
            if (viewModel != null) {
                if (viewModelItemImageUrl != null) {
                    // read viewModel.itemImageUrl.getValue()
                    viewModelItemImageUrlGetValue1 = viewModelItemImageUrl.getValue();
                }
            }
        }
        // Uses the same mask as the read block, so the header is updated exactly when values were
        // just read.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // The header view and fourteen values go in one call, in setHeaderDetails' parameter
            // order. Swapping two arguments of the same type, such as the Strings, booleans or
            // doubles, still compiles but shows the wrong data.
            com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderViewKt.setHeaderDetails(this.constraintLayoutItemInfo, viewModelCurrency, viewModelOrderDetailModelResolvedQuantityToInt, viewModelQuantityGetValue2, viewModelMeasurementUnitGetValue1, viewModelMeasurementValueGetValue1, viewModelUnitsInPackGetValue1, safeUnboxViewModelIsRemovedNotReplacedGetValue, safeUnboxViewModelIsReplacementOrNewItemGetValue1, safeUnboxViewModelIsAdjustableGetValue, viewModelItemImageUrlGetValue1, viewModelItemIconResGetValue1, viewModelTitleGetValue, viewModelPricePerItemGetValue1, safeUnboxViewModelIsCustomItemGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.measurementValue
        flag 1 (0x2L): viewModel.isCustomItem
        flag 2 (0x4L): viewModel.unitsInPack
        flag 3 (0x8L): viewModel.itemIconRes
        flag 4 (0x10L): viewModel.isAdjustable
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.isRemovedNotReplaced
        flag 7 (0x80L): viewModel.quantity
        flag 8 (0x100L): viewModel.measurementUnit
        flag 9 (0x200L): viewModel.pricePerItem
        flag 10 (0x400L): viewModel.isReplacementOrNewItem
        flag 11 (0x800L): viewModel.itemImageUrl
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
