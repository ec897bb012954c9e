/*
 * Connects the custom item details screen to CustomItemDetailsViewModel in both directions.
 * executeBindings reads four view-model flows (item name, item price, quantity and form validity)
 * and subscribes to each by a local field index. It then pushes their values into the three text
 * fields and into the save button's enabled state. Text typed into the fields goes back through
 * three InverseBindingListener objects into the matching VetoableStateFlow, and the two quantity
 * buttons reach decrementQuantity or incrementQuantity through _internalCallbackOnClick. The
 * mDirtyFlags bit set ties this together: changes set bits under the instance lock, and
 * executeBindings takes and clears them in one step.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.generated.callback.OnClickListener;
import com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow;
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt;
import com.belnotia.totersmerchant.portraitrevamp.ui.customitemdetails.CustomItemDetailsViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentCustomItemDetailsBindingImpl extends FragmentCustomItemDetailsBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * Slots 0 to 6 hold the tagged, bound views, and slots 7 to 15 come from this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * There is one inverse listener per editable field, created in the constructor. Each is
     * attached as a text watcher only on a full rebind (bit 32), and each reads the field's
     * current content and writes it into the view model.
     */
    private InverseBindingListener editTextItemNameandroidTextAttrChanged;
    private InverseBindingListener editTextItemPriceandroidTextAttrChanged;
    private InverseBindingListener editTextQuantityandroidTextAttrChanged;
    /**
     * Pending-change bits: 1 item price, 2 form validity, 4 quantity and 8 item name are set by
     * the change handlers; 16 means the view model was replaced and 32 means a full rebind.
     * executeBindings tests them against masks such as 49 (32 | 16 | 1), so a field is refreshed
     * when its own flow changed, when the view model changed, or when everything is invalid.
     */
    private long mDirtyFlags;

    @NonNull
    private final ScrollView mboundView0;
    /**
     * These click listeners carry source ids 1 and 2, which _internalCallbackOnClick uses to
     * choose between decrement and increment.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraint_layout_root, 7);
        sViewsWithIds.put(R.id.constraint_layout_form_container, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.text_input_layout_item_name, 10);
        sViewsWithIds.put(R.id.text_input_layout_item_price, 11);
        sViewsWithIds.put(R.id.group_keyboard_visibility, 12);
        sViewsWithIds.put(R.id.text_input_layout_quantity, 13);
        sViewsWithIds.put(R.id.button_cancel, 14);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 15);
    }

    /**
     * Receives the views found by mapBindings and passes them to the superclass along with 4 local
     * observable fields, one for each flow index 0 to 3 used in executeBindings and onFieldChange.
     */
    private FragmentCustomItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (MaterialButton) bindings[14], (MaterialButton) bindings[3], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[7], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[4], (Group) bindings[12], (Space) bindings[15], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[13], (TextView) bindings[9]);
        this.editTextItemNameandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Takes the typed text as a String and stores it in itemName. If the view model or
                // its flow is null nothing happens, so edits made before setViewModel are not
                // recorded.
                String editTextItemNamegetTextString = TextViewBindingAdapter.getTextString(FragmentCustomItemDetailsBindingImpl.this.editTextItemName);
                CustomItemDetailsViewModel viewModel = FragmentCustomItemDetailsBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    VetoableStateFlow<String> itemNameInViewModel = viewModel.getItemName();
                    boolean itemNameInViewModelJavaLangObjectNull = itemNameInViewModel != null;
                    if (itemNameInViewModelJavaLangObjectNull) {
                        itemNameInViewModel.setValue(editTextItemNamegetTextString);
                    }
                }
            }
        };
        this.editTextItemPriceandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // BindingAdaptersKt.getAmount turns the field text into a double, which is written
                // into itemPrice. As with the name field, a null view model or flow drops the
                // edit.
                double editTextItemPriceDoublegetAmount = BindingAdaptersKt.getAmount(FragmentCustomItemDetailsBindingImpl.this.editTextItemPrice);
                CustomItemDetailsViewModel viewModel = FragmentCustomItemDetailsBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    VetoableStateFlow<Double> itemPrice = viewModel.getItemPrice();
                    boolean itemPriceJavaLangObjectNull = itemPrice != null;
                    if (itemPriceJavaLangObjectNull) {
                        itemPrice.setValue(editTextItemPriceDoublegetAmount);
                    }
                }
            }
        };
        this.editTextQuantityandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Follows the same path as the price field, but the parsed amount goes into the
                // quantity flow.
                double editTextQuantityDoublegetAmount = BindingAdaptersKt.getAmount(FragmentCustomItemDetailsBindingImpl.this.editTextQuantity);
                CustomItemDetailsViewModel viewModel = FragmentCustomItemDetailsBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    VetoableStateFlow<Double> quantity = viewModel.getQuantity();
                    boolean quantityJavaLangObjectNull = quantity != null;
                    if (quantityJavaLangObjectNull) {
                        quantity.setValue(editTextQuantityDoublegetAmount);
                    }
                }
            }
        };
        // Starts with every bit set; invalidateAll then narrows it to the full-rebind bit 32 and
        // schedules the first pass.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to locate these views in the
        // layout.
        this.buttonDecrementQuantity.setTag(null);
        this.buttonIncrementQuantity.setTag(null);
        this.buttonSaveChanges.setTag(null);
        this.editTextItemName.setTag(null);
        this.editTextItemPrice.setTag(null);
        this.editTextQuantity.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.mboundView0 = scrollView;
        scrollView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that reach _internalCallbackOnClick.
        this.mCallback13 = new OnClickListener(this, 1);
        this.mCallback14 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public FragmentCustomItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into a 16-slot array, matching the indices read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // This assigns 32 instead of OR-ing it, so earlier bits are replaced. Nothing is lost,
        // because 32 is part of every mask tested in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean set = true;
        // Only variable id 4 is accepted. Any other id returns false so the caller knows the value
        // was not applied.
        if (4 != variableId) {
            set = false;
        } else {
            setViewModel((CustomItemDetailsViewModel) variable);
        }
        return set;
    }

    @Override // com.belnotia.totersmerchant.databinding.FragmentCustomItemDetailsBinding
    public void setViewModel(@Nullable CustomItemDetailsViewModel ViewModel) {
        // Bit 16 is part of every mask, so it forces every flow to be re-read and re-registered on
        // the next pass. notifyPropertyChanged(4) tells observers of this binding that the
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Routes a flow change by the index it was registered under in executeBindings: 0 item
        // price, 1 form validity, 2 quantity, 3 item name. Any other index reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelItemName((VetoableStateFlow) object, fieldId);
                }
                return onChangeViewModelQuantity((VetoableStateFlow) object, fieldId);
            }
            return onChangeViewModelIsFormValid((StateFlow) object, fieldId);
        }
        return onChangeViewModelItemPrice((VetoableStateFlow) object, fieldId);
    }

    private boolean onChangeViewModelItemPrice(VetoableStateFlow<Double> viewModelItemPrice, int fieldId) {
        // Only field id 0 marks the price dirty with bit 1. Returning true lets the base class
        // schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelIsFormValid(StateFlow<Boolean> viewModelIsFormValid, int fieldId) {
        // Bit 2 affects only the save button's enabled state.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelQuantity(VetoableStateFlow<Double> viewModelQuantity, int fieldId) {
        // Bit 4 refreshes only the quantity field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelItemName(VetoableStateFlow<String> viewModelItemName, int fieldId) {
        // Bit 8 refreshes only the item name field.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        VetoableStateFlow<String> viewModelItemName;
        long dirtyFlags;
        VetoableStateFlow<Double> viewModelItemPrice;
        VetoableStateFlow<Double> viewModelQuantity;
        StateFlow<Boolean> viewModelIsFormValid;
        Double viewModelItemPriceValue;
        String viewModelItemNameValue;
        Double viewModelQuantityValue;
        boolean aBoolean;
        long dirtyFlags2;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CustomItemDetailsViewModel viewModel = this.mViewModel;
        // 63 covers all six bits, so when no bit is set no flow is read.
        if ((63 & dirtyFlags) == 0) {
            viewModelItemName = null;
            viewModelItemPrice = null;
            viewModelQuantity = null;
            viewModelIsFormValid = null;
            viewModelItemPriceValue = null;
            viewModelQuantityValue = null;
            viewModelItemNameValue = null;
            aBoolean = false;
        } else {
            // Example: a price change sets bit 1; 1 & 49 is nonzero, so this block runs, while 1 &
            // 56 is zero, so the name field is left alone. updateStateFlowRegistration moves the
            // index-0 subscription to whatever flow the current view model returns.
            if ((dirtyFlags & 49) != 0) {
                viewModelItemPrice = viewModel != null ? viewModel.getItemPrice() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelItemPrice);
                viewModelItemPriceValue = viewModelItemPrice != null ? viewModelItemPrice.getValue() : null;
            } else {
                viewModelItemPrice = null;
                viewModelItemPriceValue = null;
            }
            if ((dirtyFlags & 50) != 0) {
                viewModelIsFormValid = viewModel != null ? viewModel.isFormValid() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsFormValid);
                // safeUnbox turns a null validity, which comes from a missing view model or flow,
                // into false, and that disables the save button.
                aBoolean = ViewDataBinding.safeUnbox(viewModelIsFormValid != null ? viewModelIsFormValid.getValue() : null);
            } else {
                viewModelIsFormValid = null;
                aBoolean = false;
            }
            if ((dirtyFlags & 52) != 0) {
                viewModelQuantity = viewModel != null ? viewModel.getQuantity() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelQuantity);
                viewModelQuantityValue = viewModelQuantity != null ? viewModelQuantity.getValue() : null;
            } else {
                viewModelQuantity = null;
                viewModelQuantityValue = null;
            }
            if ((dirtyFlags & 56) != 0) {
                viewModelItemName = viewModel != null ? viewModel.getItemName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemName);
                viewModelItemNameValue = viewModelItemName != null ? viewModelItemName.getValue() : null;
            } else {
                viewModelItemNameValue = null;
            }
        }
        // Click listeners and text watchers are attached only on a full rebind. They read
        // mViewModel when an event fires, so they need no refresh when the view model changes.
        boolean aBoolean2 = (dirtyFlags & 32) != 0;
        if (aBoolean2) {
            this.buttonDecrementQuantity.setOnClickListener(this.mCallback13);
            this.buttonIncrementQuantity.setOnClickListener(this.mCallback14);
            dirtyFlags2 = dirtyFlags;
            TextViewBindingAdapter.setTextWatcher(this.editTextItemName, null, null, null, this.editTextItemNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextItemPrice, null, null, null, this.editTextItemPriceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editTextQuantity, null, null, null, this.editTextQuantityandroidTextAttrChanged);
        } else {
            dirtyFlags2 = dirtyFlags;
        }
        long dirtyFlags3 = dirtyFlags2 & 50;
        if (dirtyFlags3 != 0) {
            this.buttonSaveChanges.setEnabled(aBoolean);
        }
        if ((dirtyFlags2 & 56) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // value that came from this field's own inverse listener is not written back over the
            // user's typing.
            TextViewBindingAdapter.setText(this.editTextItemName, viewModelItemNameValue);
        }
        if ((dirtyFlags2 & 49) != 0) {
            // Price and quantity are formatted by BindingAdaptersKt.setDoubleAmount. The value
            // passed is null when the view model or the flow is missing.
            BindingAdaptersKt.setDoubleAmount(this.editTextItemPrice, viewModelItemPriceValue);
        }
        if ((dirtyFlags2 & 52) != 0) {
            BindingAdaptersKt.setDoubleAmount(this.editTextQuantity, viewModelQuantityValue);
        }
    }

    @Override // com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        boolean z = false;
        // sourceId 1 belongs to the decrement button's listener and 2 to the increment button's.
        // With no view model the click is ignored.
        if (sourceId == 1) {
            CustomItemDetailsViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.decrementQuantity();
                return;
            }
            return;
        }
        if (sourceId == 2) {
            CustomItemDetailsViewModel viewModel2 = this.mViewModel;
            if (viewModel2 != null) {
                z = true;
            }
            viewModelJavaLangObjectNull = z;
            if (viewModelJavaLangObjectNull) {
                viewModel2.incrementQuantity();
            }
        }
    }
}
