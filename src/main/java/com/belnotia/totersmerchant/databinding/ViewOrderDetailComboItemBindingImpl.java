/*
 * Concrete binding for the combo item detail card, with no bound variables and no expressions. A
 * static table gives each of five child ids a slot from 1 to 5. mapBindings fills a six-slot array
 * whose slot 0 is the root card, and the constructor casts each slot into the matching field.
 * mDirtyFlags tracks pending work: invalidateAll marks it and asks for a rebind, and
 * executeBindings clears it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnotia.totersmerchant.R;

public class ViewOrderDetailComboItemBindingImpl extends ViewOrderDetailComboItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framelayout_item_info_container, 1);
        sViewsWithIds.put(R.id.constraint_layout_item_info, 2);
        sViewsWithIds.put(R.id.text_view_item_removed, 3);
        sViewsWithIds.put(R.id.view_item_replacement_note, 4);
        sViewsWithIds.put(R.id.view_order_item_details, 5);
    }

    public ViewOrderDetailComboItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailComboItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 2 goes to the header and slot 1 to
        // the frame container, matching the numbers set in the static block.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.ItemReplacementNoteView) bindings[4]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemDetailsView) bindings[5]
            );
        // Clears the tag on the root card, after which setRootTag records this binding on root.
        // invalidateAll then schedules the first rebind.
        this.cardViewContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means bindings are pending; 1 is the only bit this class
                // uses.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only resets the dirty flags, so
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
