/*
 * Binds every view of the addon availability dialog into AddonAvailabilityDialogFragment: the
 * title texts, a container and radio button for each availability choice (most with a label), the
 * progress bar, the back and confirm buttons, and a success panel with its own button and
 * description. Only the constructor taking a root view exists, because a fragment has no window of
 * its own, so the caller must pass the root that holds these ids. All lookups run in the
 * constructor, and unbind() nulls the same fields once.
 */
package com.belnotia.totersmerchant.ui.menu.addons.addonAvailability;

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

public final class AddonAvailabilityDialogFragment_ViewBinding implements Unbinder {
  private AddonAvailabilityDialogFragment target;

  @UiThread
  public AddonAvailabilityDialogFragment_ViewBinding(AddonAvailabilityDialogFragment target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
    target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvItemDescription'", CustomTextView.class);
    // Each availability choice is bound as a container, a radio button and usually a label, so the
    // fragment can react to taps on the whole row as well as on the button.
    target.containerUnavailableNow = Utils.findRequiredViewAsType(source, R.id.container_unavailable_now, "field 'containerUnavailableNow'", LinearLayout.class);
    target.rbUnavailableNow = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_now, "field 'rbUnavailableNow'", RadioButton.class);
    // The available choice has no label field; only its container and radio button are reachable
    // from the fragment.
    target.containerAvailable = Utils.findRequiredViewAsType(source, R.id.container_available, "field 'containerAvailable'", LinearLayout.class);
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
    // Each description string names the field, not the id, so an error for a missing
    // rb_unavailable_hide reports rbUnavailableHide.
    target.containerHide = Utils.findRequiredViewAsType(source, R.id.container_hide, "field 'containerHide'", LinearLayout.class);
    target.rbUnavailableHide = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_hide, "field 'rbUnavailableHide'", RadioButton.class);
    target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", CustomTextView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.buttonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'buttonContainers'", LinearLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.btnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'btnConfirmChanges'", CustomButton.class);
    // tvUnavailableTime is the only label here typed as a plain TextView, so any TextView may sit
    // at that id, whereas the other labels require CustomTextView or a subclass.
    target.tvUnavailableTime = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_time, "field 'tvUnavailableTime'", TextView.class);
    // The form panel and the success panel are both looked up here, so both must exist in the
    // inflated layout at bind time, whatever their visibility.
    target.viewChangeAvailability = Utils.findRequiredViewAsType(source, R.id.container_change_availability, "field 'viewChangeAvailability'", LinearLayout.class);
    target.viewSuccess = Utils.findRequiredViewAsType(source, R.id.container_success, "field 'viewSuccess'", LinearLayout.class);
    // btnSuccess comes from btn_dismiss_success and tvSuccessDesc from tv_description_success;
    // field and id names differ, so search by id when tracing a view into the layout.
    target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.btn_dismiss_success, "field 'btnSuccess'", CustomButton.class);
    target.tvSuccessDesc = Utils.findRequiredViewAsType(source, R.id.tv_description_success, "field 'tvSuccessDesc'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    AddonAvailabilityDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw at the check above instead of
    // clearing again.
    this.target = null;

    // Setting each view field to null drops the fragment's references to the layout's views, which
    // would otherwise keep them reachable after the view is destroyed.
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
    target.viewChangeAvailability = null;
    target.viewSuccess = null;
    target.btnSuccess = null;
    target.tvSuccessDesc = null;
  }
}
