/*
 * Gives callers typed references to the count and title text views of the row_order_status layout,
 * so they skip repeated view lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind checks each required child, then stores the results through the private
 * constructor. It can also be called directly on a view inflated elsewhere.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowOrderStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView countTextView;

  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final CustomTextView titleTextView;

  /**
   * Private, so each instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private RowOrderStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView countTextView, @NonNull RelativeLayout rootContainer,
      @NonNull CustomTextView titleTextView) {
    this.rootView = rootView;
    this.countTextView = countTextView;
    this.rootContainer = rootContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the row gets no layout params from a container
   * until someone adds it.
   */
  @NonNull
  public static RowOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while
    // attachToRoot stays false so the flag below alone decides attaching; a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.countTextView;
      CustomTextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // rootContainer is the root itself, so it and getRoot() return the same object; the cast
      // throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.titleTextView;
      CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RowOrderStatusBinding((RelativeLayout) rootView, countTextView, rootContainer,
          titleTextView);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
