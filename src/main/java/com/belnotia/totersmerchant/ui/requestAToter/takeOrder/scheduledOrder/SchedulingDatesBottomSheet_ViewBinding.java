/*
 * Binds the scheduling bottom sheet's selected date-time label, day list, time list, set-delivery
 * control and progress bar from a root view. It also clears those five fields when unbound.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * The class is not final, unlike the other bindings, so a subclass binding can extend it.
 */
public class SchedulingDatesBottomSheet_ViewBinding implements Unbinder {
  private SchedulingDatesBottomSheet target;

  @UiThread
  public SchedulingDatesBottomSheet_ViewBinding(SchedulingDatesBottomSheet target, View source) {
    this.target = target;

    target.mTimeSelectedTextView = Utils.findRequiredViewAsType(source, R.id.date_time_selected, "field 'mTimeSelectedTextView'", CustomTextView.class);
    target.mRvDates = Utils.findRequiredViewAsType(source, R.id.rv_days, "field 'mRvDates'", RecyclerView.class);
    target.mRvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'mRvTime'", RecyclerView.class);
    // The set-delivery control is bound as a FrameLayout, so the layout view under this id must be
    // one.
    target.mSetDeliveryDateBtn = Utils.findRequiredViewAsType(source, R.id.set_delivery_time_btn, "field 'mSetDeliveryDateBtn'", FrameLayout.class);
    // The field spelled mVewProgress is matched by the id viewProgress.
    target.mVewProgress = Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'mVewProgress'", ProgressBar.class);
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this version, or these five fields
   * stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchedulingDatesBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeSelectedTextView = null;
    target.mRvDates = null;
    target.mRvTime = null;
    target.mSetDeliveryDateBtn = null;
    target.mVewProgress = null;
  }
}
