/*
 * Keeps the menu item list and the loader in step with the menuItems StateFlow of the current
 * MenuViewModel. The constructor maps the layout's views into slots and builds two click listeners
 * once. Setters and flow emissions set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits and pushes the flow's current Resource to both views. Clicks
 * from the recycler view go to whichever view model is set when the click happens.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel;

public class FragmentMenuPortraitBindingImpl extends FragmentMenuPortraitBinding implements com.belnotia.totersmerchant.generated.callback.OnButtonClickedListener.Listener, com.belnotia.totersmerchant.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indices in the array that mapBindings fills. Slots 0, 1 and 2 are
        // not listed here; they hold the three views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_search_container, 3);
        sViewsWithIds.put(R.id.view_search_container, 4);
        sViewsWithIds.put(R.id.image_view_search, 5);
        sViewsWithIds.put(R.id.edit_text_search, 6);
        sViewsWithIds.put(R.id.image_view_clear_search, 7);
        sViewsWithIds.put(R.id.view_content_container, 8);
        sViewsWithIds.put(R.id.tab_layout_category, 9);
        sViewsWithIds.put(R.id.fab_scroll_to_top, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView.OnButtonClickedListener buttonClickedCallback;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView.OnItemClickListener itemClickedCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass. Every method here reads or writes it inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentMenuPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMenuPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observable, the menuItems flow at local field
        // id 0. Each cast takes the slot that sViewsWithIds assigned; for example,
        // edit_text_search is put at 6, so bindings[6] becomes editTextSearch.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.recyclerViewMenuItems.setTag(null);
        this.viewLoaderContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        buttonClickedCallback = new com.belnotia.totersmerchant.generated.callback.OnButtonClickedListener(this, 1);
        // Source ids 1 and 2 tell the two callbacks apart. Both are created before invalidateAll,
        // so the first pass has listeners to attach.
        itemClickedCallback = new com.belnotia.totersmerchant.generated.callback.OnItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in. Because 0x4 lies inside the 0x7 mask, the next pass
     * re-reads the view model and also reattaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Accepts only variable id 4, the same id setViewModel notifies with. Any other id returns
     * false and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x2, so the requested pass reads the new model. Example:
     * starting from flags 0, the result is 0x2, which passes the 0x7 mask but not 0x4. Items and
     * loader refresh, while the listeners stay attached as they were.
     */
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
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
                return onChangeViewModelMenuItems((kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemModel>>>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only for fieldId 0; any other fieldId is ignored. The true result
     * is what makes the caller request a rebind.
     */
    private boolean onChangeViewModelMenuItems(kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemModel>>> ViewModelMenuItems, int fieldId) {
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
            // Copies and clears the flags under the lock. A change that arrives during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemModel>>> viewModelMenuItems = null;
        com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemModel>> viewModelMenuItemsValue = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.menuItems
                    viewModelMenuItems = viewModel.getMenuItems();
                }
                // Registers the current flow under local field 0 and replaces any earlier
                // registration. A null flow, as with a null view model, drops the old one, so a
                // previous model's emissions stop reaching this binding.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelMenuItems);


                // A null flow leaves the value null, and both views below then receive null.
                if (viewModelMenuItems != null) {
                    // read viewModel.menuItems.getValue()
                    viewModelMenuItemsValue = viewModelMenuItems.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerViewKt.setMenuItems(this.recyclerViewMenuItems, viewModelMenuItemsValue);
            com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt.setLoadingByResource(this.viewLoaderContainer, viewModelMenuItemsValue);
        }
        // Only invalidateAll sets 0x4. Listeners are therefore wired on the first pass and after
        // explicit invalidation, never on a model or flow change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerViewKt.setOnButtonClickedListener(this.recyclerViewMenuItems, this.buttonClickedCallback);
            com.belnotia.totersmerchant.portraitrevamp.ui.menu.view.MenuItemRecyclerViewKt.setOnItemClickedListener(this.recyclerViewMenuItems, this.itemClickedCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnButtonClicked(int sourceId , int position) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a model set after the listeners were attached still
        // gets clicks. With no model, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCustomItemButtonClicked();
        }
    }
    /**
     * Forwards menuItem to the current model's onItemClicked, or does nothing when no model is
     * set. The model is held in a local, so the null check and the call use the same instance.
     */
    public final void _internalCallbackOnItemClicked1(int sourceId , com.belnotia.totersmerchant.data.model.storeItems.StoreItemsDatum menuItem) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.menu.MenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(menuItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.menuItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
