/*
 * Holds typed references to the views of the scanned_replacement layout, whose root is a CardView.
 * A caller gets an instance in one of two ways: inflate builds the layout and passes its root to
 * bind, or the caller calls bind directly on a view that already exists. bind looks up each
 * required child by resource id and constructs the object only once all of them are found.
 * Otherwise it throws, naming the first id it could not find. The private constructor sets every
 * final field exactly once.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ScannedReplacementBinding implements ViewBinding {
  /**
   * The CardView passed to bind; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final FrameLayout containerPlaceholderScan;

  @NonNull
  public final ImageView deleteScannedReplacement;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Refers to the same CardView object as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final FrameLayout placeholderContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView scannedItemImage;

  @NonNull
  public final CustomTextView scannedItemName;

  @NonNull
  public final CustomTextView scannedItemPrice;

  private ScannedReplacementBinding(@NonNull CardView rootView,
      @NonNull LinearLayout containerInfo, @NonNull FrameLayout containerPlaceholderScan,
      @NonNull ImageView deleteScannedReplacement, @NonNull FrameLayout frameLayout,
      @NonNull CardView itemCardView, @NonNull FrameLayout placeholderContent,
      @NonNull ProgressBar progress, @NonNull ImageView scannedItemImage,
      @NonNull CustomTextView scannedItemName, @NonNull CustomTextView scannedItemPrice) {
    this.rootView = rootView;
    this.containerInfo = containerInfo;
    this.containerPlaceholderScan = containerPlaceholderScan;
    this.deleteScannedReplacement = deleteScannedReplacement;
    this.frameLayout = frameLayout;
    this.itemCardView = itemCardView;
    this.placeholderContent = placeholderContent;
    this.progress = progress;
    this.scannedItemImage = scannedItemImage;
    this.scannedItemName = scannedItemName;
    this.scannedItemPrice = scannedItemPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannedReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannedReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // attachment happens separately below. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.scanned_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannedReplacementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // The lookups run in a fixed order, so when several views are missing only the first one
    // checked is reported.
    missingId: {
      id = R.id.container_info;
      LinearLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_placeholder_scan;
      FrameLayout containerPlaceholderScan = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaceholderScan == null) {
        break missingId;
      }

      id = R.id.delete_scanned_replacement;
      ImageView deleteScannedReplacement = ViewBindings.findChildViewById(rootView, id);
      if (deleteScannedReplacement == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The card is the root itself rather than a child, so it is taken by cast instead of by a
      // lookup. A root of another type throws ClassCastException here, once the four lookups
      // before it have succeeded.
      CardView itemCardView = (CardView) rootView;

      id = R.id.placeholder_content;
      FrameLayout placeholderContent = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scanned_item_image;
      ImageView scannedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemImage == null) {
        break missingId;
      }

      id = R.id.scanned_item_name;
      CustomTextView scannedItemName = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemName == null) {
        break missingId;
      }

      id = R.id.scanned_item_price;
      CustomTextView scannedItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (scannedItemPrice == null) {
        break missingId;
      }

      return new ScannedReplacementBinding((CardView) rootView, containerInfo,
          containerPlaceholderScan, deleteScannedReplacement, frameLayout, itemCardView,
          placeholderContent, progress, scannedItemImage, scannedItemName, scannedItemPrice);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id makes the whole bind fail; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
