/*
 * Binds twenty-nine views of the order modification screen to fields of OrderModificationsActivity
 * through Butterknife, and clears them in unbind. The one-argument constructor searches the
 * activity's window decor view, so it must run after the content view is set. The two-argument
 * constructor accepts any root. Four fields are bound with findRequiredView and stay plain Views.
 * Unbind nulls exactly the fields the constructor set and may run only once.
 */
package com.belnotia.totersmerchant.ui.orders.modifyOrder;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CircleProgressBar;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class OrderModificationsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, after which null marks the
   * binding as spent.
   */
  private OrderModificationsActivity target;

  /**
   * Binds the activity itself by searching its whole window, so every id below must sit inside the
   * activity's content.
   */
  @UiThread
  public OrderModificationsActivity_ViewBinding(OrderModificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, if its id is absent under
   * source or the view is of another class. The constructor then stops partway, leaving the fields
   * assigned before the failure in place.
   */
  @UiThread
  public OrderModificationsActivity_ViewBinding(OrderModificationsActivity target, View source) {
    this.target = target;

    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", CustomTextView.class);
    target.mTvPlaceOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_place_order_time, "field 'mTvPlaceOrderTime'", CustomTextView.class);
    target.mTvPrepareByOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_prepare_by_order_time, "field 'mTvPrepareByOrderTime'", CustomTextView.class);
    target.mTvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'mTvTotalValue'", CustomTextView.class);
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mTvSubtotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_label, "field 'mTvSubtotalLabel'", CustomTextView.class);
    target.mTvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tv_discount_label, "field 'mTvDiscountLabel'", CustomTextView.class);
    target.mTvTotalLabel = Utils.findRequiredViewAsType(source, R.id.tv_total_label, "field 'mTvTotalLabel'", CustomTextView.class);
    target.mTvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'mTvSubtotal'", CustomTextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", CustomTextView.class);
    target.mTvCreditsLabel = Utils.findRequiredViewAsType(source, R.id.tv_credits_label, "field 'mTvCreditsLabel'", CustomTextView.class);
    target.mTvCredits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'mTvCredits'", CustomTextView.class);
    target.mRewardsOnMerchantLabel = Utils.findRequiredViewAsType(source, R.id.tv_reward_on_merchant_label, "field 'mRewardsOnMerchantLabel'", CustomTextView.class);
    target.mRewardsOnMerchantValue = Utils.findRequiredViewAsType(source, R.id.tv_reward_on_merchant, "field 'mRewardsOnMerchantValue'", CustomTextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", CustomTextView.class);
    // findRequiredView does no type cast and returns a View. The layout may therefore use any view
    // class for mViewBottomSeparator, mBottomContainer, containerCircularProgress and
    // viewContainer.
    target.mViewBottomSeparator = Utils.findRequiredView(source, R.id.view_bottom_separator, "field 'mViewBottomSeparator'");
    target.mPbApprove = Utils.findRequiredViewAsType(source, R.id.pb_approve, "field 'mPbApprove'", ProgressBar.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    // mBottomContainer is found through the id container_swipe_confirm, so the layout must keep
    // that id under this name.
    target.mBottomContainer = Utils.findRequiredView(source, R.id.container_swipe_confirm, "field 'mBottomContainer'");
    target.mTvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'mTvCustomerName'", TextView.class);
    target.mTvCustomerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone_number, "field 'mTvCustomerPhoneNumber'", TextView.class);
    target.mBtnAddItem = Utils.findRequiredViewAsType(source, R.id.btn_add_item, "field 'mBtnAddItem'", Button.class);
    target.mViewCircularProgress = Utils.findRequiredViewAsType(source, R.id.view_circular_progress, "field 'mViewCircularProgress'", CircleProgressBar.class);
    // tvPrepareBy is read from R.id.tv_delivery_time, not from an id matching its name. It is a
    // different view from mTvPrepareByOrderTime, which uses tv_prepare_by_order_time.
    target.tvPrepareBy = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvPrepareBy'", TextView.class);
    target.mTvItemsCount = Utils.findRequiredViewAsType(source, R.id.tv_items_count, "field 'mTvItemsCount'", TextView.class);
    target.containerCircularProgress = Utils.findRequiredView(source, R.id.container_circular_progress, "field 'containerCircularProgress'");
    target.viewContainer = Utils.findRequiredView(source, R.id.view_container, "field 'viewContainer'");
    // The id here is the plural tv_replacements_left while the field is singular. Renaming the id
    // in the layout requires changing this lookup too.
    target.mTvReplacementLeft = Utils.findRequiredViewAsType(source, R.id.tv_replacements_left, "field 'mTvReplacementLeft'", CustomTextView.class);
  }

  /**
   * Nulls each field the constructor set, so the activity drops its references to the old view
   * tree.
   */
  @Override
  public void unbind() {
    OrderModificationsActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here rather than touching
    // the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor in order and content. A field added there but not here
    // would keep its view referenced after unbind.
    target.mTvOrderId = null;
    target.mTvPlaceOrderTime = null;
    target.mTvPrepareByOrderTime = null;
    target.mTvTotalValue = null;
    target.mRvItems = null;
    target.mTvSubtotalLabel = null;
    target.mTvDiscountLabel = null;
    target.mTvTotalLabel = null;
    target.mTvSubtotal = null;
    target.mTvDiscount = null;
    target.mTvCreditsLabel = null;
    target.mTvCredits = null;
    target.mRewardsOnMerchantLabel = null;
    target.mRewardsOnMerchantValue = null;
    target.mTvTotal = null;
    target.mViewBottomSeparator = null;
    target.mPbApprove = null;
    target.mBtnConfirmChanges = null;
    target.mBtnBack = null;
    target.mBottomContainer = null;
    target.mTvCustomerName = null;
    target.mTvCustomerPhoneNumber = null;
    target.mBtnAddItem = null;
    target.mViewCircularProgress = null;
    target.tvPrepareBy = null;
    target.mTvItemsCount = null;
    target.containerCircularProgress = null;
    target.viewContainer = null;
    target.mTvReplacementLeft = null;
  }
}
