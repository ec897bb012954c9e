/*
 * Wires the order details layout to an OrderDetailsFragment: the constructor resolves each view id
 * beneath source and writes it to the matching field, and unbind later sets the same fields back
 * to null. The views cover order and customer data, the item list, the price breakdown, order
 * times, shopper and expired-order details, and the action buttons with their progress indicators.
 * Lookups run in the order listed, so the first missing or mistyped view throws and leaves every
 * later field unset. The binding holds the fragment only until unbind, which can succeed once.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CircleProgressBar;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;
import com.belnotia.totersmerchant.utils.widgets.ProSwipeButton;

public final class OrderDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind; null afterwards marks the binding as spent.
   */
  private OrderDetailsFragment target;

  /**
   * Must run on the UI thread with source being the root of the inflated fragment view, since
   * every id is searched beneath it.
   */
  @UiThread
  public OrderDetailsFragment_ViewBinding(OrderDetailsFragment target, View source) {
    this.target = target;

    // Order id, customer name and phone are all cast to CustomTextView, so a plain TextView under
    // these ids would fail the type check.
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", CustomTextView.class);
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", CustomTextView.class);
    target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", CustomTextView.class);
    // The item list is a RecyclerView bound like the others; no adapter or layout manager is
    // touched here.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvExtraInstructions = Utils.findRequiredViewAsType(source, R.id.tv_extra_instructions, "field 'mTvExtraInstructions'", CustomTextView.class);
    // Labels and values of the price breakdown are separate fields with separate ids, such as
    // mTvSubtotalLabel under tv_subtotal_label and mTvSubtotal under tv_subtotal, listed here in
    // mixed order; that order only decides which missing id is reported first.
    target.mTvSubtotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_label, "field 'mTvSubtotalLabel'", CustomTextView.class);
    target.mTvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount_label, "field 'mTvDiscountLabel'", CustomTextView.class);
    target.mTvCreditsLabel = Utils.findRequiredViewAsType(source, R.id.tv_credits_label, "field 'mTvCreditsLabel'", CustomTextView.class);
    target.mTvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'mTvCredits'", CustomTextView.class);
    target.mTvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_label, "field 'mTvTotalLabel'", CustomTextView.class);
    target.mTvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'mTvSubtotal'", CustomTextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", CustomTextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", CustomTextView.class);
    // Cancel is a CustomTextView, while confirm is a plain Button and mViewProgress a ProgressBar.
    target.mTvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'mTvCancelOrder'", CustomTextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_order_confirm, "field 'mBtnConfirm'", Button.class);
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mRewardsOnMerchantLabel = Utils.findRequiredViewAsType(source, R.id.tv_reward_on_merchant_label, "field 'mRewardsOnMerchantLabel'", CustomTextView.class);
    target.mRewardsOnMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_reward_on_merchant, "field 'mRewardsOnMerchantValue'", CustomTextView.class);
    target.mShopperCashPaymentLabel = Utils.findRequiredViewAsType(source, R.id.tv_shopper_pays_cash_label, "field 'mShopperCashPaymentLabel'", CustomTextView.class);
    target.mTvShopperCashPaymentTv = Utils.findRequiredViewAsType(source, R.id.tv_shopper_pays_cash, "field 'mTvShopperCashPaymentTv'", CustomTextView.class);
    target.mTvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'mTvTotalValue'", CustomTextView.class);
    target.mTvPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'mTvPlaceOrderTime'", CustomTextView.class);
    target.mTvPrepareByOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_by_order_time, "field 'mTvPrepareByOrderTime'", CustomTextView.class);
    target.mTvItemsCount = Utils.findRequiredViewAsType(source, R.id.tv_items_count, "field 'mTvItemsCount'", CustomTextView.class);
    // Approve and cancel each get their own ProgressBar, pb_approve and pb_cancel.
    target.mPbApprove = Utils.findRequiredViewAsType(source, R.id.pb_approve, "field 'mPbApprove'", ProgressBar.class);
    target.mPbCancel = Utils.findRequiredViewAsType(source, R.id.pb_cancel, "field 'mPbCancel'", ProgressBar.class);
    // mBtnOrderReady must be a ProSwipeButton, the replacement-flow button a CustomButton and the
    // modify button a plain Button.
    target.mBtnOrderReady = Utils.findRequiredViewAsType(source, R.id.btn_order_ready, "field 'mBtnOrderReady'", ProSwipeButton.class);
    target.mBtnReplacementFlow = Utils.findRequiredViewAsType(source, R.id.btn_replacement_flow, "field 'mBtnReplacementFlow'", CustomButton.class);
    target.mBtnModifyOrder = Utils.findRequiredViewAsType(source, R.id.btn_modify_order, "field 'mBtnModifyOrder'", Button.class);
    // findRequiredView takes no class and performs no cast, so these container and separator
    // fields receive the view as found, whatever its subclass; only its presence is checked.
    target.mBottomContainer = Utils.findRequiredView(source, R.id.container_swipe_confirm, "field 'mBottomContainer'");
    target.mBottomSeparator = Utils.findRequiredView(source, R.id.view_bottom_separator, "field 'mBottomSeparator'");
    target.mViewShopperContainer = Utils.findRequiredView(source, R.id.container_shopper, "field 'mViewShopperContainer'");
    target.mTvShopperName = Utils.findRequiredViewAsType(source, R.id.tv_shopper_name, "field 'mTvShopperName'", TextView.class);
    target.mTvShopperPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_shopper_phone_number, "field 'mTvShopperPhoneNumber'", TextView.class);
    // The CircleProgressBar and its wrapper container_circular_progress, bound further down, are
    // separate fields.
    target.mViewCircularProgress = Utils.findRequiredViewAsType(source, R.id.view_circular_progress, "field 'mViewCircularProgress'", CircleProgressBar.class);
    target.mViewDaaSContainer = Utils.findRequiredView(source, R.id.container_daas_order, "field 'mViewDaaSContainer'");
    target.mImageViewBike = Utils.findRequiredViewAsType(source, R.id.ic_bike, "field 'mImageViewBike'", ImageView.class);
    target.mViewScheduledOrder = Utils.findRequiredView(source, R.id.container_scheduled_order, "field 'mViewScheduledOrder'");
    // tvPrepareBy reads from tv_delivery_time, while tv_prepare_by_order_time goes to
    // mTvPrepareByOrderTime above.
    target.tvPrepareBy = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvPrepareBy'", TextView.class);
    target.containerCircularProgress = Utils.findRequiredView(source, R.id.container_circular_progress, "field 'containerCircularProgress'");
    target.containerAdditionalInstructions = Utils.findRequiredView(source, R.id.container_additional_instructions, "field 'containerAdditionalInstructions'");
    // The swipe-refresh layout for this screen is bound under the same id name,
    // view_swipe_refresh, as in the new-orders binding, but in a separate layout lookup.
    target.viewSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.view_swipe_refresh, "field 'viewSwipeRefresh'", SwipeRefreshLayout.class);
    // containerPendingExpired is cast to LinearLayout, unlike the other containers, so the view
    // under that id must be a LinearLayout or a subclass.
    target.containerPendingExpired = Utils.findRequiredViewAsType(source, R.id.container_pending_expired, "field 'containerPendingExpired'", LinearLayout.class);
    // Customer name and phone have a second pair of views under the _expired ids, separate from
    // mTvCustomerName and mTvCustomerPhoneNumber.
    target.mTvCustomerNameExpired = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_expired, "field 'mTvCustomerNameExpired'", CustomTextView.class);
    target.mTvCustomerPhoneExpired = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_expired, "field 'mTvCustomerPhoneExpired'", CustomTextView.class);
    target.mBtnProceed = Utils.findRequiredViewAsType(source, R.id.btn_proceed, "field 'mBtnProceed'", CustomButton.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is reset, so the fields can still be
    // cleared afterwards.
    OrderDetailsFragment target = this.target;
    // A second call throws here because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment stops referencing the
    // views; a field added to the constructor needs a matching line in this list.
    target.mTvOrderId = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhoneNumber = null;
    target.mRvItems = null;
    target.mTvExtraInstructions = null;
    target.mTvSubtotalLabel = null;
    target.mTvDiscountLabel = null;
    target.mTvCreditsLabel = null;
    target.mTvCredits = null;
    target.mTvTotalLabel = null;
    target.mTvSubtotal = null;
    target.mTvDiscount = null;
    target.mTvTotal = null;
    target.mTvCancelOrder = null;
    target.mBtnConfirm = null;
    target.mViewProgress = null;
    target.mRewardsOnMerchantLabel = null;
    target.mRewardsOnMerchantValue = null;
    target.mShopperCashPaymentLabel = null;
    target.mTvShopperCashPaymentTv = null;
    target.mTvTotalValue = null;
    target.mTvPlaceOrderTime = null;
    target.mTvPrepareByOrderTime = null;
    target.mTvItemsCount = null;
    target.mPbApprove = null;
    target.mPbCancel = null;
    target.mBtnOrderReady = null;
    target.mBtnReplacementFlow = null;
    target.mBtnModifyOrder = null;
    target.mBottomContainer = null;
    target.mBottomSeparator = null;
    target.mViewShopperContainer = null;
    target.mTvShopperName = null;
    target.mTvShopperPhoneNumber = null;
    target.mViewCircularProgress = null;
    target.mViewDaaSContainer = null;
    target.mImageViewBike = null;
    target.mViewScheduledOrder = null;
    target.tvPrepareBy = null;
    target.containerCircularProgress = null;
    target.containerAdditionalInstructions = null;
    target.viewSwipeRefresh = null;
    target.containerPendingExpired = null;
    target.mTvCustomerNameExpired = null;
    target.mTvCustomerPhoneExpired = null;
    target.mBtnProceed = null;
  }
}
