/*
 * Gives typed access to the two ItemStatusView children of the view_order_item_status_picker
 * layout. inflate puts the layout into a required parent and binds against that parent; bind fails
 * with the missing view's resource name if either child is absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.chooseavailability.ItemStatusView;

public final class ViewOrderItemStatusPickerBinding implements ViewBinding {
  /**
   * This is the parent container when the binding comes from inflate, not a root owned by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ItemStatusView viewHideFromMenu;

  @NonNull
  public final ItemStatusView viewMarkUnavailable;

  private ViewOrderItemStatusPickerBinding(@NonNull View rootView,
      @NonNull ItemStatusView viewHideFromMenu, @NonNull ItemStatusView viewMarkUnavailable) {
    this.rootView = rootView;
    this.viewHideFromMenu = viewHideFromMenu;
    this.viewMarkUnavailable = viewMarkUnavailable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemStatusPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets bind find both children under it.
    inflater.inflate(R.layout.view_order_item_status_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderItemStatusPickerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // viewHideFromMenu is checked before viewMarkUnavailable, so if both are missing the first one
    // is named.
    missingId: {
      id = R.id.view_hide_from_menu;
      ItemStatusView viewHideFromMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewHideFromMenu == null) {
        break missingId;
      }

      id = R.id.view_mark_unavailable;
      ItemStatusView viewMarkUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (viewMarkUnavailable == null) {
        break missingId;
      }

      return new ViewOrderItemStatusPickerBinding(rootView, viewHideFromMenu, viewMarkUnavailable);
    }
    // Reached only by a break; id then holds the identifier that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
