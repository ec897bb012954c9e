/*
 * Implements the verification-code bottom sheet bindings by tracking six dirty bits and observing
 * four StateFlows from the view model: remaining expiry time, number masking, verification code
 * and loading. Setting the model, a flow emission or invalidateAll sets bits under this object's
 * lock and requests a rebind. executeBindings later takes and clears the bits, re-reads only the
 * flows whose masks are hit, and pushes the values into the visibility, loader and text setters.
 * The expiry-time view also gets a click callback that asks the model to fetch contact-center code
 * data.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.belnotia.totersmerchant.R;

/**
 * Acts as the listener behind mCallback1, so clicks arrive in _internalCallbackOnClick.
 */
public class FragmentVerificationCodeBottomSheetBindingImpl extends FragmentVerificationCodeBottomSheetBinding implements com.belnotia.totersmerchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to fixed slots 7 to 12 of the
        // 13-entry bindings array; slots 0 to 6 hold the views that carry bindings, which are
        // located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view_arrow, 7);
        sViewsWithIds.put(R.id.text_view_title, 8);
        sViewsWithIds.put(R.id.image_view_copy, 9);
        sViewsWithIds.put(R.id.text_view_copy_code, 10);
        sViewsWithIds.put(R.id.barrier_texts, 11);
        sViewsWithIds.put(R.id.button_cancel, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The LoaderView in slot 1 has no field in the parent class and is driven only through
     * LoaderViewKt.setLoading.
     */
    @NonNull
    private final com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentVerificationCodeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a 13-slot array indexed the way the super call below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationCodeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, one for each StateFlow that onFieldChange handles as
        // ids 0 to 3; each cast takes a parent-class view from its fixed slot.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate the bound views in slots 0 to 6, now that they
        // are mapped.
        this.containerCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewCode.setTag(null);
        this.textViewContactInfo.setTag(null);
        this.textViewExpiryTime.setTag(null);
        this.textViewNote.setTag(null);
        // Ties the root view to this binding so a later lookup on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.belnotia.totersmerchant.generated.callback.OnClickListener(this, 1);
        // Must run after the listener is created, because the first binding pass attaches
        // mCallback1 to the expiry-time view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone is enough because every mask in
                // executeBindings includes it, so one full pass rebinds all views and attaches the
                // click listener. It also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit remains, that is, between a change being recorded and
            // executeBindings clearing the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id that setViewModel notifies; any other id
        // returns false without touching state.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x35, 0x32 and 0x38, so a new model makes all four flows
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot used in updateStateFlowRegistration: 0 is expiry time, 1
        // masking, 2 code and 3 loading; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingExpiryTime((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelIsNumberMaskingEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingExpiryTime(kotlinx.coroutines.flow.StateFlow<java.lang.Long> ViewModelRemainingExpiryTime, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNumberMaskingEnabled(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsNumberMaskingEnabled, int fieldId) {
        // Same pattern for the masking flow, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
            // Snapshot and clear under the lock, so changes that arrive while views are being
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long viewModelRemainingExpiryTimeGetValue = null;
        long viewModelRemainingExpiryTimeGetValueLong = 0;
        com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel viewModel = mViewModel;
        boolean viewModelIsNumberMaskingEnabledGetValue = false;
        boolean viewModelIsLoadingGetValue = false;
        java.lang.Boolean viewModelIsNumberMaskingEnabledGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Long> viewModelRemainingExpiryTime = null;
        java.lang.String viewModelVerificationCodeGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsNumberMaskingEnabled = null;
        boolean viewModelIsNumberMaskingEnabledGetValue1Int = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelVerificationCode = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsLoading = null;

        // 0x3f covers all six bits; when none is set, no flow is read and every setter block below
        // is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 combines expiry time, verification code, model and full invalidation; both
            // flows are read together because setCodeRemainingTime needs both values.
            if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.remainingExpiryTime
                        viewModelRemainingExpiryTime = viewModel.getRemainingExpiryTime();
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    // Registers this binding on the current flows, or unregisters when the model
                    // is null, so that old flows no longer trigger rebinds.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelRemainingExpiryTime);
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelVerificationCode);


                    // Both values stay null when their flows are null; safeUnbox below then turns
                    // a null Long into 0L, so a missing model gives a remaining time of 0.
                    if (viewModelRemainingExpiryTime != null) {
                        // read viewModel.remainingExpiryTime.getValue()
                        viewModelRemainingExpiryTimeGetValue = viewModelRemainingExpiryTime.getValue();
                    }
                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeGetValue = viewModelVerificationCode.getValue();
                    }


                    // read viewModel.remainingExpiryTime.getValue() != null ? viewModel.remainingExpiryTime.getValue() : 0L
                    viewModelRemainingExpiryTimeGetValueLong = ViewDataBinding.safeUnbox(viewModelRemainingExpiryTimeGetValue);
            }
            // 0x32 combines masking, model and full invalidation.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isNumberMaskingEnabled
                        viewModelIsNumberMaskingEnabled = viewModel.isNumberMaskingEnabled();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsNumberMaskingEnabled);


                    // A null flag unboxes to false. The contact-info view gets the negation, so
                    // with masking true, containerCode, textViewExpiryTime and textViewNote get
                    // true and textViewContactInfo gets false.
                    if (viewModelIsNumberMaskingEnabled != null) {
                        // read viewModel.isNumberMaskingEnabled.getValue()
                        viewModelIsNumberMaskingEnabledGetValue1 = viewModelIsNumberMaskingEnabled.getValue();
                    }


                    // read viewModel.isNumberMaskingEnabled.getValue() != null ? viewModel.isNumberMaskingEnabled.getValue() : false
                    viewModelIsNumberMaskingEnabledGetValue1Int = ViewDataBinding.safeUnbox(viewModelIsNumberMaskingEnabledGetValue1);
                    // read !viewModel.isNumberMaskingEnabled.getValue() != null ? viewModel.isNumberMaskingEnabled.getValue() : false
                    viewModelIsNumberMaskingEnabledGetValue = ViewDataBinding.safeUnbox(!viewModelIsNumberMaskingEnabledGetValue1Int);
            }
            // 0x38 combines loading, model and full invalidation; a null value unboxes to false.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading.getValue();
                    }


                    // read viewModel.isLoading.getValue() != null ? viewModel.isLoading.getValue() : false
                    viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
        }
        // Setters run only for the groups whose bits were set. For example, a loading emission
        // sets only 0x8, which matches 0x38 alone, so only the loader is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.containerCode, viewModelIsNumberMaskingEnabledGetValue1Int);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewContactInfo, viewModelIsNumberMaskingEnabledGetValue);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewExpiryTime, viewModelIsNumberMaskingEnabledGetValue1Int);
            com.belnotia.totersmerchant.portraitrevamp.ui.bindingadapters.BindingAdaptersKt.setIsVisible(this.textViewNote, viewModelIsNumberMaskingEnabledGetValue1Int);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt.setLoading(this.mboundView1, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Receives both the unboxed remaining time and the code string, which may be null.
            com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeBottomSheetFragmentKt.setCodeRemainingTime(this.textViewCode, viewModelRemainingExpiryTimeGetValueLong, viewModelVerificationCodeGetValue);
        }
        // 0x31 leaves out the code bit, so a code-only change (0x4) updates textViewCode but not
        // textViewExpiryTime.
        if ((dirtyFlags & 0x31L) != 0) {

                com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeBottomSheetFragmentKt.setRemainingTime(this.textViewExpiryTime, viewModelRemainingExpiryTimeGetValueLong);
        }
        // Only full invalidation sets 0x20, so the listener is attached in the first pass and
        // again after any later invalidateAll call.
        if ((dirtyFlags & 0x20L) != 0) {

            this.textViewExpiryTime.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback; the model is read at
        // click time, and the fetch is skipped while it is null.
        com.belnotia.totersmerchant.portraitrevamp.ui.verificationcodebottomsheet.VerificationCodeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.fetchContactCenterCodeData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remainingExpiryTime
        flag 1 (0x2L): viewModel.isNumberMaskingEnabled
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
