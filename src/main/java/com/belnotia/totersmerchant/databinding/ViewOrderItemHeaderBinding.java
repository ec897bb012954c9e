/*
 * Gives typed access to the seven required children of the view_order_item_header layout: an
 * image, a barrier, four text views and a BarcodeView. inflate adds the layout into a required
 * parent and then binds against that parent. bind looks up each child by id in a fixed order and
 * throws on the first one it cannot find. Because the search runs from the parent, getRoot returns
 * that parent rather than a separate root for the layout.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.BarcodeView;

public final class ViewOrderItemHeaderBinding implements ViewBinding {
  /**
   * This is the parent that inflate attached the layout to, or whatever view the caller passed to
   * bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final Barrier quantitiesBottomBarrier;

  @NonNull
  public final TextView textViewItemCount;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewNewItemCount;

  @NonNull
  public final TextView textViewPricePerItem;

  @NonNull
  public final BarcodeView viewBarcode;

  private ViewOrderItemHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewItem, @NonNull Barrier quantitiesBottomBarrier,
      @NonNull TextView textViewItemCount, @NonNull TextView textViewItemName,
      @NonNull TextView textViewNewItemCount, @NonNull TextView textViewPricePerItem,
      @NonNull BarcodeView viewBarcode) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.quantitiesBottomBarrier = quantitiesBottomBarrier;
    this.textViewItemCount = textViewItemCount;
    this.textViewItemName = textViewItemName;
    this.textViewNewItemCount = textViewNewItemCount;
    this.textViewPricePerItem = textViewPricePerItem;
    this.viewBarcode = viewBarcode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime check behind the @NonNull annotation: the layout has no standalone root, so it
    // needs a parent to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind can then search the parent's
    // subtree for the children.
    inflater.inflate(R.layout.view_order_item_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderItemHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed; when
    // several views are missing, the first in this order is reported.
    missingId: {
      id = R.id.image_view_item;
      AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.quantities_bottom_barrier;
      Barrier quantitiesBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (quantitiesBottomBarrier == null) {
        break missingId;
      }

      id = R.id.text_view_item_count;
      TextView textViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCount == null) {
        break missingId;
      }

      id = R.id.text_view_item_name;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      id = R.id.text_view_new_item_count;
      TextView textViewNewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewItemCount == null) {
        break missingId;
      }

      id = R.id.text_view_price_per_item;
      TextView textViewPricePerItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewPricePerItem == null) {
        break missingId;
      }

      id = R.id.view_barcode;
      BarcodeView viewBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewBarcode == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every @NonNull field holds a real view.
      return new ViewOrderItemHeaderBinding(rootView, imageViewItem, quantitiesBottomBarrier,
          textViewItemCount, textViewItemName, textViewNewItemCount, textViewPricePerItem,
          viewBarcode);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing view; the NullPointerException then leaves bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
