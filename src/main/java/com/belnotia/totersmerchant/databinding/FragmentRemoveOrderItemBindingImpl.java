/*
 * Binds a remove-order-item view model to a confirm button, an availability switch and an item
 * status picker inside a scroll view. Three state flows from the view model are observed under
 * local ids 0 to 2, and a change in any of them, or a new view model, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits, rereads and re-registers
 * only the flows whose bits are set, then pushes the values to the widgets. The switch writes its
 * checked state back into the shouldChangeAvailability flow through an inverse listener that is
 * attached only on a full bind.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnotia.totersmerchant.BR;
import com.belnotia.totersmerchant.R;

public class FragmentRemoveOrderItemBindingImpl extends FragmentRemoveOrderItemBinding {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expressions to their slots (4 to 11) in the bindings
     * array, while slot 0 is the scroll view and slots 1 to 3 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_current_status_title, 4);
        sViewsWithIds.put(R.id.text_view_current_status, 5);
        sViewsWithIds.put(R.id.text_view_confirmation_note, 6);
        sViewsWithIds.put(R.id.image_view_availability_indicator, 7);
        sViewsWithIds.put(R.id.image_view_menu_items, 8);
        sViewsWithIds.put(R.id.text_view_switch_note, 9);
        sViewsWithIds.put(R.id.button_cancel, 10);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    private androidx.databinding.InverseBindingListener checkBoxChangeAvailabilityandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes. It reads isChecked and stores it in the
        // view model's shouldChangeAvailability flow, which sets bit 0x2 through onFieldChange and
        // leads to a rebind that calls setChecked with the same value.
        @Override
        public void onChange() {
            // Inverse of viewModel.shouldChangeAvailability
            boolean callbackArg_0 = checkBoxChangeAvailability.isChecked();
            // viewModel
            com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel viewModel = mViewModel;
            // viewModel.getShouldChangeAvailability()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShouldChangeAvailability = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getShouldChangeAvailability() != null
            boolean viewModelShouldChangeAvailabilityJavaLangObjectNull = false;



            // With no view model, or a null flow, the user's toggle is dropped and nothing is
            // written back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShouldChangeAvailability = viewModel.getShouldChangeAvailability();

                viewModelShouldChangeAvailabilityJavaLangObjectNull = (viewModelShouldChangeAvailability) != (null);
                if (viewModelShouldChangeAvailabilityJavaLangObjectNull) {




                    // callbackArg_0 is autoboxed, so the flow always receives a non-null Boolean
                    // from here.
                    viewModelShouldChangeAvailability.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 12 passed to mapBindings is the array size, covering slots 0 to 11 from the root, the
     * three bound views and the eight id-only views.
     */
    public FragmentRemoveOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the count of observable fields, matching local ids 0, 1 and 2 in
     * onFieldChange. invalidateAll must run last so the first bind sees every view already
     * assigned.
     */
    private FragmentRemoveOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPicker) bindings[2]
            );
        // Clears the tags that mapBindings used to find these bound views.
        this.buttonConfirm.setTag(null);
        this.checkBoxChangeAvailability.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.viewOrderItemStatusPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 4 alone, which is enough for a full
                // bind because every mask in executeBindings includes it. For example, 0x10 & 0x19
                // = 0x10, which is non-zero, so the status block runs, and bit 4 alone also
                // triggers the listener block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including bits from a flow change that has not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the same id passed to notifyPropertyChanged in setViewModel, is accepted. Any
        // other id returns false and the value is ignored.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads and
            // re-registers all three flows. It is not part of the 0x10 listener block, and the
            // listener needs no reattaching because it reads mViewModel each time it fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration in executeBindings, so 0
        // is the order item status, 1 is shouldChangeAvailability and 2 is isFormValid. An unknown
        // id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderItemStatus((kotlinx.coroutines.flow.MutableStateFlow<com.belnotia.totersmerchant.portraitrevamp.model.Availability>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldChangeAvailability((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOrderItemStatus(kotlinx.coroutines.flow.MutableStateFlow<com.belnotia.totersmerchant.portraitrevamp.model.Availability> ViewModelOrderItemStatus, int fieldId) {
        // Only whole-value changes (BR._all) count. A true result means a dirty bit was set and a
        // rebind is wanted.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelShouldChangeAvailability(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShouldChangeAvailability, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsFormValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a flow change that arrives during this bind
        // sets bits for the next pass instead of being lost or cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.removeorderitem.RemoveOrderItemViewModel viewModel = mViewModel;
        // viewModel.shouldChangeAvailability ? 1.0f : 0.5f
        float viewModelShouldChangeAvailabilityViewF1Point0FViewF0Point5F = 0;
        // viewModel.getOrderItemStatus().getValue() != null ? viewModel.getOrderItemStatus().getValue().getUnavailableUntil() : null
        java.lang.Long viewModelOrderItemStatusJavaLangObjectNullViewModelOrderItemStatusValueUnavailableUntilJavaLangNull = null;
        // viewModel.shouldChangeAvailability
        boolean viewModelShouldChangeAvailability = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getOrderItemStatus()
        kotlinx.coroutines.flow.MutableStateFlow<com.belnotia.totersmerchant.portraitrevamp.model.Availability> viewModelOrderItemStatus = null;
        // viewModel.isFormValid()
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormValid = null;
        // viewModel.getOrderItemStatus().getValue()
        com.belnotia.totersmerchant.portraitrevamp.model.Availability viewModelOrderItemStatusValue = null;
        // viewModel.getOrderItemStatus() != null
        boolean viewModelOrderItemStatusJavaLangObjectNull = false;
        // viewModel.getOrderItemStatus().getValue() != null
        boolean viewModelOrderItemStatusValueJavaLangObjectNull = false;
        // viewModel.getShouldChangeAvailability()
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShouldChangeAvailability1 = null;
        // viewModel.isFormValid() != null
        boolean viewModelIsFormValidJavaLangObjectNull = false;
        // viewModel.shouldChangeAvailability()
        java.lang.Boolean viewModelShouldChangeAvailabilityViewModelBoolean = null;
        // viewModel.getShouldChangeAvailability() != null
        boolean viewModelShouldChangeAvailabilityJavaLangObjectNull = false;
        // viewModel.getOrderItemStatus().getValue().getUnavailableUntil()
        java.lang.Long viewModelOrderItemStatusValueUnavailableUntil = null;
        // viewModel.isFormValid()
        java.lang.Boolean viewModelIsFormValid1Boolean = null;
        // viewModel.isFormValid() != null ? viewModel.isFormValid() : false
        boolean viewModelIsFormValidJavaLangObjectNullViewModelIsFormValid1Boolean = false;

        // 0x1f covers bits 0 to 4, meaning any observed flow, the view model, or a full bind.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: the status flow changed, the view model was replaced, or a
            // full bind is running.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOrderItemStatus()
                        viewModelOrderItemStatus = viewModel.getOrderItemStatus();
                    }
                // Id 0 here must match case 0 in onFieldChange, or status changes would set the
                // wrong dirty bit.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOrderItemStatus);


                if (viewModelOrderItemStatus != null) {
                    // read viewModel.getOrderItemStatus().getValue()
                    viewModelOrderItemStatusValue = viewModelOrderItemStatus.getValue();
                }


                // read viewModel.getOrderItemStatus().getValue() != null
                viewModelOrderItemStatusValueJavaLangObjectNull = (viewModelOrderItemStatusValue) != (null);
                // When the status value is null, unavailableUntil stays null and both picker
                // setters below receive null.
                if (viewModelOrderItemStatusValueJavaLangObjectNull) {


                    // read viewModel.getOrderItemStatus().getValue().getUnavailableUntil()
                    viewModelOrderItemStatusValueUnavailableUntil = viewModelOrderItemStatusValue.getUnavailableUntil();
                }
            }
            // 0x1a is bits 1, 3 and 4 for the shouldChangeAvailability flow.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getShouldChangeAvailability()
                        viewModelShouldChangeAvailability1 = viewModel.getShouldChangeAvailability();
                    }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShouldChangeAvailability1);


                // A missing view model, flow or value leaves the Boolean null, which safeUnbox
                // turns into false, so the alpha becomes 0.5.
                if (viewModelShouldChangeAvailability1 != null) {
                    // read viewModel.shouldChangeAvailability()
                    viewModelShouldChangeAvailabilityViewModelBoolean = viewModelShouldChangeAvailability1.getValue();
                }


                // read viewModel.shouldChangeAvailability()
                viewModelShouldChangeAvailability = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldChangeAvailabilityViewModelBoolean);
                // Records which branch of the alpha expression applies, bit 6 for true and bit 5
                // for false, only in the local copy and not in mDirtyFlags.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShouldChangeAvailability) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.shouldChangeAvailability ? 1.0f : 0.5f
                viewModelShouldChangeAvailabilityViewF1Point0FViewF0Point5F = viewModelShouldChangeAvailability ? 1.0f : 0.5f;
            }
            // 0x1c is bits 2, 3 and 4 for the isFormValid flow.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid()
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                // Registered under id 2, matching the StateFlow cast in case 2 of onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsFormValid);


                if (viewModelIsFormValid != null) {
                    // read viewModel.isFormValid()
                    viewModelIsFormValid1Boolean = viewModelIsFormValid.getValue();
                }


                // read viewModel.isFormValid() != null
                viewModelIsFormValidJavaLangObjectNull = (viewModelIsFormValid1Boolean) != (null);
                // A null validity value leaves the result false, so the confirm button is disabled
                // until the flow holds a Boolean.
                if (viewModelIsFormValidJavaLangObjectNull) {


                    // read viewModel.isFormValid() != null ? viewModel.isFormValid() : false
                    viewModelIsFormValidJavaLangObjectNullViewModelIsFormValid1Boolean = viewModelIsFormValid1Boolean;
                }
            }
        }
        // Uses the same mask as the read block above, so the button is only updated with a freshly
        // read value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.buttonConfirm.setEnabled(viewModelIsFormValidJavaLangObjectNullViewModelIsFormValid1Boolean);
        }
        // When the flag is false, the switch is unchecked and the picker becomes unclickable and
        // half transparent (alpha 0.5). When it is true, the picker is clickable and fully opaque
        // (alpha 1.0).
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxChangeAvailability, viewModelShouldChangeAvailability);
            this.viewOrderItemStatusPicker.setClickable(viewModelShouldChangeAvailability);
            // View.setAlpha exists from API level 11, so older builds skip the fade.
            if(getBuildSdkInt() >= 11) {

                this.viewOrderItemStatusPicker.setAlpha(viewModelShouldChangeAvailabilityViewF1Point0FViewF0Point5F);
            }
        }
        // Bit 4 is set only by invalidateAll, so the inverse listener is attached once per full
        // bind rather than on every flow change.
        if ((dirtyFlags & 0x10L) != 0) {

            // No plain OnCheckedChangeListener is passed, so checked changes reach the view model
            // only through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxChangeAvailability, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxChangeAvailabilityandroidCheckedAttrChanged);
        }
        // Both picker values come from the same status snapshot read in the 0x19 block, so the
        // date and status shown always match each other.
        if ((dirtyFlags & 0x19L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPickerKt.setDateTime(this.viewOrderItemStatusPicker, viewModelOrderItemStatusValueUnavailableUntil);
            com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPickerKt.setStatus(this.viewOrderItemStatusPicker, viewModelOrderItemStatusValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderItemStatus
        flag 1 (0x2L): viewModel.shouldChangeAvailability
        flag 2 (0x4L): viewModel.isFormValid
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.shouldChangeAvailability ? 1.0f : 0.5f
        flag 6 (0x40L): viewModel.shouldChangeAvailability ? 1.0f : 0.5f
    flag mapping end*/
}
