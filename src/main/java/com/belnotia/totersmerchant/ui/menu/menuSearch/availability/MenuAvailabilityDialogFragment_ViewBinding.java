/*
 * Fills MenuAvailabilityDialogFragment's view fields from one inflated root, and unbind sets them
 * back to null. Most availability options are bound as a group: a LinearLayout container, a
 * RadioButton and a label. Alongside them sit a progress bar, the button row with back and confirm
 * buttons, and a time label. Construction must come before unbind, and unbind works only once.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch.availability;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class MenuAvailabilityDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value tells unbind that it has already
   * run.
   */
  private MenuAvailabilityDialogFragment target;

  @UiThread
  public MenuAvailabilityDialogFragment_ViewBinding(MenuAvailabilityDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or the view is not of the given
    // class. A failure partway leaves the earlier fields assigned, and the binding object is never
    // returned, so unbind cannot clear them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
    target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvItemDescription'", CustomTextView.class);
    target.containerUnavailableNow = Utils.findRequiredViewAsType(source, R.id.container_unavailable_now, "field 'containerUnavailableNow'", LinearLayout.class);
    target.rbUnavailableNow = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_now, "field 'rbUnavailableNow'", RadioButton.class);
    target.containerAvailable = Utils.findRequiredViewAsType(source, R.id.container_available, "field 'containerAvailable'", LinearLayout.class);
    // The available option gets a container and a radio button but no label field, unlike the
    // unavailable options bound around it.
    target.rbAvailable = Utils.findRequiredViewAsType(source, R.id.rb_available, "field 'rbAvailable'", RadioButton.class);
    target.tvUnavailableNow = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_now, "field 'tvUnavailableNow'", CustomTextView.class);
    target.containerUnavailableToday = Utils.findRequiredViewAsType(source, R.id.container_unavailable_today, "field 'containerUnavailableToday'", LinearLayout.class);
    target.rbUnavailableToday = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_today, "field 'rbUnavailableToday'", RadioButton.class);
    target.tvUnavailableToday = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_today, "field 'tvUnavailableToday'", CustomTextView.class);
    target.containerUnavailableWeek = Utils.findRequiredViewAsType(source, R.id.container_unavailable_week, "field 'containerUnavailableWeek'", LinearLayout.class);
    target.rbUnavailableWeek = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_week, "field 'rbUnavailableWeek'", RadioButton.class);
    target.tvUnavailableWeek = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_week, "field 'tvUnavailableWeek'", CustomTextView.class);
    target.containerUnavailableFurtherNotice = Utils.findRequiredViewAsType(source, R.id.container_unavailable_further_notice, "field 'containerUnavailableFurtherNotice'", LinearLayout.class);
    target.rbUnavailableFurtherNotice = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_further_notice, "field 'rbUnavailableFurtherNotice'", RadioButton.class);
    target.tvUnavailableFurtherNotice = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_further_notice, "field 'tvUnavailableFurtherNotice'", CustomTextView.class);
    target.containerHide = Utils.findRequiredViewAsType(source, R.id.container_hide, "field 'containerHide'", LinearLayout.class);
    // The hide option's radio button is named rbUnavailableHide, while its container and label are
    // containerHide and tvHide.
    target.rbUnavailableHide = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_hide, "field 'rbUnavailableHide'", RadioButton.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", CustomTextView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.buttonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'buttonContainers'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.btnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'btnConfirmChanges'", CustomButton.class);
    // Requested as a plain TextView, so any TextView subclass in the layout is accepted for this
    // id, while the labels above must be CustomTextView.
    target.tvUnavailableTime = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_time, "field 'tvUnavailableTime'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before this.target is cleared, so the resets below still
    // reach it.
    MenuAvailabilityDialogFragment target = this.target;
    // A repeated unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, and the two lists must stay in step. A
    // field bound but not cleared keeps its view referenced after unbinding.
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvItemDescription = null;
    target.containerUnavailableNow = null;
    target.rbUnavailableNow = null;
    target.containerAvailable = null;
    target.rbAvailable = null;
    target.tvUnavailableNow = null;
    target.containerUnavailableToday = null;
    target.rbUnavailableToday = null;
    target.tvUnavailableToday = null;
    target.containerUnavailableWeek = null;
    target.rbUnavailableWeek = null;
    target.tvUnavailableWeek = null;
    target.containerUnavailableFurtherNotice = null;
    target.rbUnavailableFurtherNotice = null;
    target.tvUnavailableFurtherNotice = null;
    target.containerHide = null;
    target.rbUnavailableHide = null;
    target.tvHide = null;
    target.viewProgress = null;
    target.buttonContainers = null;
    target.btnBack = null;
    target.btnConfirmChanges = null;
    target.tvUnavailableTime = null;
  }
}
