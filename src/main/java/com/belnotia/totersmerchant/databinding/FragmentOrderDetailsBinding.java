/*
 * Holds direct, typed references to the views of the order details layout, so callers can reach
 * each view without looking it up themselves. A caller gets an instance from one of the inflate
 * overloads, which build R.layout.fragment_order_details into a view tree and pass its root to
 * bind. A caller can also call bind directly on a tree it already has. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find, naming that id in a
 * NullPointerException. Only when every lookup succeeds does bind call the private constructor,
 * which stores each view in a public final field. The tree's root must be a SwipeRefreshLayout,
 * and getRoot hands that root back.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CircleProgressBar;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;
import com.belnotia.totersmerchant.utils.widgets.ProSwipeButton;

/**
 * The fields are final and set only in the private constructor, and only bind calls that
 * constructor. The view references are therefore fixed once a binding exists, and the presence
 * checks in bind are the single gate every instance passes through.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. In a binding built by bind it is the same object as
   * viewSwipeRefresh, because bind passes the root for both parameters.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnCallCustomer;

  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final CustomButton btnModifyOrder;

  @NonNull
  public final ProSwipeButton btnOrderReady;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final CustomButton btnProceed;

  @NonNull
  public final CustomButton btnReplacementFlow;

  @NonNull
  public final Button btnRequestExtraVehicle;

  @NonNull
  public final MaterialButton btnSecondaryCallCustomer;

  @NonNull
  public final Button btnSkipQrFlow;

  @NonNull
  public final ConstraintLayout clBagsInfo;

  @NonNull
  public final CustomTextView clientAddress;

  @NonNull
  public final CustomTextView clientUid;

  @NonNull
  public final RelativeLayout containerAdditionalInstructions;

  @NonNull
  public final FrameLayout containerCircularProgress;

  @NonNull
  public final RelativeLayout containerDaasOrder;

  @NonNull
  public final ConstraintLayout containerDeliveryCharge;

  @NonNull
  public final LinearLayout containerPendingExpired;

  @NonNull
  public final RelativeLayout containerScheduledOrder;

  @NonNull
  public final LinearLayout containerShopper;

  @NonNull
  public final LinearLayout containerShopperProgress;

  @NonNull
  public final RelativeLayout containerSide;

  @Nullable
  public final View containerSwipeConfirm;

  /**
   * Guidelines only position other views inside a ConstraintLayout. They are still required
   * lookups, so removing one from the layout makes bind throw even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guidelineDelivery;

  @NonNull
  public final ImageView icBike;

  @NonNull
  public final ImageView ivBagImage;

  @NonNull
  public final ImageView ivEditImage;

  @NonNull
  public final ImageView ivForkKnife;

  @NonNull
  public final ImageView ivShelf;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final LinearLayout orderDetailContainer;

  @NonNull
  public final CustomTextView paymentTypeWarning;

  @NonNull
  public final ProgressBar pbApprove;

  @NonNull
  public final ProgressBar pbCancel;

  @NonNull
  public final CustomTextView prepareByLabel;

  /**
   * Stored exactly as found. Nothing in this class sets an adapter or layout manager on it; that
   * is left to the layout attributes or to the caller.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final LinearLayout titlesOrderInfo;

  /**
   * Filled from the id R.id.tv_, whose trailing underscore the field name drops. When editing the
   * layout, search for tv_ rather than tv.
   */
  @NonNull
  public final CustomTextView tv;

  @NonNull
  public final CustomTextView tvCancelOrder;

  @NonNull
  public final CustomTextView tvCardType;

  @NonNull
  public final CustomTextView tvCardTypeLabel;

  @NonNull
  public final CustomTextView tvCredits;

  @NonNull
  public final CustomTextView tvCreditsLabel;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerNameExpired;

  @NonNull
  public final CustomTextView tvCustomerPhoneExpired;

  @NonNull
  public final CustomTextView tvCustomerPhoneNumber;

  @NonNull
  public final CustomTextView tvDaasSubtitle;

  @NonNull
  public final CustomTextView tvDaasTitle;

  @NonNull
  public final CustomTextView tvDeliveryCharge;

  /**
   * The lower-case "label" matches the id R.id.tvDeliveryChargelabel exactly. Renaming the id
   * alone leaves that reference in bind undefined, and bind stops compiling.
   */
  @NonNull
  public final CustomTextView tvDeliveryChargelabel;

  @NonNull
  public final CustomTextView tvDeliveryTime;

  @NonNull
  public final CustomTextView tvDiscount;

  @NonNull
  public final CustomTextView tvDiscountLabel;

  @NonNull
  public final CustomTextView tvExtraInstructions;

  @NonNull
  public final CustomTextView tvItemsCount;

  /**
   * Field and id share the spelling tv_min_lable / tvMinLable. A rename must change the layout id
   * and the R.id reference in bind together.
   */
  @NonNull
  public final CustomTextView tvMinLable;

  @NonNull
  public final CustomTextView tvNbOfBags;

  @NonNull
  public final CustomTextView tvOrderId;

  @NonNull
  public final CustomTextView tvPlaceOrderTime;

  @NonNull
  public final CustomTextView tvPrepareByOrderTime;

  @NonNull
  public final CustomTextView tvRewardOnMerchant;

  @NonNull
  public final CustomTextView tvRewardOnMerchantLabel;

  @NonNull
  public final CustomTextView tvScheduledSubtitle;

  @NonNull
  public final CustomTextView tvScheduledTitle;

  @NonNull
  public final CustomTextView tvShelf;

  @NonNull
  public final CustomTextView tvShopperName;

  @NonNull
  public final CustomTextView tvShopperPaysCash;

  @NonNull
  public final CustomTextView tvShopperPaysCashLabel;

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

  @Nullable
  public final View viewBottomSeparator;

  @NonNull
  public final CircleProgressBar viewCircularProgress;

  @Nullable
  public final ProgressBar viewProgress;

  /**
   * Not looked up by id. bind casts the root itself into this field, so this field and getRoot
   * return the same SwipeRefreshLayout.
   */
  @Nullable
  public final SwipeRefreshLayout viewSwipeRefresh;

  private FragmentOrderDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnCallCustomer, @NonNull CustomButton btnConfirm,
      @NonNull CustomButton btnModifyOrder, @NonNull ProSwipeButton btnOrderReady,
      @NonNull Button btnPrint, @NonNull CustomButton btnProceed,
      @NonNull CustomButton btnReplacementFlow, @NonNull Button btnRequestExtraVehicle,
      @NonNull MaterialButton btnSecondaryCallCustomer, @NonNull Button btnSkipQrFlow,
      @NonNull ConstraintLayout clBagsInfo, @NonNull CustomTextView clientAddress,
      @NonNull CustomTextView clientUid, @NonNull RelativeLayout containerAdditionalInstructions,
      @NonNull FrameLayout containerCircularProgress, @NonNull RelativeLayout containerDaasOrder,
      @NonNull ConstraintLayout containerDeliveryCharge,
      @NonNull LinearLayout containerPendingExpired,
      @NonNull RelativeLayout containerScheduledOrder, @NonNull LinearLayout containerShopper,
      @NonNull LinearLayout containerShopperProgress, @NonNull RelativeLayout containerSide,
      @Nullable View containerSwipeConfirm, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline8,
      @NonNull Guideline guidelineDelivery, @NonNull ImageView icBike,
      @NonNull ImageView ivBagImage, @NonNull ImageView ivEditImage, @NonNull ImageView ivForkKnife,
      @NonNull ImageView ivShelf, @NonNull LinearLayout nameContainer,
      @NonNull LinearLayout orderDetailContainer, @NonNull CustomTextView paymentTypeWarning,
      @NonNull ProgressBar pbApprove, @NonNull ProgressBar pbCancel,
      @NonNull CustomTextView prepareByLabel, @NonNull RecyclerView rvItems,
      @NonNull LinearLayout titlesOrderInfo, @NonNull CustomTextView tv,
      @NonNull CustomTextView tvCancelOrder, @NonNull CustomTextView tvCardType,
      @NonNull CustomTextView tvCardTypeLabel, @NonNull CustomTextView tvCredits,
      @NonNull CustomTextView tvCreditsLabel, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvCustomerNameExpired, @NonNull CustomTextView tvCustomerPhoneExpired,
      @NonNull CustomTextView tvCustomerPhoneNumber, @NonNull CustomTextView tvDaasSubtitle,
      @NonNull CustomTextView tvDaasTitle, @NonNull CustomTextView tvDeliveryCharge,
      @NonNull CustomTextView tvDeliveryChargelabel, @NonNull CustomTextView tvDeliveryTime,
      @NonNull CustomTextView tvDiscount, @NonNull CustomTextView tvDiscountLabel,
      @NonNull CustomTextView tvExtraInstructions, @NonNull CustomTextView tvItemsCount,
      @NonNull CustomTextView tvMinLable, @NonNull CustomTextView tvNbOfBags,
      @NonNull CustomTextView tvOrderId, @NonNull CustomTextView tvPlaceOrderTime,
      @NonNull CustomTextView tvPrepareByOrderTime, @NonNull CustomTextView tvRewardOnMerchant,
      @NonNull CustomTextView tvRewardOnMerchantLabel, @NonNull CustomTextView tvScheduledSubtitle,
      @NonNull CustomTextView tvScheduledTitle, @NonNull CustomTextView tvShelf,
      @NonNull CustomTextView tvShopperName, @NonNull CustomTextView tvShopperPaysCash,
      @NonNull CustomTextView tvShopperPaysCashLabel, @NonNull CustomTextView tvShopperPhoneNumber,
      @NonNull CustomTextView tvSubtotal, @NonNull CustomTextView tvSubtotalLabel,
      @NonNull CustomTextView tvTotal, @NonNull CustomTextView tvTotalLabel,
      @NonNull CustomTextView tvTotalValue, @Nullable View viewBottomSeparator,
      @NonNull CircleProgressBar viewCircularProgress, @Nullable ProgressBar viewProgress,
      @Nullable SwipeRefreshLayout viewSwipeRefresh) {
    // Each parameter is copied to the field of the same name. The argument order in bind's
    // constructor call must match this parameter list exactly. Many parameters share a type, such
    // as the run of CustomTextView ones, so a swapped pair would still compile but wire the wrong
    // view into a field.
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnConfirm = btnConfirm;
    this.btnModifyOrder = btnModifyOrder;
    this.btnOrderReady = btnOrderReady;
    this.btnPrint = btnPrint;
    this.btnProceed = btnProceed;
    this.btnReplacementFlow = btnReplacementFlow;
    this.btnRequestExtraVehicle = btnRequestExtraVehicle;
    this.btnSecondaryCallCustomer = btnSecondaryCallCustomer;
    this.btnSkipQrFlow = btnSkipQrFlow;
    this.clBagsInfo = clBagsInfo;
    this.clientAddress = clientAddress;
    this.clientUid = clientUid;
    this.containerAdditionalInstructions = containerAdditionalInstructions;
    this.containerCircularProgress = containerCircularProgress;
    this.containerDaasOrder = containerDaasOrder;
    this.containerDeliveryCharge = containerDeliveryCharge;
    this.containerPendingExpired = containerPendingExpired;
    this.containerScheduledOrder = containerScheduledOrder;
    this.containerShopper = containerShopper;
    this.containerShopperProgress = containerShopperProgress;
    this.containerSide = containerSide;
    // Receives whatever View bind found under container_swipe_confirm; no narrower type is checked
    // for it.
    this.containerSwipeConfirm = containerSwipeConfirm;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.guidelineDelivery = guidelineDelivery;
    this.icBike = icBike;
    this.ivBagImage = ivBagImage;
    this.ivEditImage = ivEditImage;
    this.ivForkKnife = ivForkKnife;
    this.ivShelf = ivShelf;
    this.nameContainer = nameContainer;
    this.orderDetailContainer = orderDetailContainer;
    this.paymentTypeWarning = paymentTypeWarning;
    this.pbApprove = pbApprove;
    this.pbCancel = pbCancel;
    this.prepareByLabel = prepareByLabel;
    this.rvItems = rvItems;
    this.titlesOrderInfo = titlesOrderInfo;
    this.tv = tv;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCardType = tvCardType;
    this.tvCardTypeLabel = tvCardTypeLabel;
    this.tvCredits = tvCredits;
    this.tvCreditsLabel = tvCreditsLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNameExpired = tvCustomerNameExpired;
    this.tvCustomerPhoneExpired = tvCustomerPhoneExpired;
    this.tvCustomerPhoneNumber = tvCustomerPhoneNumber;
    this.tvDaasSubtitle = tvDaasSubtitle;
    this.tvDaasTitle = tvDaasTitle;
    this.tvDeliveryCharge = tvDeliveryCharge;
    this.tvDeliveryChargelabel = tvDeliveryChargelabel;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDiscount = tvDiscount;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvExtraInstructions = tvExtraInstructions;
    this.tvItemsCount = tvItemsCount;
    this.tvMinLable = tvMinLable;
    this.tvNbOfBags = tvNbOfBags;
    this.tvOrderId = tvOrderId;
    this.tvPlaceOrderTime = tvPlaceOrderTime;
    this.tvPrepareByOrderTime = tvPrepareByOrderTime;
    this.tvRewardOnMerchant = tvRewardOnMerchant;
    this.tvRewardOnMerchantLabel = tvRewardOnMerchantLabel;
    this.tvScheduledSubtitle = tvScheduledSubtitle;
    this.tvScheduledTitle = tvScheduledTitle;
    this.tvShelf = tvShelf;
    this.tvShopperName = tvShopperName;
    this.tvShopperPaysCash = tvShopperPaysCash;
    this.tvShopperPaysCashLabel = tvShopperPaysCashLabel;
    this.tvShopperPhoneNumber = tvShopperPhoneNumber;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalLabel = tvSubtotalLabel;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTotalValue = tvTotalValue;
    this.viewBottomSeparator = viewBottomSeparator;
    this.viewCircularProgress = viewCircularProgress;
    this.viewProgress = viewProgress;
    // The root arrives twice, as rootView and as viewSwipeRefresh, so these two fields point at
    // one object.
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  /**
   * A covariant override of ViewBinding's View-returning getRoot. Callers get SwipeRefreshLayout
   * methods, such as refresh control, without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the stored reference itself, the same view that was passed to bind.
    return rootView;
  }

  /**
   * The root is neither attached to anything nor given layout parameters from a parent. With a
   * null parent the inflater has nothing to generate those parameters from, so the root's own
   * layout_ attributes are not applied. The caller places getRoot where it is needed.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent. Because attachToParent is false, the
    // null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters for the root. The inflater
   * never attaches the root itself; attaching happens afterwards through addView, and only when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root. With true, LayoutInflater would
    // return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When attachToParent is true, parent must not be null, or this call throws
    // NullPointerException. The root is added before bind runs, so if bind then throws, the
    // incomplete tree remains inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree at once, so a layout missing a required id fails here at
    // inflation, not when a field is first used.
    return bind(root);
  }

  /**
   * Accepts any already built tree whose root is a SwipeRefreshLayout containing every required
   * id. It either returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope after a break. Java
    // treats it as definitely assigned at the throw, because the block's first statement assigns
    // it before any break can run.
    int id;
    // A labeled block, not a loop. break missingId jumps just past the closing brace to the error
    // path, and reaching the return inside means every lookup succeeded. The label and the String
    // missingId further down share a name without clashing, since Java keeps statement labels in a
    // separate namespace.
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the view that was missing.
      // Lookups run in this fixed order, which decides what the error names. With both btn_confirm
      // and tv_total absent, the break at btn_confirm fires first and only btn_confirm is
      // reported.
      id = R.id.btn_call_customer;
      // findChildViewById searches only beneath rootView, skipping rootView itself, so giving the
      // root one of these ids does not satisfy a lookup. Its generic result type comes from the
      // declared local. A view found under this id but of a different class causes
      // ClassCastException at this assignment rather than a null return.
      MaterialButton btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      CustomButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_modify_order;
      CustomButton btnModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOrder == null) {
        break missingId;
      }

      id = R.id.btn_order_ready;
      ProSwipeButton btnOrderReady = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderReady == null) {
        break missingId;
      }

      // Ids mix camelCase, as here, with snake_case, as in btn_confirm. The R.id reference must
      // match the layout's spelling exactly, whichever form it uses.
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      CustomButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btn_replacement_flow;
      CustomButton btnReplacementFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacementFlow == null) {
        break missingId;
      }

      id = R.id.btnRequestExtraVehicle;
      Button btnRequestExtraVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestExtraVehicle == null) {
        break missingId;
      }

      id = R.id.btn_secondary_call_customer;
      MaterialButton btnSecondaryCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryCallCustomer == null) {
        break missingId;
      }

      id = R.id.btnSkipQrFlow;
      Button btnSkipQrFlow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkipQrFlow == null) {
        break missingId;
      }

      id = R.id.cl_bags_info;
      ConstraintLayout clBagsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBagsInfo == null) {
        break missingId;
      }

      id = R.id.clientAddress;
      CustomTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
        break missingId;
      }

      id = R.id.client_uid;
      CustomTextView clientUid = ViewBindings.findChildViewById(rootView, id);
      if (clientUid == null) {
        break missingId;
      }

      id = R.id.container_additional_instructions;
      RelativeLayout containerAdditionalInstructions = ViewBindings.findChildViewById(rootView, id);
      if (containerAdditionalInstructions == null) {
        break missingId;
      }

      id = R.id.container_circular_progress;
      FrameLayout containerCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerCircularProgress == null) {
        break missingId;
      }

      id = R.id.container_daas_order;
      RelativeLayout containerDaasOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerDaasOrder == null) {
        break missingId;
      }

      id = R.id.containerDeliveryCharge;
      ConstraintLayout containerDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (containerDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.container_pending_expired;
      LinearLayout containerPendingExpired = ViewBindings.findChildViewById(rootView, id);
      if (containerPendingExpired == null) {
        break missingId;
      }

      id = R.id.container_scheduled_order;
      RelativeLayout containerScheduledOrder = ViewBindings.findChildViewById(rootView, id);
      if (containerScheduledOrder == null) {
        break missingId;
      }

      id = R.id.container_shopper;
      LinearLayout containerShopper = ViewBindings.findChildViewById(rootView, id);
      if (containerShopper == null) {
        break missingId;
      }

      id = R.id.container_shopper_progress;
      LinearLayout containerShopperProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerShopperProgress == null) {
        break missingId;
      }

      id = R.id.container_side;
      RelativeLayout containerSide = ViewBindings.findChildViewById(rootView, id);
      if (containerSide == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class satisfies it. The null check still makes the
      // view required.
      id = R.id.container_swipe_confirm;
      View containerSwipeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerSwipeConfirm == null) {
        break missingId;
      }

      // The first of the guideline lookups. Each one is required like any visible view, so
      // deleting a guideline from the layout fails here.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guidelineDelivery;
      Guideline guidelineDelivery = ViewBindings.findChildViewById(rootView, id);
      if (guidelineDelivery == null) {
        break missingId;
      }

      id = R.id.ic_bike;
      ImageView icBike = ViewBindings.findChildViewById(rootView, id);
      if (icBike == null) {
        break missingId;
      }

      id = R.id.iv_bag_image;
      ImageView ivBagImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBagImage == null) {
        break missingId;
      }

      id = R.id.iv_edit_image;
      ImageView ivEditImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditImage == null) {
        break missingId;
      }

      id = R.id.iv_fork_knife;
      ImageView ivForkKnife = ViewBindings.findChildViewById(rootView, id);
      if (ivForkKnife == null) {
        break missingId;
      }

      id = R.id.iv_shelf;
      ImageView ivShelf = ViewBindings.findChildViewById(rootView, id);
      if (ivShelf == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.order_detail_container;
      LinearLayout orderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainer == null) {
        break missingId;
      }

      id = R.id.paymentTypeWarning;
      CustomTextView paymentTypeWarning = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeWarning == null) {
        break missingId;
      }

      id = R.id.pb_approve;
      ProgressBar pbApprove = ViewBindings.findChildViewById(rootView, id);
      if (pbApprove == null) {
        break missingId;
      }

      id = R.id.pb_cancel;
      ProgressBar pbCancel = ViewBindings.findChildViewById(rootView, id);
      if (pbCancel == null) {
        break missingId;
      }

      id = R.id.prepare_by_label;
      CustomTextView prepareByLabel = ViewBindings.findChildViewById(rootView, id);
      if (prepareByLabel == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.titles_order_info;
      LinearLayout titlesOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (titlesOrderInfo == null) {
        break missingId;
      }

      // The id tv_ keeps its trailing underscore here even though the field it fills is named tv.
      id = R.id.tv_;
      CustomTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      CustomTextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      CustomTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_card_type_label;
      CustomTextView tvCardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeLabel == null) {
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

      id = R.id.tv_customer_name_expired;
      CustomTextView tvCustomerNameExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameExpired == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone_expired;
      CustomTextView tvCustomerPhoneExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhoneExpired == null) {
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

      id = R.id.tvDeliveryCharge;
      CustomTextView tvDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.tvDeliveryChargelabel;
      CustomTextView tvDeliveryChargelabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryChargelabel == null) {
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

      id = R.id.tv_extra_instructions;
      CustomTextView tvExtraInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInstructions == null) {
        break missingId;
      }

      id = R.id.tv_items_count;
      CustomTextView tvItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsCount == null) {
        break missingId;
      }

      // The spelling tv_min_lable must match the layout id character for character, or R.id has no
      // such constant.
      id = R.id.tv_min_lable;
      CustomTextView tvMinLable = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLable == null) {
        break missingId;
      }

      id = R.id.tv_nb_of_bags;
      CustomTextView tvNbOfBags = ViewBindings.findChildViewById(rootView, id);
      if (tvNbOfBags == null) {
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

      id = R.id.tv_reward_on_merchant;
      CustomTextView tvRewardOnMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOnMerchant == null) {
        break missingId;
      }

      id = R.id.tv_reward_on_merchant_label;
      CustomTextView tvRewardOnMerchantLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardOnMerchantLabel == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_subtitle;
      CustomTextView tvScheduledSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_scheduled_title;
      CustomTextView tvScheduledTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduledTitle == null) {
        break missingId;
      }

      id = R.id.tv_shelf;
      CustomTextView tvShelf = ViewBindings.findChildViewById(rootView, id);
      if (tvShelf == null) {
        break missingId;
      }

      id = R.id.tv_shopper_name;
      CustomTextView tvShopperName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperName == null) {
        break missingId;
      }

      id = R.id.tv_shopper_pays_cash;
      CustomTextView tvShopperPaysCash = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperPaysCash == null) {
        break missingId;
      }

      id = R.id.tv_shopper_pays_cash_label;
      CustomTextView tvShopperPaysCashLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopperPaysCashLabel == null) {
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

      // Required despite the field's @Nullable mark; a null result breaks out and throws like
      // every other lookup.
      id = R.id.view_bottom_separator;
      View viewBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeparator == null) {
        break missingId;
      }

      id = R.id.view_circular_progress;
      CircleProgressBar viewCircularProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewCircularProgress == null) {
        break missingId;
      }

      // The last id lookup. Past this point every required child has been found, and only the cast
      // of the root remains before construction.
      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root layout itself is the swipe-refresh view.
      SwipeRefreshLayout viewSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The cast repeats the one made for viewSwipeRefresh, so both constructor slots receive the
      // same object. If rootView is not a SwipeRefreshLayout, the earlier cast throws
      // ClassCastException after all lookups have succeeded, instead of the missing-view
      // NullPointerException. The arguments must stay in the constructor's parameter order.
      return new FragmentOrderDetailsBinding((SwipeRefreshLayout) rootView, btnCallCustomer,
          btnConfirm, btnModifyOrder, btnOrderReady, btnPrint, btnProceed, btnReplacementFlow,
          btnRequestExtraVehicle, btnSecondaryCallCustomer, btnSkipQrFlow, clBagsInfo, clientAddress,
          clientUid, containerAdditionalInstructions, containerCircularProgress, containerDaasOrder,
          containerDeliveryCharge, containerPendingExpired, containerScheduledOrder, containerShopper,
          containerShopperProgress, containerSide, containerSwipeConfirm, guideline1, guideline2,
          guideline3, guideline4, guideline5, guideline8, guidelineDelivery, icBike, ivBagImage,
          ivEditImage, ivForkKnife, ivShelf, nameContainer, orderDetailContainer, paymentTypeWarning,
          pbApprove, pbCancel, prepareByLabel, rvItems, titlesOrderInfo, tv, tvCancelOrder,
          tvCardType, tvCardTypeLabel, tvCredits, tvCreditsLabel, tvCustomerName,
          tvCustomerNameExpired, tvCustomerPhoneExpired, tvCustomerPhoneNumber, tvDaasSubtitle,
          tvDaasTitle, tvDeliveryCharge, tvDeliveryChargelabel, tvDeliveryTime, tvDiscount,
          tvDiscountLabel, tvExtraInstructions, tvItemsCount, tvMinLable, tvNbOfBags, tvOrderId,
          tvPlaceOrderTime, tvPrepareByOrderTime, tvRewardOnMerchant, tvRewardOnMerchantLabel,
          tvScheduledSubtitle, tvScheduledTitle, tvShelf, tvShopperName, tvShopperPaysCash,
          tvShopperPaysCashLabel, tvShopperPhoneNumber, tvSubtotal, tvSubtotalLabel, tvTotal,
          tvTotalLabel, tvTotalValue, viewBottomSeparator, viewCircularProgress, viewProgress,
          viewSwipeRefresh);
    }
    // Reached only through a break. getResourceName turns the int id into its full name in
    // package:type/entry form. A missing btn_confirm is therefore reported with a name ending in
    // id/btn_confirm rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither bind nor either inflate overload can hand back a binding with an
    // unfilled required field. Callers never see a partly populated instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
