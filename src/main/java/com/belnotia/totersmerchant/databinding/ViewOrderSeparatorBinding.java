/*
 * Gives typed access to the view_order_separator layout, whose root is a ConstraintLayout holding
 * two separator views and a title. inflate creates the layout as its own root, optionally adds it
 * to a parent, and then binds that root. bind finds the three children by id and casts the root,
 * throwing with the resource name if a child is missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewOrderSeparatorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final View separatorStart;

  @NonNull
  public final TextView textViewTitle;

  private ViewOrderSeparatorBinding(@NonNull ConstraintLayout rootView, @NonNull View separatorEnd,
      @NonNull View separatorStart, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.separatorEnd = separatorEnd;
    this.separatorStart = separatorStart;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached separator with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is the layout's own top view; parent, if given, only
    // informs its layout params.
    View root = inflater.inflate(R.layout.view_order_separator, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here would throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderSeparatorBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Lookups run end separator, then start separator, then title, and id names the first one that
    // fails.
    missingId: {
      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.separator_start;
      View separatorStart = ViewBindings.findChildViewById(rootView, id);
      if (separatorStart == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout, which holds for views from this layout;
      // any other view type throws ClassCastException.
      return new ViewOrderSeparatorBinding((ConstraintLayout) rootView, separatorEnd,
          separatorStart, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
