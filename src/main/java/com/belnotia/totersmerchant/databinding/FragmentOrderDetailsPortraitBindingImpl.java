/*
 * Keeps the order-details portrait screen in step with an OrderDetailsViewModel. Four StateFlows
 * on the model (approval loading, read-only mode, the order-details resource and order cancelled)
 * are observed through numbered registration slots 0–3, and each change sets a bit in mDirtyFlags.
 * executeBindings then rereads only the flows whose bits are set and pushes their values into the
 * refresh button, loader and recycler view. Nine click listeners are built once in the constructor
 * and wired to the views on a full invalidation. Each listener reads mViewModel when it fires and
 * forwards the click to one model method, so setViewModel can be called at any time.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderDetailsPortraitBindingImpl extends FragmentOrderDetailsPortraitBinding implements com.belnotia.totersmerchant.generated.callback.DismissCancelledClickListener.Listener, com.belnotia.totersmerchant.generated.callback.ReadyClickListener.Listener, com.belnotia.totersmerchant.generated.callback.AddItemClickListener.Listener, com.belnotia.totersmerchant.generated.callback.PrintClickListener.Listener, com.belnotia.totersmerchant.generated.callback.ShopperDetailsClickListener.Listener, com.belnotia.totersmerchant.generated.callback.ItemClickListener.Listener, com.belnotia.totersmerchant.generated.callback.CallClickListener.Listener, com.belnotia.totersmerchant.generated.callback.ApproveClickListener.Listener, com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-only views for this
     * layout, and finds its four views by their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView loaderView;
    @NonNull
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsRecyclerView orderDetailsRecyclerView;
    /**
     * Each callback wraps this binding with its own source id (1–9) and routes the event back to
     * one of the _internalCallback methods below; they are final, so the same listener instances
     * stay attached to the views for the life of the binding.
     */
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.DismissCancelledClickListener mCallback78;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ReadyClickListener mCallback76;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.AddItemClickListener mCallback74;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.PrintClickListener mCallback82;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ShopperDetailsClickListener mCallback84;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ItemClickListener mCallback80;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.CallClickListener mCallback77;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.listeners.ApproveClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    /**
     * Bit layout follows the flag mapping at the end of the class; starting at -1 marks everything
     * dirty until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderDetailsPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views into an array indexed by tag, which the private
        // constructor then casts slot by slot (0 root, 1 loader, 2 list, 3 refresh button).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailsPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable registration slots, matching localFieldId 0–3 in
        // onFieldChange, and bindings[3] becomes the superclass's buttonRefresh field.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clearing each tag removes the binding tag that mapBindings used to find the view, so it
        // does not stay on the view afterwards.
        this.buttonRefresh.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.loaderView = (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[1];
        this.loaderView.setTag(null);
        this.orderDetailsRecyclerView = (com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsRecyclerView) bindings[2];
        this.orderDetailsRecyclerView.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback78 = new com.belnotia.totersmerchant.generated.callback.DismissCancelledClickListener(this, 5);
        mCallback76 = new com.belnotia.totersmerchant.generated.callback.ReadyClickListener(this, 3);
        mCallback74 = new com.belnotia.totersmerchant.generated.callback.AddItemClickListener(this, 1);
        mCallback82 = new com.belnotia.totersmerchant.generated.callback.PrintClickListener(this, 7);
        mCallback84 = new com.belnotia.totersmerchant.generated.callback.ShopperDetailsClickListener(this, 8);
        mCallback80 = new com.belnotia.totersmerchant.generated.callback.ItemClickListener(this, 6);
        mCallback77 = new com.belnotia.totersmerchant.generated.callback.CallClickListener(this, 4);
        mCallback75 = new com.belnotia.totersmerchant.generated.callback.ApproveClickListener(this, 2);
        mCallback86 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 9);
        // Runs last, after every view and callback field is assigned, so the first binding pass
        // can use all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only bit 0x20 is left set; every mask in executeBindings
        // (0x31, 0x32, 0x34, 0x38, 0x3f) includes 0x20, so the next pass rereads all four flows
        // and rewires every listener.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x20 left by invalidateAll before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the view model, the same id given to notifyPropertyChanged below; any
        // other id returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel ViewModel) {
        // The field is set before the dirty bit so the next pass reads the new model; bit 0x10 is
        // in every flow mask, so all four flows are re-registered against it, while listeners
        // (0x20 only) are left as they are because they read mViewModel when clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration in executeBindings;
        // an unknown slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsApprovalLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInReadOnlyMode((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderDetails((kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsModel>>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsOrderCancelled((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsApprovalLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsApprovalLoading, int fieldId) {
        // Only fieldId 0, the whole-value change reported for an observed flow, sets the bit;
        // returning true asks the framework to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInReadOnlyMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsInReadOnlyMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderDetails(kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsModel>>> ViewModelOrderDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOrderCancelled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsOrderCancelled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a flow is null; safeUnbox
        // also turns a null Boolean into false.
        boolean viewModelIsInReadOnlyModeGetValueAndViewModelIsInReadOnlyModeGetValueNot = false;
        boolean viewModelIsApprovalLoadingGetValue1 = false;
        java.lang.Boolean viewModelIsInReadOnlyModeGetValue = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsModel>> viewModelOrderDetailsGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsOrderCancelled = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsInReadOnlyMode = null;
        java.lang.Boolean viewModelIsOrderCancelledGetValue = null;
        java.lang.Boolean viewModelIsApprovalLoadingGetValue = null;
        boolean viewModelIsOrderCancelledGetValue1 = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsApprovalLoading = null;
        boolean viewModelIsInReadOnlyModeGetValue1 = false;
        kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsModel>>> viewModelOrderDetails = null;

        // 0x3f covers all six flag bits, so the reads are skipped entirely when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the approval-loading bit (0x1) plus the model bit (0x10) and full
            // invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isApprovalLoading
                        viewModelIsApprovalLoading = viewModel.isApprovalLoading();
                    }
                    // Slot 0 now observes the current flow, replacing any earlier one; this runs
                    // even when the model is null, so a stale flow from an old model stops
                    // triggering rebinds.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsApprovalLoading);


                    if (viewModelIsApprovalLoading != null) {
                        // read viewModel.isApprovalLoading.getValue()
                        viewModelIsApprovalLoadingGetValue = viewModelIsApprovalLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isApprovalLoading.getValue())
                    viewModelIsApprovalLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsApprovalLoadingGetValue);
            }
            // 0x32 is the read-only bit (0x2) plus 0x10 and 0x20; the value is inverted further
            // down to give edit visibility.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInReadOnlyMode
                        viewModelIsInReadOnlyMode = viewModel.isInReadOnlyMode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsInReadOnlyMode);


                    if (viewModelIsInReadOnlyMode != null) {
                        // read viewModel.isInReadOnlyMode.getValue()
                        viewModelIsInReadOnlyModeGetValue = viewModelIsInReadOnlyMode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInReadOnlyMode.getValue())
                    viewModelIsInReadOnlyModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInReadOnlyModeGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInReadOnlyMode.getValue()) ? false : true
                    viewModelIsInReadOnlyModeGetValueAndViewModelIsInReadOnlyModeGetValueNot = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInReadOnlyModeGetValue1)) != true;
            }
            // 0x34 is the order-details bit (0x4) plus 0x10 and 0x20; the Resource is kept whole,
            // possibly null, because the three view adapters below each need it.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderDetails
                        viewModelOrderDetails = viewModel.getOrderDetails();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelOrderDetails);


                    if (viewModelOrderDetails != null) {
                        // read viewModel.orderDetails.getValue()
                        viewModelOrderDetailsGetValue1 = viewModelOrderDetails.getValue();
                    }
            }
            // 0x38 is the cancelled bit (0x8) plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOrderCancelled
                        viewModelIsOrderCancelled = viewModel.isOrderCancelled();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsOrderCancelled);


                    if (viewModelIsOrderCancelled != null) {
                        // read viewModel.isOrderCancelled.getValue()
                        viewModelIsOrderCancelledGetValue = viewModelIsOrderCancelled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOrderCancelled.getValue())
                    viewModelIsOrderCancelledGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOrderCancelledGetValue);
            }
        }
        // One Resource drives three views: refresh-button visibility on error, the loader state,
        // and the list contents.
        if ((dirtyFlags & 0x34L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisibleOnError(this.buttonRefresh, viewModelOrderDetailsGetValue1);
            com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt.setLoadingByResource(this.loaderView, viewModelOrderDetailsGetValue1);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOrderDetails(this.orderDetailsRecyclerView, viewModelOrderDetailsGetValue1);
        }
        // Reached only on a full invalidation, so listeners are attached once; a later
        // setViewModel does not need to reattach them because each callback reads mViewModel when
        // it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.buttonRefresh.setOnClickListener(mCallback86);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnAddItemClicked(this.orderDetailsRecyclerView, mCallback74);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnApproveClicked(this.orderDetailsRecyclerView, mCallback75);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnReadyClicked(this.orderDetailsRecyclerView, mCallback76);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnCallClicked(this.orderDetailsRecyclerView, mCallback77);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnDismissCancelledOrderClicked(this.orderDetailsRecyclerView, mCallback78);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnItemClicked(this.orderDetailsRecyclerView, mCallback80);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnPrintClicked(this.orderDetailsRecyclerView, mCallback82);
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setOnShopperDetailsClicked(this.orderDetailsRecyclerView, mCallback84);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Edit visibility is the inverse of read-only mode: read-only true hides editing, and
            // false or a null value (unboxed to false) shows it.
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setIsEditVisible(this.orderDetailsRecyclerView, viewModelIsInReadOnlyModeGetValueAndViewModelIsInReadOnlyModeGetValueNot);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model, flow or value reaches the list as false.
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setIsApprovalLoading(this.orderDetailsRecyclerView, viewModelIsApprovalLoadingGetValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // As with approval loading, a missing cancelled value is passed as false.
            com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.BindingAdaptersKt.setIsOrderCancelled(this.orderDetailsRecyclerView, viewModelIsOrderCancelledGetValue1);
        }
    }
    /**
     * mViewModel is copied to a local so the null check and the call use the same object even if
     * setViewModel runs in between; with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnDismissItemClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDismissClicked();
        }
    }
    /**
     * Ready-order click from the list (source 3), forwarded only when a model is set.
     */
    @Override
    public final void _internalCallbackOnReadyClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onReadyOrderClicked();
        }
    }
    /**
     * Add-item click (source 1), forwarded to the model.
     */
    @Override
    public final void _internalCallbackOnAddItemClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddItemClicked();
        }
    }
    /**
     * Print click (source 7), forwarded to the model.
     */
    @Override
    public final void _internalCallbackOnPrintClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onPrintClicked();
        }
    }
    /**
     * Shopper-details click (source 8), forwarded to the model.
     */
    @Override
    public final void _internalCallbackOnShopperDetailsClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onShopperDetailsClicked();
        }
    }
    /**
     * Item click (source 6) passes the clicked OrderDetail to the model unchanged.
     */
    @Override
    public final void _internalCallbackOnItemClicked(int sourceId , com.belnotia.totersmerchant.data.model.orders.orderDetails.OrderDetail orderDetail) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onItemClicked(orderDetail);
        }
    }
    /**
     * Call click (source 4), forwarded to the model.
     */
    @Override
    public final void _internalCallbackOnCallClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCallClicked();
        }
    }
    /**
     * Approve click (source 2) calls approveOrder on the model.
     */
    @Override
    public final void _internalCallbackOnApproveClicked(int sourceId) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.approveOrder();
        }
    }
    /**
     * Refresh-button click (source 9) asks the model to fetch the order details again; the clicked
     * View is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.OrderDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchOrderDetails();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isApprovalLoading
        flag 1 (0x2L): viewModel.isInReadOnlyMode
        flag 2 (0x4L): viewModel.orderDetails
        flag 3 (0x8L): viewModel.isOrderCancelled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
