/*
 * Binds the view_order_details_title layout: a LinearLayout root holding one required category
 * title TextView. inflate builds the tree, attaches it to the parent only when asked, then calls
 * bind. bind finds the title by id and returns the binding or throws with that id's resource name.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

/**
 * Holds the category title row of the order details list.
 */
public final class ViewOrderDetailsTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCategoryTitle;

  private ViewOrderDetailsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewCategoryTitle) {
    this.rootView = rootView;
    this.textViewCategoryTitle = textViewCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields layout params for it while keeping the
    // new root as the return value.
    View root = inflater.inflate(R.layout.view_order_details_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_category_title;
      TextView textViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
        break missingId;
      }

      return new ViewOrderDetailsTitleBinding((LinearLayout) rootView, textViewCategoryTitle);
    }
    // Reached only by the break, so the message names text_view_category_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
