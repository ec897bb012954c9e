package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.belnotia.totersmerchant.R;

/**
 * View binding for the "Shopper Details" bottom sheet fragment layout.
 */
public final class FragmentShopperDetailsBottomSheetBinding implements ViewBinding {
  /**
   * The root constraint layout of the bottom sheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button used to dismiss the bottom sheet.
   */
  @NonNull
  public final MaterialButton buttonDismiss;

  /**
   * The card view for the shopper status.
   */
  @NonNull
  public final MaterialCardView cardViewShopperStatus;

  /**
   * The constraint layout for the shopper status.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutShopperStatus;

  /**
   * The arrow image view.
   */
  @NonNull
  public final AppCompatImageView imageViewArrow;

  /**
   * The shopper icon image view.
   */
  @NonNull
  public final AppCompatImageView imageViewShopperIcon;

  /**
   * The message text view.
   */
  @NonNull
  public final TextView textViewMessage;

  /**
   * The shopper name text view.
   */
  @NonNull
  public final TextView textViewShopperName;

  /**
   * The shopper number text view.
   */
  @NonNull
  public final TextView textViewShopperNumber;

  /**
   * The title text view.
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * The "unassigned" text view.
   */
  @NonNull
  public final TextView textViewUnassigned;

  private FragmentShopperDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDismiss, @NonNull MaterialCardView cardViewShopperStatus,
      @NonNull ConstraintLayout constraintLayoutShopperStatus,
      @NonNull AppCompatImageView imageViewArrow, @NonNull AppCompatImageView imageViewShopperIcon,
      @NonNull TextView textViewMessage, @NonNull TextView textViewShopperName,
      @NonNull TextView textViewShopperNumber, @NonNull TextView textViewTitle,
      @NonNull TextView textViewUnassigned) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.cardViewShopperStatus = cardViewShopperStatus;
    this.constraintLayoutShopperStatus = constraintLayoutShopperStatus;
    this.imageViewArrow = imageViewArrow;
    this.imageViewShopperIcon = imageViewShopperIcon;
    this.textViewMessage = textViewMessage;
    this.textViewShopperName = textViewShopperName;
    this.textViewShopperNumber = textViewShopperNumber;
    this.textViewTitle = textViewTitle;
    this.textViewUnassigned = textViewUnassigned;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return the constraint layout for the bottom sheet layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater
   *     the layout inflater.
   *
   * @return a new FragmentShopperDetailsBottomSheetBinding instance with inflated views.
   */
  @NonNull
  public static FragmentShopperDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the inflated layout to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to the given parent.
   *
   * @param inflater
   *     the layout inflater.
   * @param parent
   *     the parent view group.
   * @param attachToParent
   *     whether to attach the inflated views to the parent view group.
   *
   * @return a new FragmentShopperDetailsBottomSheetBinding instance with inflated views.
   */
  @NonNull
  public static FragmentShopperDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. This way bind always receives the
    // inflated root; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_shopper_details_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view.
   *
   * @param rootView
   *     the root view of the bottom sheet layout.
   *
   * @return a new FragmentShopperDetailsBottomSheetBinding instance with bound views.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentShopperDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // All ten child views are required. Each lookup stores its id first, so a break leaves id at
    // the first missing view in this order and the exception reports only that one.
    missingId: {
      id = R.id.button_dismiss;
      MaterialButton buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.card_view_shopper_status;
      MaterialCardView cardViewShopperStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShopperStatus == null) {
        break missingId;
      }

      // This ConstraintLayout is a child view looked up by id. It is separate from the root
      // ConstraintLayout.
      id = R.id.constraint_layout_shopper_status;
      ConstraintLayout constraintLayoutShopperStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShopperStatus == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.image_view_shopper_icon;
      AppCompatImageView imageViewShopperIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShopperIcon == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_shopper_name;
      TextView textViewShopperName = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopperName == null) {
        break missingId;
      }

      id = R.id.text_view_shopper_number;
      TextView textViewShopperNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewShopperNumber == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_unassigned;
      TextView textViewUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnassigned == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException. The argument
      // order must match the constructor's parameter order, since several neighbouring parameters
      // share the same type.
      return new FragmentShopperDetailsBottomSheetBinding((ConstraintLayout) rootView,
          buttonDismiss, cardViewShopperStatus, constraintLayoutShopperStatus, imageViewArrow,
          imageViewShopperIcon, textViewMessage, textViewShopperName, textViewShopperNumber,
          textViewTitle, textViewUnassigned);
    }
    // The resource name of the first missing view goes into the message, rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
