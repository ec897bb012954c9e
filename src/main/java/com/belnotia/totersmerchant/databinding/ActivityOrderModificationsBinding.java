/*
 * Binds the activity_order_modifications layout to typed fields. The inflate overloads create the
 * view tree, optionally add it to a parent, and pass it to bind. bind looks up each view by id
 * under the root and builds one immutable holder whose fields callers then read. A missing
 * required view aborts with a NullPointerException that names its resource; the five guidelines
 * and the two reward text views may be absent and then stay null. The root must be a LinearLayout,
 * and that root also serves as viewContainer.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CircleProgressBar;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Only bind creates instances, because the constructor is private; all fields are final, so a
 * binding always points at the views found when it was created.
 */
public final class ActivityOrderModificationsBinding implements ViewBinding {
  /**
   * getRoot returns this object, and bind passes the same object as viewContainer, so both refer
   * to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnAddItem;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final FrameLayout containerCircularProgress;

  @NonNull
  public final LinearLayout containerShopper;

  /**
   * Typed as plain View, so only View methods are available on it without a cast;
   * viewBottomSeparator is the same.
   */
  @NonNull
  public final View containerSwipeConfirm;

  /**
   * Null when the bound layout has no guideline_1, and likewise for guideline2 to guideline5, so
   * callers must check before using them.
   */
  @Nullable
  public final Guideline guideline1;

  @Nullable
  public final Guideline guideline2;

  @Nullable
  public final Guideline guideline3;

  @Nullable
  public final Guideline guideline4;

  @Nullable
  public final Guideline guideline5;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final ProgressBar pbApprove;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvCredits;

  @NonNull
  public final CustomTextView tvCreditsLabel;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerPhoneNumber;

  @NonNull
  public final CustomTextView tvDeliveryTime;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvHoldOrder;

  @NonNull
  public final CustomTextView tvItemsCount;

  @NonNull
  public final CustomTextView tvMinLable;

  @NonNull
  public final CustomTextView tvOrderId;

  @NonNull
  public final CustomTextView tvPlaceOrderTime;

  @NonNull
  public final CustomTextView tvPrepareByOrderTime;

  @NonNull
  public final CustomTextView tvReplacementsLeft;

  /**
   * Null when the layout lacks tv_reward_on_merchant; every text view here except this one and its
   * label is non-null after bind.
   */
  @Nullable
  public final CustomTextView tvRewardOnMerchant;

  @Nullable
  public final CustomTextView tvRewardOnMerchantLabel;

  @NonNull
  public final CustomTextView tvShopperName;

  @NonNull
  public final CustomTextView tvShopperPhoneNumber;

  @NonNull
  public final CustomTextView tvSubtotal;

  @NonNull
  public final CustomTextView tvSubtotalLabel;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalLabel;

  @NonNull
  public final CustomTextView tvTotalValue;

  @NonNull
  public final View viewBottomSeparator;

  @NonNull
  public final CircleProgressBar viewCircularProgress;

