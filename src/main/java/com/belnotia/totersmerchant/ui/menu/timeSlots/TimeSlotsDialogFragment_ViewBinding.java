/*
 * Connects the time-slot dialog's fields to views in its layout and later releases them. The
 * constructor looks up each required view by resource id under the given root view and stores it
 * in the matching field of the target fragment. unbind clears those same fields. The target
 * reference is the only shared state: it is set in the constructor and nulled in unbind, so unbind
 * can succeed once per binding and must follow construction.
 */
package com.belnotia.totersmerchant.ui.menu.timeSlots;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class TimeSlotsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as released, so a
   * second unbind throws.
   */
  private TimeSlotsDialogFragment target;

  /**
   * Must run on the UI thread after a layout containing every id below is available under source.
   * Each lookup fails with an exception if its view is missing or is not of the stated class, and
   * the quoted field description identifies which field failed.
   */
  @UiThread
  public TimeSlotsDialogFragment_ViewBinding(TimeSlotsDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
    target.btnFrom = Utils.findRequiredViewAsType(source, R.id.btn_from, "field 'btnFrom'", CustomButton.class);
    target.btnUntil = Utils.findRequiredViewAsType(source, R.id.btn_until, "field 'btnUntil'", CustomButton.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.buttonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'buttonContainers'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.btnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'btnConfirmChanges'", CustomButton.class);
    // The seven day buttons each get their own id, Monday through Sunday, and are all typed as
    // CustomButton.
    target.btnMonday = Utils.findRequiredViewAsType(source, R.id.btn_monday, "field 'btnMonday'", CustomButton.class);
    target.btnTuesday = Utils.findRequiredViewAsType(source, R.id.btn_tuesday, "field 'btnTuesday'", CustomButton.class);
    target.btnWednesday = Utils.findRequiredViewAsType(source, R.id.btn_wednesday, "field 'btnWednesday'", CustomButton.class);
    target.btnThursday = Utils.findRequiredViewAsType(source, R.id.btn_thursday, "field 'btnThursday'", CustomButton.class);
    target.btnFriday = Utils.findRequiredViewAsType(source, R.id.btn_friday, "field 'btnFriday'", CustomButton.class);
    target.btnSaturday = Utils.findRequiredViewAsType(source, R.id.btn_saturday, "field 'btnSaturday'", CustomButton.class);
    target.btnSunday = Utils.findRequiredViewAsType(source, R.id.btn_sunday, "field 'btnSunday'", CustomButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any views are cleared. A
    // repeated call therefore hits the check and throws instead of working on a released target.
    TimeSlotsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the fragment keeps
    // no references to views after unbinding.
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.btnFrom = null;
    target.btnUntil = null;
    target.viewProgress = null;
    target.buttonContainers = null;
    target.btnBack = null;
    target.btnConfirmChanges = null;
    target.btnMonday = null;
    target.btnTuesday = null;
    target.btnWednesday = null;
    target.btnThursday = null;
    target.btnFriday = null;
    target.btnSaturday = null;
    target.btnSunday = null;
  }
}
