/*
 * Gives typed access to the six required children of the view_order_item_status layout: a barrier,
 * two images and title, description and footer text views. inflate requires a parent, inflates the
 * layout into it and binds against that parent, so getRoot returns the parent. bind checks each
 * child in turn and throws, naming the resource, at the first absent one.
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

public final class ViewOrderItemStatusBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which is the parent container when the binding comes from
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierImageBottom;

  @NonNull
  public final AppCompatImageView imageViewDate;

  @NonNull
  public final AppCompatImageView imageViewStartIcon;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewTitle;

  private ViewOrderItemStatusBinding(@NonNull View rootView,
      @NonNull Barrier barrierImageBottom, @NonNull AppCompatImageView imageViewDate,
      @NonNull AppCompatImageView imageViewStartIcon, @NonNull TextView textViewDescription,
      @NonNull TextView textViewFooter, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.barrierImageBottom = barrierImageBottom;
    this.imageViewDate = imageViewDate;
    this.imageViewStartIcon = imageViewStartIcon;
    this.textViewDescription = textViewDescription;
    this.textViewFooter = textViewFooter;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a clear message instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached straight into parent; the returned view is ignored and the children
    // are found from parent instead.
    inflater.inflate(R.layout.view_order_item_status, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderItemStatusBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run from barrier to title; after a break, id still holds the identifier that was not
    // found.
    missingId: {
      id = R.id.barrier_image_bottom;
      Barrier barrierImageBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierImageBottom == null) {
        break missingId;
      }

      id = R.id.image_view_date;
      AppCompatImageView imageViewDate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDate == null) {
        break missingId;
      }

      id = R.id.image_view_start_icon;
      AppCompatImageView imageViewStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartIcon == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_footer;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups returned non-null views.
      return new ViewOrderItemStatusBinding(rootView, barrierImageBottom, imageViewDate,
          imageViewStartIcon, textViewDescription, textViewFooter, textViewTitle);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
