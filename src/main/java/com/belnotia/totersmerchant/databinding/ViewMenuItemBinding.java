/*
 * Gives typed access to the seven child views of the menu item layout: the image, title, price and
 * availability text, and their containers. inflate places the layout's children directly under the
 * given parent and binds against that parent, so getRoot returns the parent. bind must find every
 * view. It checks them in a fixed order, and at the first view not found it stops and throws a
 * NullPointerException carrying that view's resource name, so a partly built binding is never
 * returned.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewMenuItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutAvailabilityIndicator;

  @NonNull
  public final ConstraintLayout constraintLayoutItemInfo;

  @NonNull
  public final FrameLayout frameLayoutItemInfo;

  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final TextView textViewItemAvailability;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewTitle;

  private ViewMenuItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout constraintLayoutAvailabilityIndicator,
      @NonNull ConstraintLayout constraintLayoutItemInfo, @NonNull FrameLayout frameLayoutItemInfo,
      @NonNull AppCompatImageView imageViewItem, @NonNull TextView textViewItemAvailability,
      @NonNull TextView textViewPrice, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.constraintLayoutAvailabilityIndicator = constraintLayoutAvailabilityIndicator;
    this.constraintLayoutItemInfo = constraintLayoutItemInfo;
    this.frameLayoutItemInfo = frameLayoutItemInfo;
    this.imageViewItem = imageViewItem;
    this.textViewItemAvailability = textViewItemAvailability;
    this.textViewPrice = textViewPrice;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the views, which is why the
    // parent, not a returned view, is passed to bind.
    inflater.inflate(R.layout.view_menu_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failed lookups. id is updated before each
    // search, so it always names the view being searched when the block is left.
    missingId: {
      // Lookups run in this order, so when several views are absent only the earliest is reported.
      // For example, if both price and title are missing, the message names text_view_price.
      id = R.id.constraint_layout_availability_indicator;
      ConstraintLayout constraintLayoutAvailabilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAvailabilityIndicator == null) {
        break missingId;
      }

      id = R.id.constraint_layout_item_info;
      ConstraintLayout constraintLayoutItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutItemInfo == null) {
        break missingId;
      }

      id = R.id.frame_layout_item_info;
      FrameLayout frameLayoutItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutItemInfo == null) {
        break missingId;
      }

      id = R.id.image_view_item;
      AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.text_view_item_availability;
      TextView textViewItemAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemAvailability == null) {
        break missingId;
      }

      id = R.id.text_view_price;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewMenuItemBinding(rootView, constraintLayoutAvailabilityIndicator,
          constraintLayoutItemInfo, frameLayoutItemInfo, imageViewItem, textViewItemAvailability,
          textViewPrice, textViewTitle);
    }
    // Reached only through a break. getResourceName gives the readable name in the form
    // package:id/name, for example ending in text_view_price when the price text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
