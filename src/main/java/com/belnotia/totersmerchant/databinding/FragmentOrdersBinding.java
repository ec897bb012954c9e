/*
 * Binds the orders layout: it inflates the layout, then looks up a search bar, clear button,
 * search container, sort button and a master frame, plus a detail frame that may be absent. The
 * required views are checked one by one, and the first one missing throws a NullPointerException
 * naming its id. Otherwise all the views are wrapped with the LinearLayout root in one immutable
 * holder.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Null when the inflated layout has no view with this id; callers must check it before use.
   */
  @Nullable
  public final FrameLayout orderDetailFrame;

  @NonNull
  public final FrameLayout orderMasterFrame;

  @NonNull
  public final CustomEditText orderSearchBar;

  @NonNull
  public final ImageButton searchClearButton;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final CustomButton sortButton;

  private FragmentOrdersBinding(@NonNull LinearLayout rootView,
      @Nullable FrameLayout orderDetailFrame, @NonNull FrameLayout orderMasterFrame,
      @NonNull CustomEditText orderSearchBar, @NonNull ImageButton searchClearButton,
      @NonNull LinearLayout searchContainer, @NonNull CustomButton sortButton) {
    this.rootView = rootView;
    this.orderDetailFrame = orderDetailFrame;
    this.orderMasterFrame = orderMasterFrame;
    this.orderSearchBar = orderSearchBar;
    this.searchClearButton = searchClearButton;
    this.searchContainer = searchContainer;
    this.sortButton = sortButton;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first required view found missing stops the block with
    // id set to that view's id, so only one missing id is ever reported.
    missingId: {
      // orderDetailFrame is optional and may be absent from this layout
      FrameLayout orderDetailFrame = ViewBindings.findChildViewById(rootView, R.id.orderDetailFrame);

      // orderDetailFrame is looked up first but never breaks out, so its absence is not an error.
      id = R.id.orderMasterFrame;
      FrameLayout orderMasterFrame = ViewBindings.findChildViewById(rootView, id);
      if (orderMasterFrame == null) {
        break missingId;
      }

      id = R.id.orderSearchBar;
      CustomEditText orderSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchBar == null) {
        break missingId;
      }

      id = R.id.searchClearButton;
      ImageButton searchClearButton = ViewBindings.findChildViewById(rootView, id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.sortButton;
      CustomButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentOrdersBinding((LinearLayout) rootView, orderDetailFrame, orderMasterFrame,
          orderSearchBar, searchClearButton, searchContainer, sortButton);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
