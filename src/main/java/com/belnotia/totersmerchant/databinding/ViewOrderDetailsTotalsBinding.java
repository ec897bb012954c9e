/*
 * Holds direct references to the fourteen text views of the order totals card, so callers can fill
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root to bind, or calls bind directly on a view already inflated from that layout.
 * bind looks up each required child by ID, stops at the first one that is absent and throws, so a
 * returned binding has every field set. The object keeps no other state, and getRoot returns the
 * card that the lookups searched.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.belnotia.totersmerchant.R;

/**
 * The fields are public and final, and the private constructor assigns each of them once. The only
 * way to create an instance is bind, which never passes a null child.
 */
public final class ViewOrderDetailsTotalsBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. bind casts the view it receives to
   * MaterialCardView only after every child has been found, so a root of another class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textViewAdjusments;

  @NonNull
  public final TextView textViewAdjustmentsTitle;

  @NonNull
  public final TextView textViewCredits;

  @NonNull
  public final TextView textViewCreditsTitle;

  @NonNull
  public final TextView textViewDeliveryCharge;

  @NonNull
  public final TextView textViewDeliveryChargeTitle;

  @NonNull
  public final TextView textViewDiscount;

  @NonNull
  public final TextView textViewDiscountTitle;

  @NonNull
  public final TextView textViewRewards;

  @NonNull
  public final TextView textViewRewardsTitle;

  @NonNull
  public final TextView textViewSubtotal;

  @NonNull
  public final TextView textViewSubtotalTitle;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView textViewTotalTitle;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ViewOrderDetailsTotalsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textViewAdjusments, @NonNull TextView textViewAdjustmentsTitle,
      @NonNull TextView textViewCredits, @NonNull TextView textViewCreditsTitle,
      @NonNull TextView textViewDeliveryCharge, @NonNull TextView textViewDeliveryChargeTitle,
      @NonNull TextView textViewDiscount, @NonNull TextView textViewDiscountTitle,
      @NonNull TextView textViewRewards, @NonNull TextView textViewRewardsTitle,
      @NonNull TextView textViewSubtotal, @NonNull TextView textViewSubtotalTitle,
      @NonNull TextView textViewTotal, @NonNull TextView textViewTotalTitle) {
    this.rootView = rootView;
    this.textViewAdjusments = textViewAdjusments;
    this.textViewAdjustmentsTitle = textViewAdjustmentsTitle;
    this.textViewCredits = textViewCredits;
    this.textViewCreditsTitle = textViewCreditsTitle;
    this.textViewDeliveryCharge = textViewDeliveryCharge;
    this.textViewDeliveryChargeTitle = textViewDeliveryChargeTitle;
    this.textViewDiscount = textViewDiscount;
    this.textViewDiscountTitle = textViewDiscountTitle;
    this.textViewRewards = textViewRewards;
    this.textViewRewardsTitle = textViewRewardsTitle;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewSubtotalTitle = textViewSubtotalTitle;
    this.textViewTotal = textViewTotal;
    this.textViewTotalTitle = textViewTotalTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to be resolved
   * against. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ViewOrderDetailsTotalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsTotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters. The returned view is then the card itself rather than the parent, and bind needs
    // that card as its root.
    View root = inflater.inflate(R.layout.view_order_details_totals, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsTotalsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that when control leaves the labeled block early it
    // still names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, and control reaches the return inside it only
    // when all fourteen succeed. Example: if text_view_credits is absent, the first two lookups
    // pass, id is set to R.id.text_view_credits, findChildViewById returns null and control jumps
    // past the block with that id still set.
    missingId: {
      id = R.id.text_view_adjusments;
      TextView textViewAdjusments = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjusments == null) {
        break missingId;
      }

      id = R.id.text_view_adjustments_title;
      TextView textViewAdjustmentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdjustmentsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_credits;
      TextView textViewCredits = ViewBindings.findChildViewById(rootView, id);
      if (textViewCredits == null) {
        break missingId;
      }

      id = R.id.text_view_credits_title;
      TextView textViewCreditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCreditsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_charge;
      TextView textViewDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_charge_title;
      TextView textViewDeliveryChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryChargeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_discount;
      TextView textViewDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscount == null) {
        break missingId;
      }

      id = R.id.text_view_discount_title;
      TextView textViewDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountTitle == null) {
        break missingId;
      }

      id = R.id.text_view_rewards;
      TextView textViewRewards = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewards == null) {
        break missingId;
      }

      id = R.id.text_view_rewards_title;
      TextView textViewRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRewardsTitle == null) {
        break missingId;
      }

      id = R.id.text_view_subtotal;
      TextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.text_view_subtotal_title;
      TextView textViewSubtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotalTitle == null) {
        break missingId;
      }

      id = R.id.text_view_total;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.text_view_total_title;
      TextView textViewTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalTitle == null) {
        break missingId;
      }

      return new ViewOrderDetailsTotalsBinding((MaterialCardView) rootView, textViewAdjusments,
          textViewAdjustmentsTitle, textViewCredits, textViewCreditsTitle, textViewDeliveryCharge,
          textViewDeliveryChargeTitle, textViewDiscount, textViewDiscountTitle, textViewRewards,
          textViewRewardsTitle, textViewSubtotal, textViewSubtotalTitle, textViewTotal,
          textViewTotalTitle);
    }
    // Turns the numeric ID into its resource name, so the exception message shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
