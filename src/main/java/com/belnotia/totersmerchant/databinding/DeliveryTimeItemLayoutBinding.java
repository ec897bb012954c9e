/*
 * Binds the delivery_time_item_layout tree and exposes its date text view and its FrameLayout
 * root. Inflating goes through bind, which requires the date child and throws an exception naming
 * its ID if it is absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DeliveryTimeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView date;

  /**
   * This is not a child: bind fills it with the root FrameLayout itself, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final FrameLayout timesContainer;

  private DeliveryTimeItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView date, @NonNull FrameLayout timesContainer) {
    this.rootView = rootView;
    this.date = date;
    this.timesContainer = timesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTimeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.delivery_time_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTimeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root is reused by casting rather than
      // looked up; a root that is not a FrameLayout throws ClassCastException.
      FrameLayout timesContainer = (FrameLayout) rootView;

      return new DeliveryTimeItemLayoutBinding((FrameLayout) rootView, date, timesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
