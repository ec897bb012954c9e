/*
 * Binds the addon replacement confirmation dialog's thirteen views from a source view into its
 * fields, and unbind() nulls them again. The views cover the new item's name, price and total, the
 * old item's name and price, and a replace icon. They also include the progress bar, button
 * container and two buttons, which the other screens here bind under the same ids.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class AddonReplacementConfirmationDialogFragment_ViewBinding implements Unbinder {
  private AddonReplacementConfirmationDialogFragment target;

  /**
   * Every lookup is required: a layout lacking any of these ids, or holding a different widget
   * class under one, makes construction throw IllegalStateException with the quoted field name.
   */
  @UiThread
  public AddonReplacementConfirmationDialogFragment_ViewBinding(
      AddonReplacementConfirmationDialogFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'mTvItemName'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
    // The field mTvItemFinalTotal is filled from the view with id tv_final_total, so the field and
    // id names differ here.
    target.mTvItemFinalTotal = Utils.findRequiredViewAsType(source, R.id.tv_final_total, "field 'mTvItemFinalTotal'", CustomTextView.class);
    target.mIvReplace = Utils.findRequiredViewAsType(source, R.id.iv_replace, "field 'mIvReplace'", ImageView.class);
    target.mTvOldItemName = Utils.findRequiredViewAsType(source, R.id.tv_old_item_name, "field 'mTvOldItemName'", CustomTextView.class);
    target.mTvOldItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_item_price, "field 'mTvOldItemPrice'", CustomTextView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
  }

  /**
   * Nulls target first, so a second unbind() throws, then clears the same thirteen fields the
   * constructor set.
   */
  @Override
  public void unbind() {
    AddonReplacementConfirmationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any field added to the constructor needs a matching line here, or the dialog keeps a
    // reference to the old view.
    target.mTvTitle = null;
    target.mTvCount = null;
    target.mTvSubtitle = null;
    target.mTvItemName = null;
    target.mTvItemPrice = null;
    target.mTvItemFinalTotal = null;
    target.mIvReplace = null;
    target.mTvOldItemName = null;
    target.mTvOldItemPrice = null;
    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
  }
}
