/*
 * Connects the remove-addon layout to a RemoveAddonViewModel through four flows: the item's
 * availability, a shouldChangeAvailability switch state, a form-valid flag and the final update
 * result. Each flow has one observable slot, and a change on it sets one dirty bit; setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings masks these bits so that it refreshes
 * only the views that depend on what changed. The switch is two-way: an inverse listener writes
 * its checked state into shouldChangeAvailability, and that flow's value drives the switch and the
 * picker's clickability and alpha.
 */
package com.belnotia.totersmerchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel;

public class FragmentRemoveAddonBindingImpl extends FragmentRemoveAddonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-only views go to slots 4 to 11; slots 0 to 3 hold the root LoaderView, the switch, the
    // picker and the confirm button, which carry binding expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_arrow, 4);
    sViewsWithIds.put(R.id.ll_note_container, 5);
    sViewsWithIds.put(R.id.text_view_confirmation_note, 6);
    sViewsWithIds.put(R.id.text_view_item_name, 7);
    sViewsWithIds.put(R.id.image_view_menu_items, 8);
    sViewsWithIds.put(R.id.text_view_switch_note, 9);
    sViewsWithIds.put(R.id.button_cancel, 10);
    sViewsWithIds.put(R.id.space_horizontal_buttons, 11);
  }
  // Inverse Binding Event Handlers
  private InverseBindingListener checkBoxChangeAvailabilityandroidCheckedAttrChanged = new InverseBindingListener() {
    // Runs when the switch's checked state changes and copies isChecked into
    // viewModel.shouldChangeAvailability; when the model or its flow is null, nothing is written
    // and the new state stays only in the view.
    @Override
    public void onChange() {
      // Inverse of viewModel.shouldChangeAvailability
      //         is viewModel.shouldChangeAvailability.setValue((boolean) value)
      boolean callbackArg_0 = checkBoxChangeAvailability.isChecked();
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.shouldChangeAvailability
      kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShouldChangeAvailability = null;
      // viewModel.shouldChangeAvailability != null
      boolean viewModelShouldChangeAvailabilityJavaLangObjectNull1 = false;
      // viewModel
      com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelShouldChangeAvailability = viewModel.getShouldChangeAvailability();

        viewModelShouldChangeAvailabilityJavaLangObjectNull1 = (viewModelShouldChangeAvailability) != (null);
        if (viewModelShouldChangeAvailabilityJavaLangObjectNull1) {




          // Setting the flow fires slot 1, which sets bit 0x2 and rebinds; the adapter's
          // setChecked writes only when the state differs, so the echo does not loop back.
          viewModelShouldChangeAvailability.setValue(((callbackArg_0)));
        }
      }
    }
  };
  public FragmentRemoveAddonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the four views with binding expressions plus the eight views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentRemoveAddonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 observable slots, one for each flow: 0 orderItemStatus, 1 shouldChangeAvailability, 2
    // isFormValid, 3 finalResult.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView) bindings[0]
        , (android.widget.Space) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPicker) bindings[2]
        );
    // Only the four views with binding expressions have tags to clear.
    this.buttonConfirm.setTag(null);
    this.checkBoxChangeAvailability.setTag(null);
    this.loaderView.setTag(null);
    this.viewOrderItemStatusPicker.setTag(null);
    setRootTag(root);
    // Every mask in executeBindings includes 0x20, so the first pass binds all views, and it also
    // attaches the switch listeners, which happens only on this bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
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
    // 4 is the viewModel variable id, matching notifyPropertyChanged(4); other ids return false.
    if (4 == variableId) {
      setViewModel((com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RemoveAddonViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask except the listener one, so a new model causes all four flows to
      // be re-read and their registrations to be moved.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration, and slot n sets bit 1 << n;
    // for example, slot 3 sets 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOrderItemStatus((kotlinx.coroutines.flow.MutableStateFlow<com.belnotia.totersmerchant.portraitrevamp.model.Availability>) object, fieldId);
      case 1 :
        return onChangeViewModelShouldChangeAvailability((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsFormValid((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelFinalResult((kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<com.belnotia.totersmerchant.data.model.addons.UpdateAddonData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOrderItemStatus(
      kotlinx.coroutines.flow.MutableStateFlow<com.belnotia.totersmerchant.portraitrevamp.model.Availability> ViewModelOrderItemStatus,
      int fieldId) {
    // Only the whole-value change (field id 0) sets the bit and asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShouldChangeAvailability(
      kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelShouldChangeAvailability,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFormValid(
      kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsFormValid, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFinalResult(
      kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<com.belnotia.totersmerchant.data.model.addons.UpdateAddonData>> ViewModelFinalResult,
      int fieldId) {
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
      // Flags are copied and cleared together under the lock; bits set during the pass wait for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.MutableStateFlow<com.belnotia.totersmerchant.portraitrevamp.model.Availability> viewModelOrderItemStatus = null;
    java.lang.Long unavailableUntilViewModelOrderItemStatusValueUnavailableUntil = null;
    float viewOrderItemStatusPickerShouldChangeAvailabilityViewModelAlpha1Float0Float = 0f;
    com.belnotia.totersmerchant.portraitrevamp.model.Availability viewModelOrderItemStatusValue = null;
    boolean viewModelIsFormValidViewModelBooleab = false;
    java.lang.Boolean viewModelIsFormValidViewModelBooleanJavaLangObjectNull = null;
    com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<com.belnotia.totersmerchant.data.model.addons.UpdateAddonData> viewModelFinalResultValue = null;
    boolean shouldChangeAvailabilityViewModelbooleanFalse = false;
    kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsFormValid = null;
    kotlinx.coroutines.flow.StateFlow<com.belnotia.totersmerchant.portraitrevamp.repositories.model.Resource<com.belnotia.totersmerchant.data.model.addons.UpdateAddonData>> viewModelFinalResult = null;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelShouldChangeAvailability = null;
    java.lang.Boolean viewModelShouldChangeAvailabilityGetValue = null;
    boolean shouldChangeAvailabilityViewModelbooleanTrue = false;
    com.belnotia.totersmerchant.portraitrevamp.ui.removeaddon.RemoveAddonViewModel viewModel = mViewModel;
    com.belnotia.totersmerchant.portraitrevamp.model.Availability viewModelOrderItemStatusValue1 = null;

    // 0x3f covers all six input bits; when none is set, every read below is skipped.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 combines the orderItemStatus, viewModel and full-invalidation bits.
      if ((dirtyFlags & 0x31L) != 0) {

              if (viewModel != null) {
                // read viewModel.orderItemStatus
                viewModelOrderItemStatus = viewModel.getOrderItemStatus();
              }
              // Points slot 0 at the current flow, or unregisters it when the flow is null.
              ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelOrderItemStatus);


              if (viewModelOrderItemStatus != null) {
                // read viewModel.orderItemStatus.getValue()
                viewModelOrderItemStatusValue1 = viewModelOrderItemStatus.getValue();
              }
              viewModelOrderItemStatusValue = viewModelOrderItemStatusValue1;


              // When there is no status value, unavailableUntil stays null and the picker gets
              // null for both the date and the status.
              if (viewModelOrderItemStatusValue != null) {
                // read viewModel.orderItemStatus.getValue().unavailableUntil
                unavailableUntilViewModelOrderItemStatusValueUnavailableUntil = viewModelOrderItemStatusValue.getUnavailableUntil();
              }
      }
      if ((dirtyFlags & 0x32L) != 0) {

              if (viewModel != null) {
                // read viewModel.shouldChangeAvailability
                viewModelShouldChangeAvailability = viewModel.getShouldChangeAvailability();
              }
              ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelShouldChangeAvailability);


              if (viewModelShouldChangeAvailability != null) {
                // read viewModel.shouldChangeAvailability.getValue()
                viewModelShouldChangeAvailabilityGetValue = viewModelShouldChangeAvailability.getValue();
              }
              // A null flow or value unboxes to false.
              shouldChangeAvailabilityViewModelbooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShouldChangeAvailabilityGetValue);
              if((dirtyFlags & 0x32L) != 0) {
                if(shouldChangeAvailabilityViewModelbooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
              }


              // read (viewModel.shouldChangeAvailability) ? (1.0f) : (0.5f)
              viewOrderItemStatusPickerShouldChangeAvailabilityViewModelAlpha1Float0Float = ((shouldChangeAvailabilityViewModelbooleanTrue) ? (1.0f) : (0.5f));


              // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shouldChangeAvailability.getValue())
              shouldChangeAvailabilityViewModelbooleanFalse = shouldChangeAvailabilityViewModelbooleanTrue;
      }
      if ((dirtyFlags & 0x34L) != 0) {

              if (viewModel != null) {
                // read viewModel.isFormValid
                viewModelIsFormValid = viewModel.isFormValid();
              }
              ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsFormValid);


              if (viewModelIsFormValid != null) {
                // read viewModel.isFormValid.getValue()
                viewModelIsFormValidViewModelBooleanJavaLangObjectNull = viewModelIsFormValid.getValue();
              }
              // A missing form-valid value unboxes to false, which keeps the confirm button
              // disabled.
              viewModelIsFormValidViewModelBooleab = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFormValidViewModelBooleanJavaLangObjectNull);
      }
      if ((dirtyFlags & 0x38L) != 0) {

              if (viewModel != null) {
                // read viewModel.finalResult
                viewModelFinalResult = viewModel.getFinalResult();
              }
              ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelFinalResult);


              if (viewModelFinalResult != null) {
                // read viewModel.finalResult.getValue()
                viewModelFinalResultValue = viewModelFinalResult.getValue();
              }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x34L) != 0) {
      // The confirm button is enabled only while isFormValid holds true.
      this.buttonConfirm.setEnabled(viewModelIsFormValidViewModelBooleab);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.checkBoxChangeAvailability, shouldChangeAvailabilityViewModelbooleanFalse);
      // The picker takes clicks only when the switch value is true.
      this.viewOrderItemStatusPicker.setClickable(shouldChangeAvailabilityViewModelbooleanFalse);
      // setAlpha exists from API level 11, hence the check.
      if(getBuildSdkInt() >= 11) {
        viewOrderItemStatusPicker.setAlpha(viewOrderItemStatusPickerShouldChangeAvailabilityViewModelAlpha1Float0Float);
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // Runs only on invalidation; it sets no plain OnCheckedChangeListener and attaches the
      // inverse listener that writes into shouldChangeAvailability.
      CompoundButtonBindingAdapter.setListeners(this.checkBoxChangeAvailability, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxChangeAvailabilityandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // The loader derives its state from the final Resource, which is null when there is no model
      // or flow.
      com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderViewKt.setLoadingByResource(this.loaderView, viewModelFinalResultValue);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // Both picker setters run under 0x31, and both may get null when orderItemStatus has no
      // value.
      com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPickerKt.setDateTime(this.viewOrderItemStatusPicker, unavailableUntilViewModelOrderItemStatusValueUnavailableUntil);
      com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusPickerKt.setStatus(this.viewOrderItemStatusPicker, viewModelOrderItemStatusValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.orderItemStatus
      flag 1 (0x2L): viewModel.shouldChangeAvailability
      flag 2 (0x4L): viewModel.isFormValid
      flag 3 (0x8L): viewModel.finalResult
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): viewModel.shouldChangeAvailability.getValue() ? 1.0f : 0.5f
      flag 7 (0x80L): viewModel.shouldChangeAvailability.getValue() ? 1.0f : 0.5f
    flag mapping end*/
}
