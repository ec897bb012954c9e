/*
 * Binds the order add-on row layout: a text view named as a check box, a quantity-changed image
 * and label, the add-on info text, a remove text and a barrier. inflate attaches the layout's
 * views to the parent and binds from the parent, so the parent is the root. bind looks up the six
 * views in order and returns a binding only when all are present; otherwise it throws an exception
 * naming the first one missing.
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

public final class ViewOrderAddonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierTextBottom;

  /**
   * Declared and looked up as a TextView, so any TextView subclass placed under this id is
   * accepted.
   */
  @NonNull
  public final TextView checkBoxAddon;

  @NonNull
  public final AppCompatImageView imageViewQuantityChanged;

  @NonNull
  public final TextView textViewAddonInfo;

  @NonNull
  public final TextView textViewQuantityChanged;

  @NonNull
  public final TextView textViewRemove;

  private ViewOrderAddonBinding(@NonNull View rootView, @NonNull Barrier barrierTextBottom,
      @NonNull TextView checkBoxAddon, @NonNull AppCompatImageView imageViewQuantityChanged,
      @NonNull TextView textViewAddonInfo, @NonNull TextView textViewQuantityChanged,
      @NonNull TextView textViewRemove) {
    this.rootView = rootView;
    this.barrierTextBottom = barrierTextBottom;
    this.checkBoxAddon = checkBoxAddon;
    this.imageViewQuantityChanged = imageViewQuantityChanged;
    this.textViewAddonInfo = textViewAddonInfo;
    this.textViewQuantityChanged = textViewQuantityChanged;
    this.textViewRemove = textViewRemove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAddonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so calling this twice on one parent adds a second set of children.
    inflater.inflate(R.layout.view_order_addon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderAddonBinding bind(@NonNull View rootView) {
    int id;
    // The barrier is looked up first, so a layout missing both it and another view reports
    // barrier_text_bottom.
    missingId: {
      id = R.id.barrier_text_bottom;
      Barrier barrierTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierTextBottom == null) {
        break missingId;
      }

      id = R.id.check_box_addon;
      TextView checkBoxAddon = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAddon == null) {
        break missingId;
      }

      id = R.id.image_view_quantity_changed;
      AppCompatImageView imageViewQuantityChanged = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuantityChanged == null) {
        break missingId;
      }

      id = R.id.text_view_addon_info;
      TextView textViewAddonInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddonInfo == null) {
        break missingId;
      }

      id = R.id.text_view_quantity_changed;
      TextView textViewQuantityChanged = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantityChanged == null) {
        break missingId;
      }

      id = R.id.text_view_remove;
      TextView textViewRemove = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      return new ViewOrderAddonBinding(rootView, barrierTextBottom, checkBoxAddon,
          imageViewQuantityChanged, textViewAddonInfo, textViewQuantityChanged, textViewRemove);
    }
    // Reached only by a break; the name in the message is that of the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
