/*
 * Keeps the orders screen in step with an OrdersViewModel by observing six StateFlows on it: three
 * order counts, the loading flag, the order list and the active filter. A change to any of them
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, re-reads only the affected flows and pushes the values into the views through binding
 * adapter functions. In the other direction, the tab views, the refresh gesture and the list's
 * click and swipe events go through callback objects numbered 1 to 6, which route back into the
 * _internalCallback methods and from there to the current view model.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.BR;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrdersViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderFilter;
import com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentOrdersPortraitBindingImpl extends FragmentOrdersPortraitBinding implements com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener, com.belnotia.totersmerchant.generated.callback.OnOrderClickListener.Listener, com.belnotia.totersmerchant.generated.callback.OnSwipeListener.Listener, com.belnotia.totersmerchant.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to fixed slots 10 to 13 of the bindings array, which is how the
     * constructor finds the flow, barrier, swipe text and swipe image; slots below 10 are not
     * listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_type_flow, 10);
        sViewsWithIds.put(R.id.barrier_types, 11);
        sViewsWithIds.put(R.id.tv_swipe_confirm, 12);
        sViewsWithIds.put(R.id.iv_swipe_confirm, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback field wraps this binding with a source id: 1 new tab, 2 preparing tab, 3 ready
     * tab, 4 refresh, 5 order click, 6 order swipe; the id decides which branch of the matching
     * _internalCallback method runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OnOrderClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OrdersRecyclerView.OnSwipeListener mCallback20;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback18;
    /**
     * Bit layout: 0x1 new count, 0x2 preparing count, 0x4 loading, 0x8 ready count, 0x10 order
     * list and 0x20 filter, matching local field ids 0 to 5, then 0x40 view model replaced and
     * 0x80 full rebind; 0x100 and 0x200 are only set on the local copy in executeBindings.
     * Starting at -1 marks everything pending until the constructor's invalidateAll narrows it to
     * 0x80.
     */
    private long mDirtyFlags = -1;

    public FragmentOrdersPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13 read by the private constructor; mapBindings walks
        // the inflated root and fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to the base class is the number of observed local fields, matching the
        // StateFlow slots 0 to 5 used by updateStateFlowRegistration and onFieldChange. Each cast
        // must match the view at that index, or construction fails with ClassCastException.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrderTypeView) bindings[1]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[10]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrderTypeView) bindings[3]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.orders.OrderTypeView) bindings[5]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.OrdersRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are reset to null, and setRootTag then tags the root so this
        // binding can later be found from it.
        this.mboundView0.setTag(null);
        this.newOrders.setTag(null);
        this.preparingOrders.setTag(null);
        this.readyOrders.setTag(null);
        this.rvOrders.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.textViewNewOrdersBadge.setTag(null);
        this.textViewNoData.setTag(null);
        this.textViewPreparingOrdersBadge.setTag(null);
        this.textViewReadyOrdersBadge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 1);
        // The callbacks hold this binding rather than a view model, so they read mViewModel when
        // an event fires, not the one present at construction.
        mCallback19 = new com.belnotia.totersmerchant.generated.callback.OnOrderClickListener(this, 5);
        mCallback16 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.belnotia.totersmerchant.generated.callback.OnSwipeListener(this, 6);
        mCallback18 = new com.belnotia.totersmerchant.generated.callback.OnRefreshListener(this, 4);
        // Queues the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough for a full pass because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting 0x80, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the view model's variable id here and in notifyPropertyChanged; any other id leaves
        // state untouched and returns false so the caller knows the variable was not taken.
        if (4 == variableId) {
            setViewModel((OrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x40 makes every block in executeBindings match, so the next pass re-reads and
     * re-registers all six flows on the new object. With null, every read falls back to null,
     * false or 0: badges get 0, no tab is selected and the list receives null.
     */
    public void setViewModel(@Nullable OrdersViewModel ViewModel) {
        // The field is written before requestRebind so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each flow was registered under in executeBindings, so these
        // cases must stay aligned with those numbers; an unknown slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewOrderCount((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPreparingOrderCount((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((StateFlow<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelReadyOrderCount((StateFlow<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelOrderModels((StateFlow<List<OrderModel>>) object, fieldId);
            case 5 :
                return onChangeViewModelOrderFilter((StateFlow<OrderFilter>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks the bit and returns true; any other field id
     * returns false and triggers nothing. The five handlers below follow the same rule with their
     * own bits.
     */
    private boolean onChangeViewModelNewOrderCount(StateFlow<Integer> ViewModelNewOrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreparingOrderCount(StateFlow<Integer> ViewModelPreparingOrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 also reruns the list block, because mask 0xd4 contains it, which keeps the no-data
     * text in step with loading.
     */
    private boolean onChangeViewModelIsLoading(StateFlow<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadyOrderCount(StateFlow<Integer> ViewModelReadyOrderCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderModels(StateFlow<List<OrderModel>> ViewModelOrderModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderFilter(StateFlow<OrderFilter> ViewModelOrderFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them in one locked step, so a flow change arriving
        // during the pass sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<OrderModel> ViewModelOrderModelsGetValue = null;
        boolean viewModelShouldShowNoData = false;
        boolean viewModelIsNew = false;
        boolean viewModelIsPreparing = false;
        boolean viewModelIsEmpty = false;
        StateFlow<Boolean> sViewModelIsLoading = null;
        StateFlow<Integer> ViewModelReadyOrderCount = null;
        boolean viewModelIsReady = false;
        StateFlow<OrderFilter> ViewModelOrderFilter = null;
        OrderFilter ViewModelOrderFilter1 = null;
        // viewModel
        OrdersViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.newOrderCount
        StateFlow<Integer> ViewModelNewOrderCount2 = null;
        // viewModel.preparingOrderCount
        StateFlow<Integer> ViewModelPreparingOrderCount2 = null;
        // viewModel.newOrderCount.getValue()
        Integer ViewModelNewOrderCountJavaLangObjectGetValue = null;
        int ViewModelNewOrderCountJavaLangObjectGetValueJavaLangInteger = 0;
        // viewModel.readyOrderCount.getValue()
        Integer ViewModelReadyOrderCountJavaLangObjectGetValue = null;
        int ViewModelReadyOrderCountJavaLangObjectGetValueJavaLangInteger = 0;
        // viewModel.isLoading.getValue()
        Boolean IsLoadingGetValue = null;
        boolean viewModelIsLoading = false;
        // viewModel.orderModels
        StateFlow<List<OrderModel>> OrderModels = null;
        // viewModel.preparingOrderCount.getValue()
        Integer ViewModelPreparingOrderCountJavaLangObjectGetValue = null;
        int ViewModelPreparingOrderCountJavaLangObjectGetValueJavaLangInteger = 0;

        // 0xff covers the six flow bits plus 0x40 and 0x80; when none is set, every read is
        // skipped and the internal bits 0x100 and 0x200 stay clear.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new-order emission sets 0x1, so 0xc1 matches and this block runs, while
            // the 0xd4 and 0xe0 blocks are skipped because 0x1 is not in their masks.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.newOrderCount
                        ViewModelNewOrderCount2 = ViewModel.getNewOrderCount();
                    }
                    // Registration runs on every pass through the block, so after the view model
                    // changes the binding follows the new flow; a null flow leaves the value null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelNewOrderCount2);


                    if (ViewModelNewOrderCount2 != null) {
                        // read viewModel.newOrderCount.getValue()
                        ViewModelNewOrderCountJavaLangObjectGetValue = ViewModelNewOrderCount2.getValue();
                    }


                    // safeUnbox turns a null count into 0, so a missing view model or flow reaches
                    // the badge as 0.
                    ViewModelNewOrderCountJavaLangObjectGetValueJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer)(java.lang.Object) ViewModelNewOrderCountJavaLangObjectGetValue);




            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.preparingOrderCount
                        ViewModelPreparingOrderCount2 = ViewModel.getPreparingOrderCount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelPreparingOrderCount2);


                    if (ViewModelPreparingOrderCount2 != null) {
                        // read viewModel.preparingOrderCount.getValue()
                        ViewModelPreparingOrderCountJavaLangObjectGetValue = ViewModelPreparingOrderCount2.getValue();
                    }


                    ViewModelPreparingOrderCountJavaLangObjectGetValueJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer)(java.lang.Object) ViewModelPreparingOrderCountJavaLangObjectGetValue);




            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.isLoading
                        sViewModelIsLoading = ViewModel.isLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sViewModelIsLoading);


                    if (sViewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        IsLoadingGetValue = sViewModelIsLoading.getValue();
                    }
                    viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(IsLoadingGetValue);

            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.readyOrderCount
                        ViewModelReadyOrderCount = ViewModel.getReadyOrderCount();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelReadyOrderCount);


                    if (ViewModelReadyOrderCount != null) {
                        // read viewModel.readyOrderCount.getValue()
                        ViewModelReadyOrderCountJavaLangObjectGetValue = ViewModelReadyOrderCount.getValue();
                    }


                    ViewModelReadyOrderCountJavaLangObjectGetValueJavaLangInteger = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer)(java.lang.Object) ViewModelReadyOrderCountJavaLangObjectGetValue);




            }
            // Mask 0xd4 includes the loading bit 0x4 as well as the list bit 0x10, because the
            // no-data decision below needs both values.
            if ((dirtyFlags & 0xd4L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.orderModels
                        OrderModels = ViewModel.getOrderModels();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, OrderModels);


                    if (OrderModels != null) {
                        // read viewModel.orderModels.getValue()
                        ViewModelOrderModelsGetValue = OrderModels.getValue();
                    }


                    // viewModel.isEmpty: a missing list counts as empty
                    boolean viewModelIsEmpty_1 = (ViewModelOrderModelsGetValue != null ? ViewModelOrderModelsGetValue.size() : 0) == 0;
                // The result is recorded as an extra bit on the local copy only: 0x200 for an
                // empty or missing list, 0x100 otherwise, so the 0x200 block below runs only in
                // the empty case.
                if((dirtyFlags & 0xd4L) != 0) {
                    if(viewModelIsEmpty_1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    viewModelIsEmpty = viewModelIsEmpty_1;
            }
            // Each of the three flags is true only for its own filter; a null filter value leaves
            // all three false, so no tab is shown as selected.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.orderFilter
                        ViewModelOrderFilter = ViewModel.getOrderFilter();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelOrderFilter);


                    if (ViewModelOrderFilter != null) {
                        // read viewModel.orderFilter.getValue()
                        ViewModelOrderFilter1 = ViewModelOrderFilter.getValue();
                    }


                    // read viewModel.orderFilter == OrderFilter.PREPARING
                    boolean orderFilterEqualsOrderFilterPreparing = (ViewModelOrderFilter1) == (OrderFilter.PREPARING);
                    // read viewModel.orderFilter == OrderFilter.READY
                    boolean orderFilterEqualsOrderFilterReady = (ViewModelOrderFilter1) == (OrderFilter.READY);
                    // read viewModel.orderFilter == OrderFilter.NEW
                    boolean orderFilterEqualsOrderFilterNew = (ViewModelOrderFilter1) == (OrderFilter.NEW);
                    viewModelIsPreparing = orderFilterEqualsOrderFilterPreparing;
                    viewModelIsReady = orderFilterEqualsOrderFilterReady;
                    viewModelIsNew = orderFilterEqualsOrderFilterNew;

            }
        }
        // read viewModel.isEmpty ? !viewModel.isLoading : false
        boolean viewModelShouldShowNoData_1 = false;
        // Runs only when the list block found an empty list; it reads isLoading again, keeping the
        // earlier value if the flow is missing. Example: an empty list with isLoading true gives
        // false, and with isLoading false gives true; with no view model the list is missing and
        // loading unboxes to false, so the text is shown.
        if ((dirtyFlags & 0x200L) != 0) {


                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.isLoading
                    sViewModelIsLoading = ViewModel.isLoading();
                }
                // Slot 2 is the same slot the loading block uses, so both paths track one flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sViewModelIsLoading);


                // read viewModel.isLoading.getValue()
                IsLoadingGetValue = sViewModelIsLoading != null ? sViewModelIsLoading.getValue() : IsLoadingGetValue;


                // read !viewModel.isLoading.getValue()
                viewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(IsLoadingGetValue);
                boolean isLoadingGetValueNot = !viewModelIsLoading;
                viewModelShouldShowNoData_1 = isLoadingGetValueNot;
        }
            // A non-empty list forces false regardless of loading, since
            // viewModelShouldShowNoData_1 is only computed for the empty case.
            if((dirtyFlags & 0xd4L) != 0) {
                viewModelShouldShowNoData = viewModelIsEmpty ? viewModelShouldShowNoData_1 : false;
            }


        // Selection state is pushed only when the filter or view model changes, or on a full pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setSelected(this.newOrders, viewModelIsNew);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setSelected(this.preparingOrders, viewModelIsPreparing);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setSelected(this.readyOrders, viewModelIsReady);
        }
        // Listeners are attached only on a full pass, not on a view model change, because the
        // callbacks look up mViewModel at event time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.newOrders.setOnClickListener(mCallback15);
            this.preparingOrders.setOnClickListener(mCallback16);
            this.readyOrders.setOnClickListener(mCallback17);
            com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.BindingAdaptersKt.setOnOrderClickListener(this.rvOrders, mCallback19);
            com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.BindingAdaptersKt.setOnOrderSwipeListener(this.rvOrders, mCallback20);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setOnSwipeListener(this.swipeRefreshLayout, mCallback18);
        }
        // Mask 0xd0 leaves out the loading bit, so a loading change does not resend the list to
        // the RecyclerView.
        if ((dirtyFlags & 0xd0L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.orders.orderlist.BindingAdaptersKt.setOrders(this.rvOrders, ViewModelOrderModelsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setLoading(this.swipeRefreshLayout, viewModelIsLoading);
        }
        // Each badge gets its count only when its own flow, the view model or a full pass marks
        // it.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setCountOrGone(this.textViewNewOrdersBadge, ViewModelNewOrderCountJavaLangObjectGetValueJavaLangInteger);
        }
        // Uses 0xd4 like the list block, so the text updates on both list and loading changes.
        if ((dirtyFlags & 0xd4L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewNoData, viewModelShouldShowNoData);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setCountOrGone(this.textViewPreparingOrdersBadge, ViewModelPreparingOrderCountJavaLangObjectGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setCountOrGone(this.textViewReadyOrdersBadge, ViewModelReadyOrderCountJavaLangObjectGetValueJavaLangInteger);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        OrdersViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Receives clicks from the three tab views: source ids 1, 2 and 3 select the NEW,
        // PREPARING and READY filters, and any other id does nothing. Without a view model the
        // click is dropped.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.setSelectedOrderFilter(OrderFilter.PREPARING);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.setSelectedOrderFilter(OrderFilter.READY);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    ViewModel.setSelectedOrderFilter(OrderFilter.NEW);
                }
                break;
            }
        }
    }
    /**
     * Fired with source id 5 from the order list; the clicked OrderModel is forwarded unchanged,
     * and nothing happens while no view model is set.
     */
    public final void _internalCallbackOnOrderClicked(int sourceId , com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrdersViewModel ViewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.onOrderClicked(callbackArg_0);
        }
    }
    /**
     * Fired with source id 6 from the list's swipe listener; it forwards the swiped order to
     * onOrderSwiped, or drops it without a view model.
     */
    public final void _internalCallbackOnSwipe(int sourceId , com.belnotia.totersmerchant.portraitrevamp.ui.orders.model.OrderModel callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrdersViewModel ViewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.onOrderSwiped(callbackArg_0);
        }
    }
    /**
     * Fired with source id 4 from the pull-to-refresh gesture and calls getAllOrders. The refresh
     * indicator is driven afterwards by isLoading through setLoading in executeBindings, not by
     * this method.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OrdersViewModel ViewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.getAllOrders();
        }
    }
}
