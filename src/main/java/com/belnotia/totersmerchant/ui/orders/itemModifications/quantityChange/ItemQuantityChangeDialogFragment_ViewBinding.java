/*
 * Connects the views of an ItemQuantityChangeDialogFragment layout to that fragment's fields
 * through Butterknife, and clears those fields again on unbind. The constructor looks up each of
 * the thirteen views by id under the given root and assigns it directly to the fragment. Unbind
 * then nulls the same thirteen fields and drops the held fragment. The calls are paired: bind once
 * per inflated view, then unbind at most once.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.quantityChange;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemQuantityChangeDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor, and unbind sets it back to null to
   * mark the binding as spent.
   */
  private ItemQuantityChangeDialogFragment target;

  /**
   * Must run on the UI thread. Each id below has to exist under source with the requested class.
   * Otherwise findRequiredViewAsType throws IllegalStateException, naming the quoted field, and
   * any fields already assigned stay assigned.
   */
  @UiThread
  public ItemQuantityChangeDialogFragment_ViewBinding(ItemQuantityChangeDialogFragment target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
    target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
    target.mTvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'mTvItemDescription'", CustomTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", CustomTextView.class);
    target.mTvSubtractCharge = Utils.findRequiredViewAsType(source, R.id.tv_subtract_charge, "field 'mTvSubtractCharge'", CustomTextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", CustomTextView.class);
    target.mTvAddCharge = Utils.findRequiredViewAsType(source, R.id.tv_add_charge, "field 'mTvAddCharge'", CustomTextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.ll_buttons_container, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
  }

  @Override
  public void unbind() {
    ItemQuantityChangeDialogFragment target = this.target;
    // The fragment is read into a local and this.target is nulled before the views are cleared, so
    // a second call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor. A field bound there but left out here would keep its view
    // referenced after unbind.
    target.mTvTitle = null;
    target.mTvSubtitle = null;
    target.mTvItemDescription = null;
    target.mTvItemPrice = null;
    target.mTvSubtractCharge = null;
    target.mTvCount = null;
    target.mTvAddCharge = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhoneNumber = null;
    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
  }
}
