/*
 * Binds the extra-charge amount screen's views to an ExtraChargeAmountViewModel using a bitmask of
 * pending changes. setViewModel, invalidateAll and changes in the three observed flows
 * (finalTotal, isAnyAmountChangeMade, amount) set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the values the bits
 * call for, re-registers the flow observers and writes to the views. Edits typed into the amount
 * field go back through the inverse listener into viewModel.amount, and the save button reaches
 * viewModel.saveChanges through the click callback. The constructor ends with invalidateAll, so
 * the first pass installs the listeners and fills every view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt;
import com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Implements the generated OnClickListener.Listener so that the click wrapper created with source
 * id 1 calls back into _internalCallbackOnClick.
 */
public class FragmentExtraChargeAmountBindingImpl extends FragmentExtraChargeAmountBinding implements com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, mapped to their slot in the
        // bindings array. Slots 6–12 match the casts in the private constructor; for example,
        // button_cancel goes to slot 11, which becomes the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_edit_text_container, 6);
        sViewsWithIds.put(R.id.text_view_subtitle, 7);
        sViewsWithIds.put(R.id.image_view_extra_charge, 8);
        sViewsWithIds.put(R.id.text_input_layout_additional_charge, 9);
        sViewsWithIds.put(R.id.constraint_layout_customer_info, 10);
        sViewsWithIds.put(R.id.button_cancel, 11);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 12);
    }
    /**
     * Created once in the constructor and attached to the save button only in passes where bit
     * 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    // Pushes edits of the amount field back into viewModel.amount
    private InverseBindingListener editTextAdditionalChargeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the view model or its amount flow is null, the edit is dropped. Otherwise the new
            // value lands in the flow that is registered as local field 2. If the value changed,
            // the 0x4 bit is set and the next pass writes it back with setDoubleAmount.
            double amount = BindingAdaptersKt.getAmount(editTextAdditionalCharge);
            ExtraChargeAmountViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableStateFlow<java.lang.Double> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    viewModelAmount.setValue(amount);
                }
            }
        }
    };

    public FragmentExtraChargeAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array (indices 0–12) from the root. Slot 0 is the root,
        // slots 1–5 are views located by their binding tags, and slots 6–12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExtraChargeAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (ids 0–2) that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.ContactCustomerNoteView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.Space) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // These views were found through their binding tags, and clearing the tags here leaves
        // them free once mapping is done.
        this.buttonSaveChanges.setTag(null);
        this.contentContainer.setTag(null);
        this.editTextAdditionalCharge.setTag(null);
        this.textViewCurrency.setTag(null);
        this.textViewPriceAfterModification.setTag(null);
        this.textViewPriceBeforeModification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pending bits are replaced rather than ORed, because 0x10 alone selects every
                // block in executeBindings. For example, 0x10 & 0x19, 0x1a, 0x1c and 0x18 are all
                // non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is outstanding, including the first one requested by
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of viewModel and is also the id passed to notifyPropertyChanged.
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is contained in the masks 0x19, 0x1a, 0x1c and 0x18, so a new model rereads
            // every value and re-registers every flow. It is not in 0x10, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 for finalTotal, 1 for
        // isAnyAmountChangeMade and 2 for amount. Other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFinalTotal((kotlinx.coroutines.flow.StateFlow<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnyAmountChangeMade((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFinalTotal(kotlinx.coroutines.flow.StateFlow<java.lang.Double> ViewModelFinalTotal, int fieldId) {
        // fieldId 0 is the change of the flow's value itself. Returning true marks the binding as
        // needing a rebind, and bit 0x1 limits that rebind to the finalTotal-dependent views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnyAmountChangeMade(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAnyAmountChangeMade, int fieldId) {
        // Bit 0x2 reaches only the save button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> ViewModelAmount, int fieldId) {
        // Bit 0x4 reaches only the amount field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a flow is null: basePrice 0.0, a null total
        // and currency, and a disabled save button.
        java.lang.Double viewModelFinalTotalGetValue = null;
        double viewModelBasePrice = 0.0;
        boolean viewModelIsAnyAmountChangeMadeGetValue = false;
        com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel viewModel = mViewModel;
        com.belnotia.totersmerchant.data.model.orders.Currency viewModelCurrency = null;
        java.lang.String viewModelCurrencyRefBelnotiaPortraitrevampUiCommonCurrencyExtensionsKtGetRef = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Double> viewModelFinalTotal = null;
        boolean viewModelBasePriceViewModelFinalTotalGetValueJavaLangDoubleViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue = false;
        boolean viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue = false;
        java.lang.Double viewModelAmountGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> viewModelAmount = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAnyAmountChangeMade = null;
        int viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueColorBlackTextViewPriceBeforeModificationGetResourcesGetColorTextViewPriceBeforeModificationGetResourcesGetColorR_colorTextGray = 0;

        // 0x1f covers bits 0–4, which are all the bits the masks below test.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is finalTotal, viewModel or invalidateAll. Currency and basePrice are also
                // read here, and the 0x18 block further down depends on this, because every bit of
                // 0x18 is also in 0x19.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.currency
                            viewModelCurrency = viewModel.getCurrency();
                            // read viewModel.finalTotal
                            viewModelFinalTotal = viewModel.getFinalTotal();
                            // read viewModel.basePrice
                            viewModelBasePrice = viewModel.getBasePrice();
                        }
                        // Points the slot-0 observer at the current flow, so the flow of a
                        // replaced view model stops triggering rebinds. When there is no view
                        // model, null is passed.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFinalTotal);


                    if (viewModelCurrency != null) {
                            // read viewModel.currency.ref
                            viewModelCurrencyRefBelnotiaPortraitrevampUiCommonCurrencyExtensionsKtGetRef = viewModelCurrency.getRef();
                    }
                    // A null flow or value leaves the total null, and safeUnbox then turns it into
                    // 0.0 for both comparisons that follow. So with basePrice 5.0 and no total,
                    // the prices count as different.
                    if (viewModelFinalTotal != null) {
                            // read viewModel.finalTotal.getValue()
                            viewModelFinalTotalGetValue = viewModelFinalTotal.getValue();
                    }


                    // read (viewModel.basePrice != viewModel.finalTotal.getValue())
                    viewModelBasePriceViewModelFinalTotalGetValueJavaLangDoubleViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinalTotalGetValue)) != (viewModelBasePrice);
                    // read (viewModel.basePrice == viewModel.finalTotal.getValue())
                    viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue = (viewModelBasePrice) == (androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinalTotalGetValue));
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read (viewModel.basePrice == viewModel.finalTotal.getValue()) ? (@color/colorBlack) : (@color/textGray)
                    viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueColorBlackTextViewPriceBeforeModificationGetResourcesGetColorTextViewPriceBeforeModificationGetResourcesGetColorR_colorTextGray = ((viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue) ? (getColorFromResource(textViewPriceBeforeModification, R.color.colorBlack)) : (getColorFromResource(textViewPriceBeforeModification, R.color.textGray)));
                }
                // 0x1a is isAnyAmountChangeMade, viewModel or invalidateAll.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isAnyAmountChangeMade
                            viewModelIsAnyAmountChangeMade = viewModel.isAnyAmountChangeMade();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsAnyAmountChangeMade);


                    // A null flow or value leaves the flag false, which keeps the save button
                    // disabled.
                    if (viewModelIsAnyAmountChangeMade != null) {
                            // read viewModel.isAnyAmountChangeMade.getValue()
                            viewModelIsAnyAmountChangeMadeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAnyAmountChangeMade.getValue());
                    }
                }
                // 0x1c is amount, viewModel or invalidateAll.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.amount
                            viewModelAmount = viewModel.getAmount();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAmount);


                    // A null flow leaves the value null, and that null is handed to
                    // setDoubleAmount as is.
                    if (viewModelAmount != null) {
                            // read viewModel.amount.getValue()
                            viewModelAmountGetValue = viewModelAmount.getValue();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.buttonSaveChanges.setEnabled(viewModelIsAnyAmountChangeMadeGetValue);
        }
        // Runs only on the first pass and after invalidateAll. The listeners read mViewModel when
        // they fire, so a new view model does not need them reattached.
        if ((dirtyFlags & 0x10L) != 0) {

                this.buttonSaveChanges.setOnClickListener(mCallback39);
                // Only the inverse listener is installed, so every text change calls its onChange
                // and no other watcher callback is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAdditionalCharge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAdditionalChargeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setDoubleAmount(this.editTextAdditionalCharge, viewModelAmountGetValue);
        }
        // The currency and basePrice used here were read in the 0x19 block, which always runs when
        // any 0x18 bit is set.
        if ((dirtyFlags & 0x18L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCurrency, viewModelCurrencyRefBelnotiaPortraitrevampUiCommonCurrencyExtensionsKtGetRef);
                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setFormattedPrice(this.textViewPriceBeforeModification, viewModelBasePrice, viewModelCurrencyRefBelnotiaPortraitrevampUiCommonCurrencyExtensionsKtGetRef, false);
        }
        // Worked example with basePrice 10.0. If the total is 12.5, the prices differ: the
        // after-price is shown, the before-price is struck through and turns textGray. If the
        // total is 10.0, the after-price is hidden, there is no strike-through and the
        // before-price is colorBlack.
        if ((dirtyFlags & 0x19L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewPriceAfterModification, viewModelBasePriceViewModelFinalTotalGetValueJavaLangDoubleViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue);
                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setFormattedPrice(this.textViewPriceAfterModification, viewModelFinalTotalGetValue, viewModelCurrencyRefBelnotiaPortraitrevampUiCommonCurrencyExtensionsKtGetRef, false);
                com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setStrikeThrough(this.textViewPriceBeforeModification, viewModelBasePriceViewModelFinalTotalGetValueJavaLangDoubleViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValue);
                this.textViewPriceBeforeModification.setTextColor(viewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueViewModelBasePriceViewModelFinalTotalGetValueColorBlackTextViewPriceBeforeModificationGetResourcesGetColorTextViewPriceBeforeModificationGetResourcesGetColorR_colorTextGray);
        }
    }
    /**
     * sourceId is not checked, because only one callback (id 1) is ever created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.extrachargeamount.ExtraChargeAmountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.saveChanges();
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x10 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.finalTotal
        flag 1 (0x2L): viewModel.isAnyAmountChangeMade
        flag 2 (0x4L): viewModel.amount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.basePrice == viewModel.finalTotal.getValue()) ? @color/colorBlack : @color/textGray, false branch
        flag 6 (0x40L): (viewModel.basePrice == viewModel.finalTotal.getValue()) ? @color/colorBlack : @color/textGray, true branch
    flag mapping end*/
}
