/*
 * Holds typed references to the views of the row_menu_item layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each child by id, requires the nine views marked @NonNull and accepts null for the
 * other eighteen. Every field is final and is set once in the private constructor, which only bind
 * calls. A missing required view stops bind with a NullPointerException naming that view's
 * resource id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Implements ViewBinding, so getRoot exposes the root that bind received, ready to serve as a list
 * row or content view.
 */
public final class RowMenuItemBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind never casts it, so a root of any View subclass is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerAddons;

  @Nullable
  public final LinearLayout containerAllergy;

  @Nullable
  public final LinearLayout containerAvailable;

  @Nullable
  public final LinearLayout containerCalories;

  @Nullable
  public final LinearLayout containerManageAddons;

  @NonNull
  public final RelativeLayout containerMiddle;

  @Nullable
  public final LinearLayout containerStart;

  @Nullable
  public final LinearLayout containerTimeSlot;

  @NonNull
  public final LinearLayout containerTitle;

  @Nullable
  public final LinearLayout imagesContainer;

  @Nullable
  public final ImageView ivAddons;

  @Nullable
  public final ImageView ivAllergy;

  @Nullable
  public final ImageView ivAvailable;

  @Nullable
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivEditPrice;

  @NonNull
  public final ImageView ivItemImage;

  @Nullable
  public final ImageView ivTimeSlot;

  @NonNull
  public final CustomTextView tvAddonsCount;

  @NonNull
  public final CustomTextView tvAddonsHiddenCount;

  @Nullable
  public final CustomTextView tvAllergyInfoLabel;

  @Nullable
  public final CustomTextView tvAvailable;

  @Nullable
  public final CustomTextView tvCalorieInfoLabel;

  @NonNull
  public final CustomTextView tvItemName;

  @Nullable
  public final TextView tvOptions;

  @NonNull
  public final CustomTextView tvPrice;

  @Nullable
  public final CustomTextView tvTimeSlot;

  @Nullable
  public final CustomTextView tvUnavailableTime;

  /**
   * Private, so instances come only from bind, which has already verified the nine required
   * arguments; optional arguments may arrive as null and are stored as given.
   */
  private RowMenuItemBinding(@NonNull View rootView, @NonNull LinearLayout containerAddons,
      @Nullable LinearLayout containerAllergy, @Nullable LinearLayout containerAvailable,
      @Nullable LinearLayout containerCalories, @Nullable LinearLayout containerManageAddons,
      @NonNull RelativeLayout containerMiddle, @Nullable LinearLayout containerStart,
      @Nullable LinearLayout containerTimeSlot, @NonNull LinearLayout containerTitle,
      @Nullable LinearLayout imagesContainer, @Nullable ImageView ivAddons,
      @Nullable ImageView ivAllergy, @Nullable ImageView ivAvailable, @Nullable ImageView ivCalories,
      @NonNull ImageView ivEditPrice, @NonNull ImageView ivItemImage,
      @Nullable ImageView ivTimeSlot, @NonNull CustomTextView tvAddonsCount,
      @NonNull CustomTextView tvAddonsHiddenCount, @Nullable CustomTextView tvAllergyInfoLabel,
      @Nullable CustomTextView tvAvailable, @Nullable CustomTextView tvCalorieInfoLabel,
      @NonNull CustomTextView tvItemName, @Nullable TextView tvOptions,
      @NonNull CustomTextView tvPrice, @Nullable CustomTextView tvTimeSlot,
      @Nullable CustomTextView tvUnavailableTime) {
    this.rootView = rootView;
    this.containerAddons = containerAddons;
    this.containerAllergy = containerAllergy;
    this.containerAvailable = containerAvailable;
    this.containerCalories = containerCalories;
    this.containerManageAddons = containerManageAddons;
    this.containerMiddle = containerMiddle;
    this.containerStart = containerStart;
    this.containerTimeSlot = containerTimeSlot;
    this.containerTitle = containerTitle;
    this.imagesContainer = imagesContainer;
    this.ivAddons = ivAddons;
    this.ivAllergy = ivAllergy;
    this.ivAvailable = ivAvailable;
    this.ivCalories = ivCalories;
    this.ivEditPrice = ivEditPrice;
    this.ivItemImage = ivItemImage;
    this.ivTimeSlot = ivTimeSlot;
    this.tvAddonsCount = tvAddonsCount;
    this.tvAddonsHiddenCount = tvAddonsHiddenCount;
    this.tvAllergyInfoLabel = tvAllergyInfoLabel;
    this.tvAvailable = tvAvailable;
    this.tvCalorieInfoLabel = tvCalorieInfoLabel;
    this.tvItemName = tvItemName;
    this.tvOptions = tvOptions;
    this.tvPrice = tvPrice;
    this.tvTimeSlot = tvTimeSlot;
    this.tvUnavailableTime = tvUnavailableTime;
  }

  /**
   * Returns the same View object that was passed to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent; use the three-argument overload when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching. Any attachment happens on the next line, so the View handed to bind is always the
    // layout's own top view and not parent.
    View root = inflater.inflate(R.layout.row_menu_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first required view found missing ends the search; the
   * views after it are not looked up at all.
   */
  @NonNull
  public static RowMenuItemBinding bind(@NonNull View rootView) {
    // id always holds the most recently tried resource id, so after a break it names the view that
    // was missing.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; finishing every
    // lookup returns from inside the block.
    missingId: {
      id = R.id.container_addons;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // yields null when none has the id.
      LinearLayout containerAddons = ViewBindings.findChildViewById(rootView, id);
      if (containerAddons == null) {
        break missingId;
      }

      id = R.id.container_allergy;
      // Optional: a null result is kept and passed to the constructor rather than ending the
      // search.
      LinearLayout containerAllergy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_available;
      LinearLayout containerAvailable = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_calories;
      LinearLayout containerCalories = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_manage_addons;
      LinearLayout containerManageAddons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_middle;
      RelativeLayout containerMiddle = ViewBindings.findChildViewById(rootView, id);
      // Example: with container_addons present and container_middle absent, id is
      // R.id.container_middle at this break, so that id is reported, even though four optional
      // lookups ran in between.
      if (containerMiddle == null) {
        break missingId;
      }

      id = R.id.container_start;
      LinearLayout containerStart = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_time_slot;
      LinearLayout containerTimeSlot = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.images_container;
      LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_addons;
      ImageView ivAddons = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_allergy;
      ImageView ivAllergy = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_available;
      ImageView ivAvailable = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_calories;
      ImageView ivCalories = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_edit_price;
      ImageView ivEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPrice == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_time_slot;
      ImageView ivTimeSlot = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_addons_count;
      CustomTextView tvAddonsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsCount == null) {
        break missingId;
      }

      id = R.id.tv_addons_hidden_count;
      CustomTextView tvAddonsHiddenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAddonsHiddenCount == null) {
        break missingId;
      }

      id = R.id.tv_allergy_info_label;
      CustomTextView tvAllergyInfoLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_calorie_info_label;
      CustomTextView tvCalorieInfoLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_options;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_slot;
      CustomTextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_unavailable_time;
      CustomTextView tvUnavailableTime = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all nine required views were found; each of the eighteen optional ones
      // may still be null.
      return new RowMenuItemBinding((View) rootView, containerAddons, containerAllergy,
          containerAvailable, containerCalories, containerManageAddons, containerMiddle,
          containerStart, containerTimeSlot, containerTitle, imagesContainer, ivAddons, ivAllergy,
          ivAvailable, ivCalories, ivEditPrice, ivItemImage, ivTimeSlot, tvAddonsCount,
          tvAddonsHiddenCount, tvAllergyInfoLabel, tvAvailable, tvCalorieInfoLabel, tvItemName,
          tvOptions, tvPrice, tvTimeSlot, tvUnavailableTime);
    }
    // getResourceName returns the package:type/entry form. For example, a missing tv_price yields
    // "Missing required view with ID: com.belnotia.totersmerchant:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
