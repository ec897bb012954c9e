/*
 * Gives typed access to the views of the R.layout.dialog_fragment_order_history_order_details
 * layout, whose root is a NestedScrollView: a back button, several container layouts, two images,
 * a RecyclerView, a progress bar and many CustomTextViews. Both inflate overloads funnel into
 * bind. bind resolves thirty-three required children by id in field order and throws on the first
 * one missing. The only optional child is totals, stored even when absent, so it is the one field
 * callers must null-check; every other field of a built binding is non-null.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentOrderHistoryOrderDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to it; getRoot returns that type so
   * callers can use its scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up under btn_back, the same id the order-cancel binding uses; the search is confined to
   * this root's tree, so the two layouts do not interfere.
   */
  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final RelativeLayout containerAdditionalInstructions;

  @NonNull
  public final RelativeLayout containerDaasOrder;

  @NonNull
  public final LinearLayout containerExpandOrderDetails;

  @NonNull
  public final FrameLayout containerList;

  @NonNull
  public final RelativeLayout containerOrderDetails;

  @NonNull
  public final ImageView icBike;

  @NonNull
  public final ImageView ivOrderDetailsExpand;

  @NonNull
  public final LinearLayout nameContainer;

  /**
   * The binding only finds this list; no adapter or layout manager is set here, so the caller must
   * supply both before any items are laid out.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Nullable unlike every other field: bind stores whatever the lookup returns, so null means the
   * inflated layout has no totals view, and code must check before using it.
   */
  @Nullable
  public final FrameLayout totals;

  /**
   * Several text views come in pairs, such as tvCredits with tvCreditsLabel or tvSubtotal with
   * tvSubtotalLabel; each is a separate required view, so removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final CustomTextView tvCredits;

  @NonNull
  public final CustomTextView tvCreditsLabel;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerPhoneNumber;

  @NonNull
  public final CustomTextView tvDaasSubtitle;

  @NonNull
  public final CustomTextView tvDaasTitle;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvExtraInstructions;

  @NonNull
  public final CustomTextView tvExtraInstructionsCharge;

  @NonNull
  public final CustomTextView tvItemsCount;

  @NonNull
  public final CustomTextView tvOrderDetails;

  @NonNull
  public final CustomTextView tvOrderId;

  @NonNull
  public final CustomTextView tvPlaceOrderTime;

  @NonNull
  public final CustomTextView tvPrepareByOrderTime;

  @NonNull
  public final CustomTextView tvShopperName;

  @NonNull
  public final CustomTextView tvSubtotal;

  @NonNull
  public final CustomTextView tvSubtotalLabel;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final CustomTextView tvTotalLabel;

  @NonNull
  public final CustomTextView tvTotalValue;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, with one parameter per field in declaration order; bind is the only caller, so adding
   * a view means adding a field, a parameter here and a lookup in bind together.
   */
  private DialogFragmentOrderHistoryOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull RelativeLayout containerAdditionalInstructions,
      @NonNull RelativeLayout containerDaasOrder, @NonNull LinearLayout containerExpandOrderDetails,
      @NonNull FrameLayout containerList, @NonNull RelativeLayout containerOrderDetails,
      @NonNull ImageView icBike, @NonNull ImageView ivOrderDetailsExpand,
      @NonNull LinearLayout nameContainer, @NonNull RecyclerView rvItems,
      @Nullable FrameLayout totals, @NonNull CustomTextView tvCredits,
      @NonNull CustomTextView tvCreditsLabel, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvCustomerPhoneNumber, @NonNull CustomTextView tvDaasSubtitle,
      @NonNull CustomTextView tvDaasTitle, @NonNull CustomTextView tvDiscount,
      @NonNull CustomTextView tvDiscountLabel, @NonNull CustomTextView tvExtraInstructions,
      @NonNull CustomTextView tvExtraInstructionsCharge, @NonNull CustomTextView tvItemsCount,
      @NonNull CustomTextView tvOrderDetails, @NonNull CustomTextView tvOrderId,
      @NonNull CustomTextView tvPlaceOrderTime, @NonNull CustomTextView tvPrepareByOrderTime,
      @NonNull CustomTextView tvShopperName, @NonNull CustomTextView tvSubtotal,
      @NonNull CustomTextView tvSubtotalLabel, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalLabel,
      @NonNull CustomTextView tvTotalValue, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.containerAdditionalInstructions = containerAdditionalInstructions;
    this.containerDaasOrder = containerDaasOrder;
    this.containerExpandOrderDetails = containerExpandOrderDetails;
    this.containerList = containerList;
    this.containerOrderDetails = containerOrderDetails;
    this.icBike = icBike;
    this.ivOrderDetailsExpand = ivOrderDetailsExpand;
    this.nameContainer = nameContainer;
    this.rvItems = rvItems;
    this.totals = totals;
    this.tvCredits = tvCredits;
    this.tvCreditsLabel = tvCreditsLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNumber = tvCustomerPhoneNumber;
    this.tvDaasSubtitle = tvDaasSubtitle;
    this.tvDaasTitle = tvDaasTitle;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvExtraInstructions = tvExtraInstructions;
    this.tvExtraInstructionsCharge = tvExtraInstructionsCharge;
    this.tvItemsCount = tvItemsCount;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderId = tvOrderId;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvPrepareByOrderTime = tvPrepareByOrderTime;
    this.tvShopperName = tvShopperName;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the layout are not resolved; the
   * caller attaches the returned root itself.
   */
  @NonNull
  public static DialogFragmentOrderHistoryOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderHistoryOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own NestedScrollView instead
    // of parent; with attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_order_history_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as its root is a NestedScrollView and it
   * holds all thirty-three required ids.
   */
  @NonNull
  public static DialogFragmentOrderHistoryOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still set.
    int id;
    // The label lets any failed lookup jump straight to the exception code after the block,
    // skipping the constructor; a full pass ends in the return, so that code runs only on failure.
    missingId: {
      // Checks run in field order, so when several views are absent the exception names the first:
      // if both btn_back and tv_title are missing, btn_back is reported.
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.container_additional_instructions;
      RelativeLayout containerAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInstructions == null) {
        break missingId;
      }

      id = R.id.container_daas_order;
      RelativeLayout containerDaasOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerDaasOrder == null) {
        break missingId;
      }

      id = R.id.container_expand_order_details;
      LinearLayout containerExpandOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerExpandOrderDetails == null) {
        break missingId;
      }

      id = R.id.container_list;
      FrameLayout containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.container_order_details;
      RelativeLayout containerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerOrderDetails == null) {
        break missingId;
      }

      id = R.id.ic_bike;
      ImageView icBike = ViewBindings.findChildViewById(rootView, id);
      if (icBike == null) {
        break missingId;
      }

      id = R.id.iv_order_details_expand;
      ImageView ivOrderDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderDetailsExpand == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.rv_items;
      // The generic result is cast on assignment; a view under rv_items that is not a RecyclerView
      // throws ClassCastException instead of breaking out.
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      FrameLayout totals = ViewBindings.findChildViewById(rootView, R.id.totals);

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

      id = R.id.tv_daas_subtitle;
      CustomTextView tvDaasSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaasSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_daas_title;
      CustomTextView tvDaasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaasTitle == null) {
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

      id = R.id.tv_extra_instructions;
      CustomTextView tvExtraInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInstructions == null) {
        break missingId;
      }

      id = R.id.tv_extra_instructions_charge;
      CustomTextView tvExtraInstructionsCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInstructionsCharge == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      CustomTextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      CustomTextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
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

      id = R.id.tv_shopper_name;
      CustomTextView tvShopperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperName == null) {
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

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; totals is passed through even when
      // null, and the cast throws ClassCastException if the root is not a NestedScrollView.
      return new DialogFragmentOrderHistoryOrderDetailsBinding((NestedScrollView) rootView, btnBack,
          containerAdditionalInstructions, containerDaasOrder, containerExpandOrderDetails,
          containerList, containerOrderDetails, icBike, ivOrderDetailsExpand, nameContainer,
          rvItems, totals, tvCredits, tvCreditsLabel, tvCustomerName, tvCustomerPhoneNumber,
          tvDaasSubtitle, tvDaasTitle, tvDiscount, tvDiscountLabel, tvExtraInstructions,
          tvExtraInstructionsCharge, tvItemsCount, tvOrderDetails, tvOrderId, tvPlaceOrderTime,
          tvPrepareByOrderTime, tvShopperName, tvSubtotal, tvSubtotalLabel, tvTitle, tvTotal,
          tvTotalLabel, tvTotalValue, viewProgress);
    }
    // Resolves id to its full name, e.g. com.belnotia.totersmerchant:id/tv_total_value, so the
    // message points to the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
