/*
 * Binds the combo item header layout: one image view and two text views found inside a parent
 * view. inflate expands the layout directly into the parent and hands that parent to bind. bind
 * searches for the image, then the item name, then the step title. It returns a holder only when
 * all three exist; otherwise it throws a NullPointerException carrying the resource name of the
 * first missing view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewOrderComboItemHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewItem;

  @NonNull
  public final TextView textViewItemName;

  @NonNull
  public final TextView textViewStepTitle;

  private ViewOrderComboItemHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewItem, @NonNull TextView textViewItemName,
      @NonNull TextView textViewStepTitle) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.textViewItemName = textViewItemName;
    this.textViewStepTitle = textViewStepTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderComboItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the children to parent, which is why bind is
    // given parent rather than a returned view.
    inflater.inflate(R.layout.view_order_combo_item_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderComboItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten just before each one. For example, if
      // the image and name are found but the step title is absent, id holds text_view_step_title
      // when the break happens, and that name appears in the message.
      id = R.id.image_view_item;
      AppCompatImageView imageViewItem = ViewBindings.findChildViewById(rootView, R.id.image_view_item);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.text_view_item_name;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, R.id.text_view_item_name);
      if (textViewItemName == null) {
        break missingId;
      }

      id = R.id.text_view_step_title;
      TextView textViewStepTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_step_title);
      if (textViewStepTitle == null) {
        break missingId;
      }

      return new ViewOrderComboItemHeaderBinding(rootView, imageViewItem, textViewItemName,
          textViewStepTitle);
    }
    // Only the labelled block's breaks lead here; a full match returns earlier, so this line
    // always reports a real missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
