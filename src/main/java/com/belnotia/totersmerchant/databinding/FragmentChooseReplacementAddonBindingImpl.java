/*
 * Builds the replacement-addon screen by inflating fragment_choose_item_addon into the root,
 * taking its save button and hiding its cancel button. The view model and lifecycle owner set here
 * are passed on to that included binding, and executeBindings only runs the included binding's
 * pending work, because this layout binds no expressions of its own. Dirty flags still record
 * invalidation, so hasPendingBindings stays true until a pass runs.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belnotia.totersmerchant.BR;
import com.belnotia.totersmerchant.R;

/**
 * The layout holds the add-item screen's addons and quantity (fragment_choose_item_addon), bound to
 * the same view model; its save button is this screen's.
 */
public class FragmentChooseReplacementAddonBindingImpl extends FragmentChooseReplacementAddonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final FragmentChooseItemAddonBinding content;

    public FragmentChooseReplacementAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot, the root LinearLayout at index 0, and inflates the addon layout attached
        // to root before the private constructor receives both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds),
            FragmentChooseItemAddonBinding.inflate(LayoutInflater.from(root.getContext()), (ViewGroup) root, true));
    }
    private FragmentChooseReplacementAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings, FragmentChooseItemAddonBinding content) {
        // A local field count of 0 means nothing is observed here; the save button handed up
        // belongs to content, so buttonSaveChanges points into the included layout.
        super(bindingComponent, root, 0, content.buttonSaveChanges);
        this.content = content;
        // The included layout's cancel button is set GONE, so it takes no space.
        content.buttonCancel.setVisibility(View.GONE);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the flag mapped to null (0x2), so hasPendingBindings is true until
                // executeBindings clears it; no code here sets the viewModel flag.
                mDirtyFlags = 0x2L;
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
        // Falls back to content, so work pending in the included binding also counts as pending
        // here.
        return content.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.choosereplacementaddon.ChooseReplacementAddonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // No flag or notification here; the view model goes straight to content, and any rebinding
        // is up to content's setViewModel.
        content.setViewModel(ViewModel);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives content the same owner, so its lifecycle-aware observers follow this screen's
        // lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, after the flags were
        // cleared under the lock.
        executeBindingsOn(content);
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
