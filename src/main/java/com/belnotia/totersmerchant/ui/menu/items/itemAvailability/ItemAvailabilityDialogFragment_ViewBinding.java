/*
 * Fills ItemAvailabilityDialogFragment's view fields from one inflated root, and unbind sets them
 * back to null. Most availability options are bound as a group: a LinearLayout container, a
 * RadioButton and a label. Alongside them sit a progress bar, the button row with back and confirm
 * buttons, a time label, and two panels, one for changing availability and one for success with
 * its own button and text. The constructor and unbind must name the same fields, or a view would
 * stay referenced after unbinding.
 */
package com.belnotia.totersmerchant.ui.menu.items.itemAvailability;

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

public final class ItemAvailabilityDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind relies on this to refuse a second
     * call.
     */
    private ItemAvailabilityDialogFragment target;

    @UiThread
    public ItemAvailabilityDialogFragment_ViewBinding(ItemAvailabilityDialogFragment target, View source) {
        this.target = target;

        // Lookups run in order and each one throws IllegalStateException if its id is missing or
        // has the wrong type. After a failure the earlier fields stay set, and no binding object
        // is returned, so unbind cannot clear them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", CustomTextView.class);
        target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvItemDescription'", CustomTextView.class);
        target.containerUnavailableNow = Utils.findRequiredViewAsType(source, R.id.container_unavailable_now, "field 'containerUnavailableNow'", LinearLayout.class);
        target.rbUnavailableNow = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_now, "field 'rbUnavailableNow'", RadioButton.class);
        target.containerAvailable = Utils.findRequiredViewAsType(source, R.id.container_available, "field 'containerAvailable'", LinearLayout.class);
        // The available option is bound as a container and a radio button only, with no label
        // field, unlike the unavailable options around it.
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
        // The hide option's radio button is named rbUnavailableHide, while its container and label
        // are containerHide and tvHide.
        target.rbUnavailableHide = Utils.findRequiredViewAsType(source, R.id.rb_unavailable_hide, "field 'rbUnavailableHide'", RadioButton.class);
        target.tvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'tvHide'", CustomTextView.class);
        target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
        target.buttonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'buttonContainers'", LinearLayout.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
        target.btnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'btnConfirmChanges'", CustomButton.class);
        // tvUnavailableTime is looked up as a plain TextView, so any TextView subclass in the
        // layout satisfies it. The other labels must be CustomTextView.
        target.tvUnavailableTime = Utils.findRequiredViewAsType(source, R.id.tv_unavailable_time, "field 'tvUnavailableTime'", TextView.class);
        // From here on, field names do not match the ids. viewChangeAvailability comes from
        // container_change_availability, viewSuccess from container_success, btnSuccess from
        // btn_dismiss_success and tvSuccessDesc from tv_description_success. Search the layout by
        // the id, not the field name.
        target.viewChangeAvailability = Utils.findRequiredViewAsType(source, R.id.container_change_availability, "field 'viewChangeAvailability'", LinearLayout.class);
        target.viewSuccess = Utils.findRequiredViewAsType(source, R.id.container_success, "field 'viewSuccess'", LinearLayout.class);
        target.btnSuccess = Utils.findRequiredViewAsType(source, R.id.btn_dismiss_success, "field 'btnSuccess'", CustomButton.class);
        target.tvSuccessDesc = Utils.findRequiredViewAsType(source, R.id.tv_description_success, "field 'tvSuccessDesc'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        // The fragment is taken into a local before this.target is cleared, so the field resets
        // below still reach the right object.
        ItemAvailabilityDialogFragment target = this.target;
        // Calling unbind a second time on the same object throws here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is set to null here so the fragment no longer refers
        // to those views. A field added to the constructor but not here would keep its view after
        // unbinding.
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
