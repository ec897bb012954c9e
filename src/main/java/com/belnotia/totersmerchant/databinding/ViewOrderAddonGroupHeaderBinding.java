/*
 * Holds direct references to the title and item-count text views of the add-on group header
 * layout, so callers do not search the view tree each time. inflate expands the layout into the
 * given parent and passes that parent to bind. bind looks up both children by id and builds the
 * holder only if both are found. Otherwise it throws, naming the first id it could not find.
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

public final class ViewOrderAddonGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textViewItemCount;

  @NonNull
  public final TextView textViewTitle;

  private ViewOrderAddonGroupHeaderBinding(@NonNull View rootView,
      @NonNull TextView textViewItemCount, @NonNull TextView textViewTitle) {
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
  public static ViewOrderAddonGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the new children under parent, so the parent itself is the
    // root that bind searches and that getRoot later returns.
    inflater.inflate(R.layout.view_order_addon_group_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderAddonGroupHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. For
      // example, a missing title makes the error name text_view_title.
      id = R.id.text_view_item_count;
      TextView textViewItemCount = ViewBindings.findChildViewById(rootView, R.id.text_view_item_count);
      if (textViewItemCount == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ViewOrderAddonGroupHeaderBinding(rootView, textViewItemCount, textViewTitle);
    }
    // Reached only by a break; getResourceName turns the stored integer id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
