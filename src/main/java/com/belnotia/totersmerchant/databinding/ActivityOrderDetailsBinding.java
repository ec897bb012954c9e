/*
 * Binds the activity_order_details layout, whose LinearLayout root has one required child,
 * orderDetailFrame. inflate builds the view tree, and bind checks that the frame exists before
 * creating the instance; if it is missing, bind throws a NullPointerException that names the
 * missing ID.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required container found by R.id.orderDetailFrame; it is never null in a constructed binding.
   */
  @NonNull
  public final FrameLayout orderDetailFrame;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout orderDetailFrame) {
    this.rootView = rootView;
    this.orderDetailFrame = orderDetailFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent only to supply layout params; attaching is a
    // separate addView call.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDetailFrame;
      FrameLayout orderDetailFrame = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailFrame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top-level element in the layout would
      // fail here with ClassCastException.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, orderDetailFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