  /**
   * bind does not look this up by id; it assigns the root view itself, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout viewContainer;

  /**
   * Only copies fields; bind has already checked every required argument, so no validation happens
   * here.
   */
  private ActivityOrderModificationsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnAddItem, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnConfirmChanges, @NonNull FrameLayout containerCircularProgress,
      @NonNull LinearLayout containerShopper, @NonNull View containerSwipeConfirm,
      @Nullable Guideline guideline1, @Nullable Guideline guideline2, @Nullable Guideline guideline3,
      @Nullable Guideline guideline4, @Nullable Guideline guideline5,
      @NonNull LinearLayout nameContainer, @NonNull ProgressBar pbApprove,
      @NonNull RecyclerView rvItems, @NonNull CustomTextView tvCredits,
      @NonNull CustomTextView tvCreditsLabel, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvCustomerPhoneNumber, @NonNull CustomTextView tvDeliveryTime,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvDiscountLabel,
      @NonNull CustomTextView tvHoldOrder, @NonNull CustomTextView tvItemsCount,
      @NonNull CustomTextView tvMinLable, @NonNull CustomTextView tvOrderId,
      @NonNull CustomTextView tvPlaceOrderTime, @NonNull CustomTextView tvPrepareByOrderTime,
      @NonNull CustomTextView tvReplacementsLeft, @Nullable CustomTextView tvRewardOnMerchant,
      @Nullable CustomTextView tvRewardOnMerchantLabel, @NonNull CustomTextView tvShopperName,
      @NonNull CustomTextView tvShopperPhoneNumber, @NonNull CustomTextView tvSubtotal,
      @NonNull CustomTextView tvSubtotalLabel, @NonNull CustomTextView tvTotal,
      @NonNull CustomTextView tvTotalLabel, @NonNull CustomTextView tvTotalValue,
      @NonNull View viewBottomSeparator, @NonNull CircleProgressBar viewCircularProgress,
      @NonNull LinearLayout viewContainer) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.containerCircularProgress = containerCircularProgress;
    this.containerShopper = containerShopper;
    this.containerSwipeConfirm = containerSwipeConfirm;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.nameContainer = nameContainer;
    this.pbApprove = pbApprove;
    this.rvItems = rvItems;
    this.tvCredits = tvCredits;
    this.tvCreditsLabel = tvCreditsLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNumber = tvCustomerPhoneNumber;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvHoldOrder = tvHoldOrder;
    this.tvItemsCount = tvItemsCount;
    this.tvMinLable = tvMinLable;
    this.tvOrderId = tvOrderId;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvPrepareByOrderTime = tvPrepareByOrderTime;
    this.tvReplacementsLeft = tvReplacementsLeft;
    this.tvRewardOnMerchant = tvRewardOnMerchant;
    this.tvRewardOnMerchantLabel = tvRewardOnMerchantLabel;
    this.tvShopperName = tvShopperName;
    this.tvShopperPhoneNumber = tvShopperPhoneNumber;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.viewBottomSeparator = viewBottomSeparator;
    this.viewCircularProgress = viewCircularProgress;
    this.viewContainer = viewContainer;
  }

  /**
   * Returns the root LinearLayout that contains every bound view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no container to apply to and the
   * root is not attached; the caller must add it to the screen.
   */
  @NonNull
  public static ActivityOrderModificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderModificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the value returned is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_order_modifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and returns once every required one is found. The first
   * required id that yields null ends the labeled block and is the one reported. For example, if
   * both btn_back and tv_total are missing, the message names btn_back. rootView must be a
   * LinearLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityOrderModificationsBinding bind(@NonNull View rootView) {
    // Holds the id of the latest required lookup, which is the id reported on failure.
    int id;
    // Each break jumps past the return to the failure code below; the return is the only normal
    // exit from this block.
    missingId: {
      id = R.id.btn_add_item;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup, so a root that is not a container fails on this
      // first id.
      CustomButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.container_circular_progress;
      FrameLayout containerCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerCircularProgress == null) {
        break missingId;
      }

      id = R.id.container_shopper;
      LinearLayout containerShopper = ViewBindings.findChildViewById(rootView, id);
      if (containerShopper == null) {
        break missingId;
      }

      id = R.id.container_swipe_confirm;
      View containerSwipeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerSwipeConfirm == null) {
        break missingId;
      }

      // Guidelines are optional and may be absent from some layout variants
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, R.id.guideline_1);

      // The optional lookups neither assign id nor check for null, so they can never trigger the
      // failure path or change its message.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline_2);

      Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline_3);

      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline_4);

      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline_5);

      // Required checks resume here, in the same order as the constructor's parameters.
      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.pb_approve;
      ProgressBar pbApprove = ViewBindings.findChildViewById(rootView, id);
      if (pbApprove == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      CustomTextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_credits_label;
      CustomTextView tvCreditsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsLabel == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      CustomTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone_number;
      CustomTextView tvCustomerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      CustomTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      CustomTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      CustomTextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_hold_order;
      CustomTextView tvHoldOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldOrder == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      CustomTextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_min_lable;
      CustomTextView tvMinLable = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLable == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_place_order_time;
      CustomTextView tvPlaceOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_prepare_by_order_time;
      CustomTextView tvPrepareByOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareByOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_replacements_left;
      CustomTextView tvReplacementsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementsLeft == null) {
        break missingId;
      }

      // Reward views are optional and may be absent from some layout variants
      CustomTextView tvRewardOnMerchant = ViewBindings.findChildViewById(rootView,
          R.id.tv_reward_on_merchant);

      // This is checked independently of tvRewardOnMerchant, so either reward view can be null
      // while the other is present.
      CustomTextView tvRewardOnMerchantLabel = ViewBindings.findChildViewById(rootView,
          R.id.tv_reward_on_merchant_label);

      id = R.id.tv_shopper_name;
      CustomTextView tvShopperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperName == null) {
        break missingId;
      }

      id = R.id.tv_shopper_phone_number;
      CustomTextView tvShopperPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_subtotal;
      CustomTextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_subtotal_label;
      CustomTextView tvSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      CustomTextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.view_bottom_separator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      id = R.id.view_circular_progress;
      // This is the last required lookup; getting past its check means every required view is
      // present.
      CircleProgressBar viewCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewCircularProgress == null) {
        break missingId;
      }

      // Cast rather than looked up. It is the same object passed as the first constructor
      // argument, so if this cast succeeds, that one does too.
      LinearLayout viewContainer = (LinearLayout) rootView;

      // Reached only when every required lookup was non-null, so the @NonNull fields hold real
      // views; the optional ones may still be null.
      return new ActivityOrderModificationsBinding((LinearLayout) rootView, btnAddItem, btnBack,
          btnConfirmChanges, containerCircularProgress, containerShopper, containerSwipeConfirm,
          guideline1, guideline2, guideline3, guideline4, guideline5, nameContainer, pbApprove,
          rvItems, tvCredits, tvCreditsLabel, tvCustomerName, tvCustomerPhoneNumber,
          tvDeliveryTime, tvDiscount, tvDiscountLabel, tvHoldOrder, tvItemsCount, tvMinLable,
          tvOrderId, tvPlaceOrderTime, tvPrepareByOrderTime, tvReplacementsLeft, tvRewardOnMerchant,
          tvRewardOnMerchantLabel, tvShopperName, tvShopperPhoneNumber, tvSubtotal, tvSubtotalLabel,
          tvTotal, tvTotalLabel, tvTotalValue, viewBottomSeparator, viewCircularProgress,
          viewContainer);
    }
    // Gives the full resource name, e.g. "com.belnotia.totersmerchant:id/tv_total", so the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view surfaces as a NullPointerException from both bind and inflate; nothing
    // is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
