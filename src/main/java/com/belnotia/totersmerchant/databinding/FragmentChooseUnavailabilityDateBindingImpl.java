/*
 * Binds the choose-unavailability-date layout to a ChooseUnavailabilityDateViewModel: it enables
 * the confirm button from the view model's isConfirmClickable StateFlow and sends taps on the two
 * option containers to the view model. Changes are recorded as bits in mDirtyFlags: 0x1 means the
 * flow emitted, 0x2 means a new view model was set, and 0x4 means a full invalidate. requestRebind
 * later runs executeBindings, which reads and clears those bits before it touches any view. Click
 * listeners are built once in the constructor and reach _internalCallbackOnClick through their
 * source ids, 1 and 2.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.generated.callback.OnClickListener;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.DateTimePicker;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentChooseUnavailabilityDateBindingImpl extends FragmentChooseUnavailabilityDateBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_arrow, 4);
        sViewsWithIds.put(R.id.text_view_title, 5);
        sViewsWithIds.put(R.id.text_view_indefinite_title, 6);
        sViewsWithIds.put(R.id.text_view_indefinite_note, 7);
        sViewsWithIds.put(R.id.image_view_calendar, 8);
        sViewsWithIds.put(R.id.text_view_date_title, 9);
        sViewsWithIds.put(R.id.view_date_picker, 10);
    }

    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback22;

    @Nullable
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the state counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public FragmentChooseUnavailabilityDateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentChooseUnavailabilityDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings uses for the
        // isConfirmClickable flow.
        super(bindingComponent, root, 1,
                (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (ConstraintLayout) bindings[2],
                (DateTimePicker) bindings[10],
                (ConstraintLayout) bindings[1]);
        // Clears the tags that were used to find these views, now that they are held in fields.
        this.buttonConfirm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewChooseDate.setTag(null);
        this.viewIndefinite.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the viewModel variable. Any other id leaves the binding unchanged and
        // returns false.
        if (4 == variableId) {
            setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings read the flow from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConfirmClickable((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConfirmClickable(StateFlow<Boolean> ViewModelIsConfirmClickable, int fieldId) {
        // Only a fieldId of 0 marks the flow dirty and reports a change. Any other fieldId returns
        // false and schedules nothing.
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel viewModel = mViewModel;
        boolean viewModelIsConfirmClickableGetValueJavaLangObjectNullBooleanFalseViewModelIsConfirmClickableGetValueJavaLangObjectNullBoolean = false;
        java.lang.Boolean viewModelIsConfirmClickableGetValueJavaLangObjectNull = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsConfirmClickable = null;

        // The mask 0x7 covers all three bits, so a flow emission, a new view model or a full
        // invalidate each refresh the button state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isConfirmClickable
                    viewModelIsConfirmClickable = viewModel.isConfirmClickable();
                }
                // Re-registers slot 0 on the current flow. With a null view model it passes null,
                // which leaves nothing observed in that slot.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsConfirmClickable);

                if (viewModelIsConfirmClickable != null) {
                    // read viewModel.isConfirmClickable.getValue()
                    viewModelIsConfirmClickableGetValueJavaLangObjectNull = viewModelIsConfirmClickable.getValue();
                }

                // read safeUnbox(viewModel.isConfirmClickable.getValue())
                viewModelIsConfirmClickableGetValueJavaLangObjectNullBooleanFalseViewModelIsConfirmClickableGetValueJavaLangObjectNullBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConfirmClickableGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or a null flow value unboxes to false, so the button is disabled
            // in those cases.
            this.buttonConfirm.setEnabled(viewModelIsConfirmClickableGetValueJavaLangObjectNullBooleanFalseViewModelIsConfirmClickableGetValueJavaLangObjectNullBoolean);
        }
        // The listeners never change, so they are attached only on a full invalidate (0x4) and not
        // each time the flow emits.
        if ((dirtyFlags & 0x4L) != 0) {
            this.viewChooseDate.setOnClickListener(mCallback22);
            this.viewIndefinite.setOnClickListener(mCallback21);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ChooseUnavailabilityDateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 2 is the listener on viewChooseDate.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap made while no view model is set does nothing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTimedUnavailabilityClicked();
                }
                break;
            }
            // Source id 1 is the listener on viewIndefinite.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onIndefiniteClicked();
                }
                break;
            }
        }
    }
}
