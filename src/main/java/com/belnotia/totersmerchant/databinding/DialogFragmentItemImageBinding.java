/*
 * Binds the item image dialog's layout and exposes a back button, an image view and three text
 * views. inflate inflates R.layout.dialog_fragment_item_image, optionally attaches it, and passes
 * it to bind. bind finds each child by id in order and throws, naming the first id it cannot find.
 * The root must be a ScrollView.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Instances come only from bind. Its five fields are set once and never change.
 */
public final class DialogFragmentItemImageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogFragmentItemImageBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnBack,
      @NonNull ImageView ivItemImage, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvItemPrice, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivItemImage = ivItemImage;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Same pattern as the other bindings: id always holds the view currently being looked up, so a
    // break leaves it pointing at the missing one.
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The only ImageView in this binding. A view of another class under iv_item_image would fail
      // the generic cast with ClassCastException.
      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      CustomTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found. The cast throws ClassCastException if the layout's root is
      // not a ScrollView.
      return new DialogFragmentItemImageBinding((ScrollView) rootView, btnBack, ivItemImage,
          tvItemDescription, tvItemPrice, tvTitle);
    }
    // Turns the failed id into its resource name, so the message reads something like "Missing
    // required view with ID: " followed by the entry for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
