/*
 * Holds typed references to the views of the item replacement card layout, each filled in once by
 * bind. Both inflate overloads build the tree from R.layout.item_replacement and pass it to bind.
 * bind resolves every required child by id and throws a NullPointerException naming the first one
 * it cannot find. The root CardView is exposed twice, through getRoot and through itemCardView.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemReplacementBinding implements ViewBinding {
  /**
   * Top-level CardView, returned by getRoot. It is the same object as itemCardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView imageContainer;

  /**
   * Not looked up by id. bind assigns the root view itself here, so this field can never trigger
   * the missing-view error.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final CustomTextView itemName;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final FrameLayout replacementBorder;

  @NonNull
  public final CustomTextView unitM;

  /**
   * Called only from bind, once every required child has been found.
   */
  private ItemReplacementBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView imageContainer,
      @NonNull CardView itemCardView, @NonNull ImageView itemImage,
      @NonNull CustomTextView itemName, @NonNull CustomTextView price,
      @NonNull FrameLayout replacementBorder, @NonNull CustomTextView unitM) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageContainer = imageContainer;
    this.itemCardView = itemCardView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.price = price;
    this.replacementBorder = replacementBorder;
    this.unitM = unitM;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. The root is added by hand only when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // error message below.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, before the remaining lookups
      // run.
      CardView itemCardView = (CardView) rootView;

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      CustomTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.price;
      CustomTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.replacement_border;
      FrameLayout replacementBorder = ViewBindings.findChildViewById(rootView, id);
      if (replacementBorder == null) {
        break missingId;
      }

      id = R.id.unit_m;
      CustomTextView unitM = ViewBindings.findChildViewById(rootView, id);
      if (unitM == null) {
        break missingId;
      }

      // Casts the same root a second time; this always succeeds, since the cast above already
      // passed.
      return new ItemReplacementBinding((CardView) rootView, constraintLayout, imageContainer,
          itemCardView, itemImage, itemName, price, replacementBorder, unitM);
    }
    // Converts the numeric id into its resource name. For example, a missing unit_m gives a
    // message ending in id/unit_m.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
