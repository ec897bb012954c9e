/*
 * Implements the item-details binding. Setters store their input and record the change as a bit in
 * mDirtyFlags. executeBindings, run after requestRebind, reads and clears those bits and updates
 * only the views that depend on them. The additional charge decides whether the extra-charge text
 * and its title are shown, and together with the currency's ref it is formatted into the
 * extra-charge text. Each read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewOrderItemDetailsBindingImpl extends ViewOrderItemDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The layout's top-level views arrive as an array. mapBindings collects its nine bound views
     * into an array indexed by binding position, with both lookup tables null.
     */
    public ViewOrderItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 9, sIncludes, sViewsWithIds));
    }
    private ViewOrderItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The first top-level view becomes the binding's root, and localFieldCount 0 means no
        // observable fields are watched. The array indices follow binding positions, not the order
        // of the parameters.
        super(bindingComponent, views[0], 0
            , (android.widget.Space) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemModificationsList) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the view tags that mapBindings used to find each view.
        this.barrierBottomSpace.setTag(null);
        this.barrierTotalPrice.setTag(null);
        this.llModificationsContainer.setTag(null);
        this.textViewExtraCharge.setTag(null);
        this.textViewExtraChargeTitle.setTag(null);
        this.textViewSpecialInstructions.setTag(null);
        this.textViewSpecialInstructionsTitle.setTag(null);
        this.textViewTotalPrice.setTag(null);
        this.textViewTotalPriceBeforeModifications.setTag(null);
        setRootTag(views);
        // Forces a first full bind, so the views reflect the initial null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside both masks that executeBindings
                // tests (0xa and 0xe), so every view update runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet consumed the recorded changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = orderDetail, 1 = additionalCharge, 2 = currency
        if (3 == variableId) {
            setOrderDetail((com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail) variable);
        }
        else if (1 == variableId) {
            setAdditionalCharge((java.lang.Double) variable);
        }
        else if (2 == variableId) {
            setCurrency((com.belnotia.totersmerchant.data.model.orders.Currency) variable);
        }
        else {
            // An unknown ID leaves the binding unchanged and returns false, so the caller can tell
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderDetail(@Nullable com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail OrderDetail) {
        this.mOrderDetail = OrderDetail;
    }
    public void setAdditionalCharge(@Nullable java.lang.Double AdditionalCharge) {
        // Sets bit 0x2, which drives both the visibility and the price text, then notifies
        // listeners of property 1 and schedules a rebind.
        this.mAdditionalCharge = AdditionalCharge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setCurrency(@Nullable com.belnotia.totersmerchant.data.model.orders.Currency Currency) {
        // Sets bit 0x4, which is in mask 0xe but not in 0xa, so a currency change reformats the
        // price without touching visibility.
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change made during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double additionalCharge = mAdditionalCharge;
        boolean textViewExtraChargeYShow = false;
        com.belnotia.totersmerchant.data.model.orders.Currency currency = mCurrency;
        java.lang.String currencyRef = null;

        // Example: after setCurrency alone the flags are 0x4. Since 0x4 & 0xe is nonzero the ref
        // is read, but 0x4 & 0xa is zero, so the visibility value is neither computed nor applied.
        if ((dirtyFlags & 0xeL) != 0) {
            // safeUnbox turns a null charge into 0.0, which hides both extra-charge views; a
            // charge of 2.5 shows them.
            if ((dirtyFlags & 0xaL) != 0) {

                    // read additionalCharge > 0
                    textViewExtraChargeYShow = ViewDataBinding.safeUnbox(additionalCharge) > 0.0;
            }

                if (currency != null) {
                    // read currency.ref
                    currencyRef = currency.getRef();
                }
        }

        // Visibility is applied only when the charge changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewExtraCharge, textViewExtraChargeYShow);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewExtraChargeTitle, textViewExtraChargeYShow);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The price is reformatted when the charge or the currency changed, so a new currency
            // ref reaches the text even if the charge stayed the same.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setFormattedPrice(this.textViewExtraCharge, additionalCharge, currencyRef, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): additionalCharge
        flag 2 (0x4L): currency
        flag 3 (0x8L): null
    flag mapping end*/
}
