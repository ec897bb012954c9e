/*
 * Wraps the view_tab_layout layout, whose root view is itself the title TextView, so the binding
 * holds one view under two names: the root and textViewTitle. inflate creates the layout and bind
 * wraps its root without any child lookups.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnotia.totersmerchant.R;

public final class ViewTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewTitle;

  private ViewTabLayoutBinding(@NonNull TextView rootView, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back and can be cast to TextView
    // in bind.
    View root = inflater.inflate(R.layout.view_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject null: casting null succeeds, and the
    // binding would be built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The title is the root itself, so no lookup is needed. The cast throws ClassCastException if
    // the root is not a TextView.
    TextView textViewTitle = (TextView) rootView;

    return new ViewTabLayoutBinding((TextView) rootView, textViewTitle);
  }
}
