/*
 * Keeps the addon-choosing screen in step with its view model. Six flows exposed by the view model
 * are registered as observed fields, and each emission sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * values whose bits are set, and pushes them into the views' visibility, the save button's enabled
 * state, the quantity text, the suffix and the addon list. Input flows the other way through
 * shared callback objects: the two quantity buttons and addon edits in the list call the view
 * model, and typing in the quantity field writes the parsed amount back into its quantity flow.
 * When the view model is null, reads fall back to false or null and calls are skipped.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnotia.totersmerchant.R;

/**
 * Implements both generated callback interfaces so that the callback objects built in the
 * constructor route back into the handlers below, keyed by source id.
 */
public class FragmentChooseItemAddonBindingImpl extends FragmentChooseItemAddonBinding implements com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener, com.belnotia.totersmerchant.generated.callback.OnAddonChangedListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id at slots 10 and 11 of
        // the bindings array; views with expressions are located through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_cancel, 10);
        sViewsWithIds.put(R.id.space_horizontal_buttons, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChooseItemAddonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an array of 12 views, slots 0 through 11, which
        // the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChooseItemAddonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed-field slots, matching localFieldId 0 to 5 in
        // onFieldChange. Each cast relies on the slot numbering that mapBindings derived from the
        // layout.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView) bindings[2]
            , (android.widget.Space) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views; buttonCancel and the
        // space were found by id rather than by tag, so they are left alone.
        this.buttonDecrementQuantity.setTag(null);
        this.buttonIncrementQuantity.setTag(null);
        this.buttonSaveChanges.setTag(null);
        this.editTextQuantity.setTag(null);
        this.layoutButtonContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewAddons.setTag(null);
        this.textInputLayoutQuantity.setTag(null);
        this.textViewNoAddons.setTag(null);
        this.viewGroupAddonLoader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.belnotia.totersmerchant.generated.callback.OnAddonChangedListener(this, 1);
        // Replaces the all-ones initial flags with only 0x80; every view-update mask in
        // executeBindings includes 0x80, so the first pass evaluates every expression and attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Sets only flag 7, which gates the one-time listener wiring and belongs to every update mask,
     * then asks the library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a change has set a bit that executeBindings has not
            // yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the same id that setViewModel passes to notifyPropertyChanged; any
        // other id leaves the binding untouched and returns false.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel ViewModel) {
        // The field is set before the bit, so any pass that sees 0x40 already reads the new model.
        // Bit 0x40 is in every read mask, so the next pass re-reads every value and re-registers
        // all six flows against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateStateFlowRegistration. Slots 0 and 5 both
        // hold the isLoading flow, but they mark different bits, 0x1 and 0x20, which feed
        // different views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShouldShowEmptyAddonText((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFormValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelQuantity((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double>) object, fieldId);
            case 4 :
                return onChangeViewModelUiAddonGroups((kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.Model>>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading1((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler; bit 0x1 reaches only the quantity field's visibility, through mask 0xc1.
     */
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change a flow registration reports, marks the bit;
        // returning true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 appears only in mask 0xe2, which drives the no-addons text.
     */
    private boolean onChangeViewModelShouldShowEmptyAddonText(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelShouldShowEmptyAddonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 drives only the save button's enabled state, through mask 0xc4.
     */
    private boolean onChangeViewModelIsFormValid(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3; bit 0x8 re-pushes the quantity into the edit text through mask 0xc8, including after
     * the inverse listener itself writes the flow.
     */
    private boolean onChangeViewModelQuantity(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> ViewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4; bit 0x10 re-sends the addon resource to the list through mask 0xd0.
     */
    private boolean onChangeViewModelUiAddonGroups(kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.Model>>> ViewModelUiAddonGroups, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the second isLoading registration; bit 0x20 is in both 0xe0 (the quantity buttons,
     * the button container and the loader) and 0xe2 (the no-addons text).
     */
    private boolean onChangeViewModelIsLoading1(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change arriving mid-pass sets a
        // fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when a bit is clear or the view model is null: false for flags, null for
        // references.
        boolean viewModelIsLoadingGetValueBoolean = false;
        java.lang.Double ViewModelQuantityValue = null;
        boolean viewModelIsLoadingNot = false;
        com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.Model>> viewModelUiAddonGroupsValue = null;
        kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<java.util.List<com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerView.Model>>> viewModelUiAddonGroups = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean ViewModelIsFormValidGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormValid = null;
        boolean viewModelIsFormValidGetValueBoolean = false;
        java.lang.String viewModelMeasurementUnit = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> viewModelQuantity = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelShouldShowEmptyAddonText = null;
        java.lang.Boolean viewModelShouldShowEmptyAddonTextGetValue = null;
        boolean viewModelShouldShowEmptyAddonText1 = false;
        java.lang.Boolean viewModelIsLoading1GetValue = null;
        boolean viewModelIsLoading1GetValueBoolean = false;
        boolean viewModelIsLoading2 = false;
        boolean viewModelIsLoading3 = false;
        boolean viewModelShouldShowEmptyAddonTextAndIsLoadingNot = false;

        // Reads for flags 0 to 7 run only when one of those bits is set; the branch bits 0x100 and
        // 0x200 are decided inside this block.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Registering a null flow drops any earlier registration in slot 0, so a
                    // replaced view model stops driving this binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
                    // read safe_unbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);


                    // read !safe_unbox(viewModel.isLoading.getValue())
                    viewModelIsLoadingNot = !viewModelIsLoadingGetValueBoolean;
            }
            if ((dirtyFlags & 0xe2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shouldShowEmptyAddonText
                        viewModelShouldShowEmptyAddonText = viewModel.getShouldShowEmptyAddonText();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShouldShowEmptyAddonText);


                    if (viewModelShouldShowEmptyAddonText != null) {
                        // read viewModel.shouldShowEmptyAddonText.getValue()
                        viewModelShouldShowEmptyAddonTextGetValue = viewModelShouldShowEmptyAddonText.getValue();
                    }
                    // read safe_unbox(viewModel.shouldShowEmptyAddonText.getValue())
                    viewModelShouldShowEmptyAddonText1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldShowEmptyAddonTextGetValue);
                // Records which side of the && is needed: 0x200 when the empty-addon flag is true,
                // so the isLoading read below runs, and 0x100 otherwise.
                if((dirtyFlags & 0xe2L) != 0) {
                    if(viewModelShouldShowEmptyAddonText1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        viewModelIsFormValid = viewModel.isFormValid();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsFormValid);


                    if (viewModelIsFormValid != null) {
                        // read viewModel.isFormValid.getValue()
                        ViewModelIsFormValidGetValue = viewModelIsFormValid.getValue();
                    }
                    // read safe_unbox(viewModel.isFormValid.getValue())
                    viewModelIsFormValidGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsFormValidGetValue);
            }
            // quantity is a MutableStateFlow because the edit text writes it back through the
            // inverse listener.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quantity
                        viewModelQuantity = viewModel.getQuantity();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelQuantity);


                    if (viewModelQuantity != null) {
                        // read viewModel.quantity.getValue()
                        ViewModelQuantityValue = viewModelQuantity.getValue();
                    }
            }
            // measurementUnit is a plain value, not a flow, so it is re-read only when the view
            // model is set or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.measurementUnit
                        viewModelMeasurementUnit = viewModel.getMeasurementUnit();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiAddonGroups
                        viewModelUiAddonGroups = viewModel.getUiAddonGroups();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelUiAddonGroups);


                    if (viewModelUiAddonGroups != null) {
                        // read viewModel.uiAddonGroups.getValue()
                        viewModelUiAddonGroupsValue = viewModelUiAddonGroups.getValue();
                    }
            }
            // Separate read of isLoading through slot 5 for the views that switch with loading;
            // viewModelIsLoading3 ends up equal to viewModelIsLoading2, true only when not
            // loading.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsLoading1);


                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoading1GetValue = viewModelIsLoading1.getValue();
                    }
                    // read safe_unbox(viewModel.isLoading.getValue())
                    viewModelIsLoading1GetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading1GetValue);


                    // read !safe_unbox(viewModel.isLoading.getValue())
                    viewModelIsLoading2 = !viewModelIsLoading1GetValueBoolean;


                    // read safe_unbox(!safe_unbox(viewModel.isLoading.getValue()))
                    viewModelIsLoading3 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading2);
            }
        }
        // Supplies the right side of the && when the empty-addon flag is true. If only bit 0x2 is
        // set, for example the flag turning true while loading is unchanged, the 0xe0 block is
        // skipped and isLoading is read here instead.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelIsLoading1);


                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoading1GetValue = viewModelIsLoading1.getValue();
                }
                // read safe_unbox(viewModel.isLoading.getValue())
                viewModelIsLoading1GetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading1GetValue);


                // read !safe_unbox(viewModel.isLoading.getValue())
                viewModelIsLoading2 = !viewModelIsLoading1GetValueBoolean;
        }

        // Example: empty-addon true and isLoading false gives true, showing the no-addons text;
        // empty-addon false gives false without consulting isLoading.
        if ((dirtyFlags & 0xe2L) != 0) {

                // read (safe_unbox(viewModel.shouldShowEmptyAddonText.getValue())) && (!safe_unbox(viewModel.isLoading.getValue()))
                viewModelShouldShowEmptyAddonTextAndIsLoadingNot = ((viewModelShouldShowEmptyAddonText1)) ? (viewModelIsLoading2) : (false);
        }
        // The quantity buttons and the button container follow viewModelIsLoading3, true when not
        // loading, while the loader receives the raw loading flag.
        if ((dirtyFlags & 0xe0L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.buttonDecrementQuantity, viewModelIsLoading3);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.buttonIncrementQuantity, viewModelIsLoading3);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.layoutButtonContainer, viewModelIsLoading3);
            com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt.setLoading(this.viewGroupAddonLoader, viewModelIsLoading1GetValueBoolean);
        }
        // Listener wiring needs no view-model value, so it runs only under 0x80, on invalidateAll,
        // and not on each emission.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonDecrementQuantity.setOnClickListener(mCallback37);
            this.buttonIncrementQuantity.setOnClickListener(mCallback38);
            // Only the attribute-changed hook is set; it invokes
            // editTextQuantityandroidTextAttrChanged on each text change so the typed amount
            // reaches the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextQuantityandroidTextAttrChanged);
            com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerViewKt.setOnAddonChangedListener(this.recyclerViewAddons, mCallback36);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button is disabled when the form-valid value is false, null, or has no view
            // model behind it.
            this.buttonSaveChanges.setEnabled(viewModelIsFormValidGetValueBoolean);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Display side of the two-way quantity binding; a null quantity is passed on as null.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setDoubleAmount(this.editTextQuantity, ViewModelQuantityValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The Resource wrapper is handed over as is, without unwrapping its list.
            com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonsRecyclerViewKt.setAddonGroups(this.recyclerViewAddons, viewModelUiAddonGroupsValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Uses the slot-0 isLoading value: the quantity field is visible when not loading or
            // when the view model is null.
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textInputLayoutQuantity, viewModelIsLoadingNot);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The suffix shows the measurement unit next to the quantity.
            this.textInputLayoutQuantity.setSuffixText(viewModelMeasurementUnit);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewNoAddons, viewModelShouldShowEmptyAddonTextAndIsLoadingNot);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the click callbacks in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Clicks arriving while no view model is set are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.decrementQuantity();
                }
                break;
            }
            case 3: {
                // viewModel
                com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.incrementQuantity();
                }
                break;
            }
        }
    }
    /**
     * Forwards the addon, its group and the two int arguments unchanged to the view model; the
     * call is dropped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnAddonChanged(int sourceId , com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddon callbackArg_0, com.belnotia.totersmerchant.portraitrevamp.ui.model.UIOrderAddonGroup callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddonChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantity
            java.lang.Double viewModelQuantity = com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.getAmount(editTextQuantity);
            // viewModel
            com.belnotia.totersmerchant.portraitrevamp.ui.chooseitemaddon.ChooseItemAddonViewModel viewModel = mViewModel;
            // viewModel.quantity != null
            boolean viewModelQuantityJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                kotlinx.coroutines.flow.MutableStateFlow<java.lang.Double> viewModelQuantity1 = viewModel.getQuantity();

                viewModelQuantityJavaLangObjectNull = (viewModelQuantity1) != (null);
                if (viewModelQuantityJavaLangObjectNull) {




                    // The amount is stored as getAmount returned it, null included.
                    viewModelQuantity1.setValue((viewModelQuantity));
                }
            }
        }
    };
    // Listeners
    private final com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OnAddonChangedListener mCallback36;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.shouldShowEmptyAddonText
        flag 2 (0x4L): viewModel.isFormValid
        flag 3 (0x8L): viewModel.quantity
        flag 4 (0x10L): viewModel.uiAddonGroups
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !safe_unbox(viewModel.shouldShowEmptyAddonText.getValue())
        flag 9 (0x200L): safe_unbox(viewModel.shouldShowEmptyAddonText.getValue())
    flag mapping end*/
}
