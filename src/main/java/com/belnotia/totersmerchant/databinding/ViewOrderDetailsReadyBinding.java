/*
 * Binds the view_order_details_ready layout, whose root is a LoaderView around one required
 * MaterialButton. inflate builds the tree, adds it to the parent only on request and hands the
 * root to bind. bind finds the button by id and casts the root to LoaderView; if the button is
 * missing, it throws with the button id's resource name.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.LoaderView;

/**
 * The root is a LoaderView, so the ready button's loading state is set on getRoot().
 */
public final class ViewOrderDetailsReadyBinding implements ViewBinding {
  @NonNull
  private final LoaderView rootView;

  @NonNull
  public final MaterialButton buttonReady;

  private ViewOrderDetailsReadyBinding(@NonNull LoaderView rootView,
      @NonNull MaterialButton buttonReady) {
    this.rootView = rootView;
    this.buttonReady = buttonReady;
  }

  @Override
  @NonNull
  public LoaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailsReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the LoaderView root itself, which bind casts.
    View root = inflater.inflate(R.layout.view_order_details_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsReadyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_ready;
      MaterialButton buttonReady = ViewBindings.findChildViewById(rootView, id);
      if (buttonReady == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LoaderView, even when the button
      // was found.
      return new ViewOrderDetailsReadyBinding((LoaderView) rootView, buttonReady);
    }
    // There is only one lookup, so a break here always means button_ready was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
