/*
 * Binds the menu group title layout, exposing its title and item-count text views. inflate
 * attaches the layout to the given parent and binds from that parent. bind looks up the count
 * first and then the title, and throws an exception naming whichever is not found first.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewMenuItemGroupTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewItemCount;

  @NonNull
  public final TextView textViewTitle;

  private ViewMenuItemGroupTitleBinding(@NonNull View rootView, @NonNull TextView textViewItemCount,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewItemCount = textViewItemCount;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMenuItemGroupTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_menu_item_group_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMenuItemGroupTitleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the message after the block names the missing view. With
    // both views absent, it names text_view_item_count.
    missingId: {
      id = R.id.text_view_item_count;
      TextView textViewItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemCount == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewMenuItemGroupTitleBinding(rootView, textViewItemCount, textViewTitle);
    }
    // Converts the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
