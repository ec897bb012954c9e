/*
 * Keeps textViewCounter in step with the indicatorCount and indicatorVisible state flows of a
 * MainViewModel. Bits in mDirtyFlags record what changed: 0x1 the count flow, 0x2 the visibility
 * flow, 0x4 a new view model and 0x8 a full invalidation. setViewModel and invalidateAll set bits
 * and request a rebind, and onFieldChange sets bits when a registered flow emits. executeBindings
 * takes and clears the flags, re-registers the flows it reads and passes their values to the
 * setCount and setIsVisibleAnimated adapters. Every access to the flags after their initial value
 * goes through synchronized(this).
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.R;

public class ActivityMainPortraitBindingImpl extends ActivityMainPortraitBinding {

    /**
     * Null because the banner is bound from its own view slot in the constructor rather than as an
     * include here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array from mapBindings. Slots 0, 1 and 2 are absent here and
     * are read in the constructor as the drawer, the constraint layout and the counter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.btn_prep_time, 6);
        sViewsWithIds.put(R.id.btn_request_toter, 7);
        sViewsWithIds.put(R.id.btn_manage_availability, 8);
        sViewsWithIds.put(R.id.iv_alert, 9);
        sViewsWithIds.put(R.id.nav_host_fragment, 10);
        sViewsWithIds.put(R.id.nav_view, 11);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainPortraitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one slot for each index 0 through 11 read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching slots 0 and 1 in onFieldChange; include is
        // null when slot 3 is empty.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (bindings[3] != null) ? com.belnotia.totersmerchant.databinding.NotificationBannerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (com.google.android.material.navigation.NavigationView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.constraintLayoutMain.setTag(null);
        this.drawerLayout.setTag(null);
        this.textViewCounter.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass applies initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full pass because it lies inside both the 0xd and 0xe masks
                // in executeBindings.
                mDirtyFlags = 8L;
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
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false for any other id tells the caller this layout has no such variable.
            return variableSet;
    }

    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model rereads and re-registers both
            // flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for the count flow and
        // 1 for visibility. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorCount((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIndicatorVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelIndicatorCount, int fieldId) {
        // Returning true marks the count dirty and lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIndicatorVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIndicatorCountGetValue = 0;
        boolean viewModelIndicatorVisibleGetValue = false;
        com.belnotia.totersmerchant.portraitrevamp.ui.main.MainViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelIndicatorCount = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIndicatorVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. The count is reread when its flow emitted, the view model
            // changed or everything was invalidated, but not when only visibility (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicatorCount
                        viewModelIndicatorCount = viewModel.getIndicatorCount();
                    }
                    // Registers whatever flow was read in slot 0; with a null view model, null is
                    // passed and slot 0 observes nothing.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIndicatorCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicatorCount.getValue())
                    viewModelIndicatorCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) ((viewModelIndicatorCount) != null ? viewModelIndicatorCount.getValue() : null));
            }
            // 0xe is 0x2|0x4|0x8, the visibility counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.indicatorVisible
                        viewModelIndicatorVisible = viewModel.getIndicatorVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIndicatorVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.indicatorVisible.getValue())
                    viewModelIndicatorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) ((viewModelIndicatorVisible) != null ? viewModelIndicatorVisible.getValue() : null));
            }
        }
        // With a null view model or flow, safeUnbox gives false, so the visibility adapter
        // receives false.
        if ((dirtyFlags & 0xeL) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisibleAnimated(this.textViewCounter, viewModelIndicatorVisibleGetValue);
        }
        // A missing count likewise unboxes to 0 before reaching setCount.
        if ((dirtyFlags & 0xdL) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setCount(this.textViewCounter, viewModelIndicatorCountGetValue);
        }
    }
}
