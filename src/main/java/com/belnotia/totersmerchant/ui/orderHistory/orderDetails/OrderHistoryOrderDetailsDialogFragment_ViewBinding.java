/*
 * Attaches the order-details dialog's many display fields to views in its layout and detaches them
 * in unbind. The constructor resolves each id under source and writes the result into the
 * fragment's field. Most of these are CustomTextView, but there are also layouts, images, a
 * RecyclerView, a ProgressBar, a CustomButton, a plain TextView and one untyped View. unbind reads
 * the stored target, nulls it, then nulls every field the constructor set. A second call throws
 * IllegalStateException because the target is already gone.
 */
package com.belnotia.totersmerchant.ui.orderHistory.orderDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class OrderHistoryOrderDetailsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it is the only state this object keeps between the
   * two.
   */
  private OrderHistoryOrderDetailsDialogFragment target;

  /**
   * There is no single-argument form here, so the caller must pass a root view whose hierarchy
   * contains every id looked up below.
   */
  @UiThread
  public OrderHistoryOrderDetailsDialogFragment_ViewBinding(
      OrderHistoryOrderDetailsDialogFragment target, View source) {
    this.target = target;

    target.nameContainer = Utils.findRequiredViewAsType(source, R.id.name_container, "field 'nameContainer'", LinearLayout.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", CustomTextView.class);
    target.icBike = Utils.findRequiredViewAsType(source, R.id.ic_bike, "field 'icBike'", ImageView.class);
    target.tvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'tvCustomerPhoneNumber'", CustomTextView.class);
    target.tvItemsCount = Utils.findRequiredViewAsType(source, R.id.tv_items_count, "field 'tvItemsCount'", CustomTextView.class);
    target.tvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'tvTotalValue'", CustomTextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", CustomTextView.class);
    target.tvPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'tvPlaceOrderTime'", CustomTextView.class);
    // Fields with and without an m prefix are bound the same way. The quoted description follows
    // the field name, not the id; for example, mTvPrepareByOrderTime is found through
    // tv_prepare_by_order_time.
    target.mTvPrepareByOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_by_order_time, "field 'mTvPrepareByOrderTime'", CustomTextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", CustomTextView.class);
    target.containerDaasOrder = Utils.findRequiredViewAsType(source, R.id.container_daas_order, "field 'containerDaasOrder'", RelativeLayout.class);
    target.tvDaasTitle = Utils.findRequiredViewAsType(source, R.id.tv_daas_title, "field 'tvDaasTitle'", CustomTextView.class);
    target.mTvCreditsLabel = Utils.findRequiredViewAsType(source, R.id.tv_credits_label, "field 'mTvCreditsLabel'", CustomTextView.class);
    target.mTvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'mTvCredits'", CustomTextView.class);
    target.mTvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount_label, "field 'mTvDiscountLabel'", CustomTextView.class);
    target.tvDaasSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_daas_subtitle, "field 'tvDaasSubtitle'", CustomTextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.containerAdditionalInstructions = Utils.findRequiredViewAsType(source, R.id.container_additional_instructions, "field 'containerAdditionalInstructions'", RelativeLayout.class);
    target.tvExtraInstructions = Utils.findRequiredViewAsType(source, R.id.tv_extra_instructions, "field 'tvExtraInstructions'", CustomTextView.class);
    target.tvExtraInstructionsCharge = Utils.findRequiredViewAsType(source, R.id.tv_extra_instructions_charge, "field 'tvExtraInstructionsCharge'", CustomTextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", CustomTextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", CustomTextView.class);
    // Unlike the other lookups, this one is untyped. Whatever view class sits at
    // container_expand_order_details is accepted and stored as a plain View in viewExpnadMore.
    target.viewExpnadMore = Utils.findRequiredView(source, R.id.container_expand_order_details, "field 'viewExpnadMore'");
    target.containerOrderDetails = Utils.findRequiredViewAsType(source, R.id.container_order_details, "field 'containerOrderDetails'", RelativeLayout.class);
    target.ivOrderDetailsExpand = Utils.findRequiredViewAsType(source, R.id.iv_order_details_expand, "field 'ivOrderDetailsExpand'", ImageView.class);
    // Here the field name and id differ: tvShopper is bound to tv_shopper_name. It is also typed
    // as a plain TextView, unlike the other text fields.
    target.tvShopper = Utils.findRequiredViewAsType(source, R.id.tv_shopper_name, "field 'tvShopper'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field nulled before anything is cleared. A repeated
    // call therefore throws at the check instead of clearing the fields again.
    OrderHistoryOrderDetailsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The same 28 fields that the constructor sets are cleared here in the same order. A field
    // added to one list needs the matching line in the other, or a view reference is left behind
    // after unbinding.
    target.nameContainer = null;
    target.tvCustomerName = null;
    target.icBike = null;
    target.tvCustomerPhoneNumber = null;
    target.tvItemsCount = null;
    target.tvTotalValue = null;
    target.tvOrderId = null;
    target.tvPlaceOrderTime = null;
    target.mTvPrepareByOrderTime = null;
    target.mTvDiscount = null;
    target.containerDaasOrder = null;
    target.tvDaasTitle = null;
    target.mTvCreditsLabel = null;
    target.mTvCredits = null;
    target.mTvDiscountLabel = null;
    target.tvDaasSubtitle = null;
    target.rvItems = null;
    target.viewProgress = null;
    target.containerAdditionalInstructions = null;
    target.tvExtraInstructions = null;
    target.tvExtraInstructionsCharge = null;
    target.btnBack = null;
    target.tvTotal = null;
    target.tvSubtotal = null;
    target.viewExpnadMore = null;
    target.containerOrderDetails = null;
    target.ivOrderDetailsExpand = null;
    target.tvShopper = null;
  }
}
