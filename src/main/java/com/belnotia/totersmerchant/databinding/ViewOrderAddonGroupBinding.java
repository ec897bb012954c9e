/*
 * Binds the add-on group layout, pairing a custom group header view with a LinearLayout container.
 * inflate attaches the layout to the parent and binds from it. bind requires both views and throws
 * an exception naming the first one not found.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.modifyaddons.view.OrderAddonGroupHeaderView;

public final class ViewOrderAddonGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAddons;

  @NonNull
  public final OrderAddonGroupHeaderView viewHeader;

  private ViewOrderAddonGroupBinding(@NonNull View rootView, @NonNull LinearLayout llAddons,
      @NonNull OrderAddonGroupHeaderView viewHeader) {
    this.rootView = rootView;
    this.llAddons = llAddons;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderAddonGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_order_addon_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderAddonGroupBinding bind(@NonNull View rootView) {
    int id;
    // ll_addons is checked before view_header, so when both are missing the message names
    // ll_addons.
    missingId: {
      id = R.id.ll_addons;
      LinearLayout llAddons = ViewBindings.findChildViewById(rootView, id);
      if (llAddons == null) {
        break missingId;
      }

      id = R.id.view_header;
      OrderAddonGroupHeaderView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      return new ViewOrderAddonGroupBinding(rootView, llAddons, viewHeader);
    }
    // getResourceName maps the failed id to the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
