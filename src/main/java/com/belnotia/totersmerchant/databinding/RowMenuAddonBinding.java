/*
 * Binds row_menu_addon, a LinearLayout row holding four LinearLayout containers, two ImageViews
 * and six CustomTextView labels. Callers get an instance from inflate or bind. inflate creates the
 * tree from the layout resource and passes its root to bind, which resolves all twelve children
 * before constructing. The object holds only final references, so one instance belongs to one
 * inflated row and cannot be pointed at another; to work with a different row view, call bind on
 * that view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowMenuAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerAddons;

  @NonNull
  public final LinearLayout containerAvailable;

  @NonNull
  public final LinearLayout containerMiddle;

  @NonNull
  public final LinearLayout containerStart;

  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivEditPrice;

  @NonNull
  public final CustomTextView tvAvailable;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvMaxCount;

  @NonNull
  public final CustomTextView tvOptional;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvUnavailableTime;

  private RowMenuAddonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerAddons, @NonNull LinearLayout containerAvailable,
      @NonNull LinearLayout containerMiddle, @NonNull LinearLayout containerStart,
      @NonNull ImageView ivAvailable, @NonNull ImageView ivEditPrice,
      @NonNull CustomTextView tvAvailable, @NonNull CustomTextView tvItemName,
      @NonNull CustomTextView tvMaxCount, @NonNull CustomTextView tvOptional,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvUnavailableTime) {
    this.rootView = rootView;
    this.containerAddons = containerAddons;
    this.containerAvailable = containerAvailable;
    this.containerMiddle = containerMiddle;
    this.containerStart = containerStart;
    this.ivAvailable = ivAvailable;
    this.ivEditPrice = ivEditPrice;
    this.tvAvailable = tvAvailable;
    this.tvItemName = tvItemName;
    this.tvMaxCount = tvMaxCount;
    this.tvOptional = tvOptional;
    this.tvPrice = tvPrice;
    this.tvUnavailableTime = tvUnavailableTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so its root layout params come from
    // parent while the returned view stays the row root. Attaching is then done by hand when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_menu_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuAddonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order, and each assigns id first, so a break leaves id at the
    // view that was missing. For instance, if iv_edit_price is absent, the four containers and
    // iv_available are found and the sixth lookup returns null. The exception then names
    // iv_edit_price without the remaining six lookups running.
    missingId: {
      id = R.id.container_addons;
      LinearLayout containerAddons = ViewBindings.findChildViewById(rootView, id);
      if (containerAddons == null) {
        break missingId;
      }

      id = R.id.container_available;
      LinearLayout containerAvailable = ViewBindings.findChildViewById(rootView, id);
      if (containerAvailable == null) {
        break missingId;
      }

      id = R.id.container_middle;
      LinearLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.container_start;
      LinearLayout containerStart = ViewBindings.findChildViewById(rootView, id);
      if (containerStart == null) {
        break missingId;
      }

      id = R.id.iv_available;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailable == null) {
        break missingId;
      }

      id = R.id.iv_edit_price;
      ImageView ivEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_max_count;
      CustomTextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCount == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      CustomTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_time;
      CustomTextView tvUnavailableTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableTime == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after every child was found, so a layout with a
      // different root type fails with ClassCastException rather than the missing-view message.
      return new RowMenuAddonBinding((LinearLayout) rootView, containerAddons, containerAvailable,
          containerMiddle, containerStart, ivAvailable, ivEditPrice, tvAvailable, tvItemName,
          tvMaxCount, tvOptional, tvPrice, tvUnavailableTime);
    }
    // The failure is reported as a NullPointerException carrying the full resource name of the
    // missing view, built from the id left by the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
