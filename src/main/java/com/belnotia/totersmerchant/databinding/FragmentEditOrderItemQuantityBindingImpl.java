/*
 * Binds the edit-quantity layout to an EditQuantityViewModel. It observes four of the view model's
 * flows (final total, quantity error, input validity and quantity) and pushes their values into
 * the quantity field, its error text, the save button and the before and after price labels. Each
 * change sets a bit in mDirtyFlags under a lock and requests a rebind. executeBindings later takes
 * a snapshot of those bits, clears them and refreshes only the views whose mask matches. Text
 * typed into the quantity field goes the other way, through an inverse listener into
 * viewModel.quantity, and the two step buttons go through _internalCallbackOnClick to
 * decrementQuantity or incrementQuantity.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt;

/**
 * Implementing the click Listener lets the two OnClickListener callbacks built in the constructor
 * call back into _internalCallbackOnClick on this instance, tagged with their source id.
 */
public class FragmentEditOrderItemQuantityBindingImpl extends FragmentEditOrderItemQuantityBinding implements com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 8 to 11 in the bindings array
        // that mapBindings fills. The constructor reads those slots by index, so these numbers
        // must match the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_confirmation_note, 8);
        sViewsWithIds.put(R.id.constraint_layout_customer_info, 9);
        sViewsWithIds.put(R.id.button_cancel, 10);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 11);
    }
    // views
    @NonNull
    private final com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * mCallback32 carries source id 1 and is set on the decrement button; mCallback33 carries id 2
     * and is set on the increment button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's text as a primitive double through getAmount and writes it into
        // viewModel.quantity. If the view model or its quantity flow is null, the edit is dropped
        // without error. The view model is read once into a local so that a concurrent
        // setViewModel cannot swap it between the null check and the write.
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity.value
            double viewModelQuantityValue = BindingAdaptersKt.getAmount(editTextQuantity);
            // viewModel
            com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.quantity
            com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow<java.lang.Double> viewModelQuantity = null;
            // viewModel.quantity != null
            boolean viewModelQuantityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuantity = viewModel.getQuantity();

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    viewModelQuantity.setValue(((double) (viewModelQuantityValue)));
                }
            }
        }
    };

    /**
     * Bits: 0x1 finalTotal, 0x2 quantityError, 0x4 isInputValid, 0x8 quantity (local fields 0 to
     * 3), 0x10 view model replaced, 0x20 full invalidation. The initial -1L is overwritten by the
     * invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentEditOrderItemQuantityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total number of view slots, indexes 0 to 11, that mapBindings collects from
        // the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEditOrderItemQuantityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches cases 0 to 3 in onFieldChange.
        // Slot 0, the root LoaderView, is not passed up; it is kept here as mboundView0.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.ContactCustomerNoteView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Space) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views and the root so that the library's layout markers
        // don't stay on them after the views have been found.
        this.buttonDecrementQuantity.setTag(null);
        this.buttonIncrementQuantity.setTag(null);
        this.buttonSaveChanges.setTag(null);
        this.editTextQuantity.setTag(null);
        this.mboundView0 = (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[0];
        this.mboundView0.setTag(null);
        this.textInputLayoutQuantity.setTag(null);
        this.textViewPriceAfterModification.setTag(null);
        this.textViewPriceBeforeModification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 2);
        // These source ids are the cases in _internalCallbackOnClick: 1 decrements and 2
        // increments.
        mCallback32 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it no listener is attached and no value is shown
        // until something changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is part of every mask tested in executeBindings,
                // so every view gets refreshed on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, whether from invalidation, a new view model or a flow emission, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4, the view model, belongs to this layout. For any other id the method
        // returns false so the caller knows the value was not taken.
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every observed-field mask and in 0x30, so a new view model makes every
            // flow be read again and registered again.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateStateFlowRegistration in executeBindings, so
        // each case must keep the same number as its registration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinalTotal((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelQuantityError((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsInputValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelQuantity((com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinalTotal(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelFinalTotal, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is ignored and returns false. The
        // three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantityError(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelQuantityError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInputValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsInputValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow<java.lang.Double> ViewModelQuantity, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while binding
            // runs sets fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelFinalTotalValue = 0.0;
        java.lang.String viewModelMeasurementUnit = null;
        int viewModelQuantityErrorValue = 0;
        java.lang.Double viewModelFinalTotalValueJavaLangObjectNull = null;
        java.lang.String viewModelCurrencyRef = null;
        boolean viewModelIsInputValidValue = false;
        int viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNullViewColorFromResourceTextViewPriceBeforeModificationColorBlackInt0xff000000TextViewPriceBeforeModificationColorTextGrayInt0xff808080 = 0;
        boolean viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNull = false;
        java.lang.Integer viewModelQuantityErrorValueInt = null;
        java.lang.Boolean viewModelIsInputValidValueInt = null;
        com.belnotia.totersmerchant.data.model.orders.Currency viewModelCurrency = null;
        boolean viewModelCurrencyJavaLangObjectNull = false;
        boolean viewModelBasePriceViewModelFinalTotalValue = false;
        double viewModelBasePrice = 0.0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelFinalTotal = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelQuantityError = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsInputValid = null;
        com.belnotia.totersmerchant.portraitrevamp.flow.VetoableStateFlow<java.lang.Double> viewModelQuantity = null;
        boolean viewModelQuantityJavaLangObjectNull = false;
        java.lang.Double viewModelQuantityValue = null;

        // 0x3f covers all six bits. When none is set, nothing is read and only the later view
        // blocks are checked.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs for a finalTotal emission, a new view model or full invalidation. Currency,
            // final total and base price are read together because both price labels depend on
            // them.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.currency
                        viewModelCurrency = viewModel.getCurrency();
                        // read viewModel.finalTotal
                        viewModelFinalTotal = viewModel.getFinalTotal();
                        // read viewModel.basePrice
                        viewModelBasePrice = viewModel.getBasePrice();
                    }

                    // Registers the finalTotal flow as local field 0 so its emissions reach
                    // onChangeViewModelFinalTotal. With no view model a null flow is passed, which
                    // drops any earlier observation.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFinalTotal);


                    // read (viewModel.currency) != (null)
                    viewModelCurrencyJavaLangObjectNull = (viewModelCurrency) != (null);
                    if (viewModelCurrencyJavaLangObjectNull) {


                            // read viewModel.currency.ref
                            viewModelCurrencyRef = viewModelCurrency.getRef();
                    }

                    if (viewModelFinalTotal != null) {
                        // read viewModel.finalTotal.value
                        viewModelFinalTotalValueJavaLangObjectNull = viewModelFinalTotal.getValue();
                    }
                    // read safeUnbox(viewModel.finalTotal.value)
                    viewModelFinalTotalValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinalTotalValueJavaLangObjectNull);
                    // read viewModel.basePrice != viewModel.finalTotal.value
                    viewModelBasePriceViewModelFinalTotalValue = (((double) (viewModelBasePrice)) != ((double) (viewModelFinalTotalValue)));
                    // read viewModel.basePrice == viewModel.finalTotal.value
                    viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNull = (((double) (viewModelBasePrice)) == ((double) (viewModelFinalTotalValue)));
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.basePrice == viewModel.finalTotal.value ? @color/colorBlack : @color/textGray
                    viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNullViewColorFromResourceTextViewPriceBeforeModificationColorBlackInt0xff000000TextViewPriceBeforeModificationColorTextGrayInt0xff808080 = ((viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNull) ? (getColorFromResource(textViewPriceBeforeModification, R.color.colorBlack)) : (getColorFromResource(textViewPriceBeforeModification, R.color.textGray)));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.quantityError
                        viewModelQuantityError = viewModel.getQuantityError();
                    }

                    // Slot 1 for quantityError, handled the same way as slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuantityError);


                    if (viewModelQuantityError != null) {
                        // read viewModel.quantityError.value
                        viewModelQuantityErrorValueInt = viewModelQuantityError.getValue();
                    }
                    // read safeUnbox(viewModel.quantityError.value)
                    viewModelQuantityErrorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelQuantityErrorValueInt);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.isInputValid
                        viewModelIsInputValid = viewModel.isInputValid();
                    }

                    // Slot 2 for isInputValid.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsInputValid);


                    if (viewModelIsInputValid != null) {
                        // read viewModel.isInputValid.value
                        viewModelIsInputValidValueInt = viewModelIsInputValid.getValue();
                    }
                    // read safeUnbox(viewModel.isInputValid.value)
                    viewModelIsInputValidValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputValidValueInt);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }

                    // Slot 3 for quantity, which is the flow the inverse listener writes to.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelQuantity);


                    // read viewModel.quantity != null
                    viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                    if (viewModelQuantityJavaLangObjectNull) {


                            // read viewModel.quantity.value
                            viewModelQuantityValue = viewModelQuantity.getValue();
                    }
            }
            // The measurement unit is not observed, so it is read again only when the view model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    // read viewModel != null
                    if (viewModel != null) {
                        // read viewModel.measurementUnit
                        viewModelMeasurementUnit = viewModel.getMeasurementUnit();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on full invalidation, because the callback objects are
            // fixed and read the current view model at click time.
            this.buttonDecrementQuantity.setOnClickListener(mCallback32);
            this.buttonIncrementQuantity.setOnClickListener(mCallback33);
            // Only the after-change hook is set. It calls the inverse listener so each edit is
            // pushed into viewModel.quantity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextQuantityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.buttonSaveChanges.setEnabled(viewModelIsInputValidValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setDoubleAmount(this.editTextQuantity, viewModelQuantityValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setErrorText(this.textInputLayoutQuantity, viewModelQuantityErrorValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.textInputLayoutQuantity.setSuffixText(viewModelMeasurementUnit);
            // Uses basePrice and currency ref from the 0x31 block. That block always runs when any
            // 0x30 bit is set, so these values are never left at their defaults here.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setFormattedPrice(this.textViewPriceBeforeModification, viewModelBasePrice, viewModelCurrencyRef, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The after price is visible only when basePrice differs from the unboxed final total,
            // and the before price is struck through under the same condition.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewPriceAfterModification, viewModelBasePriceViewModelFinalTotalValue);
            // Passes the boxed final total, which may be null, while the comparison above used its
            // value unboxed to 0.0.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setFormattedPrice(this.textViewPriceAfterModification, viewModelFinalTotalValueJavaLangObjectNull, viewModelCurrencyRef, false);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setStrikeThrough(this.textViewPriceBeforeModification, viewModelBasePriceViewModelFinalTotalValue);
            this.textViewPriceBeforeModification.setTextColor(viewModelBasePriceViewModelFinalTotalValueJavaLangObjectNullViewColorFromResourceTextViewPriceBeforeModificationColorBlackInt0xff000000TextViewPriceBeforeModificationColorTextGrayInt0xff808080);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.editquantity.EditQuantityViewModel viewModel = mViewModel;



        // With no view model a click does nothing. Source ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decrementQuantity();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.incrementQuantity();
                }
                break;
            }
        }
    }

}
