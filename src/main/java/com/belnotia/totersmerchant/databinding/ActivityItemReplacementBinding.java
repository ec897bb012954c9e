/*
 * Binds the item replacement layout. inflate builds it from activity_item_replacement, and bind
 * finds its two frame containers, two buttons, the button row, the included toolbar and the
 * progress bar before constructing the object. Unlike the other bindings, the root is kept as a
 * plain View with no cast, so any root type is accepted. A missing id stops the lookups and raises
 * a NullPointerException naming it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class ActivityItemReplacementBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot returns View, and callers that need a specific layout type must cast
   * it themselves.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A nested ToolbarBinding, built in bind from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivityItemReplacementBinding(@NonNull View rootView,
      @NonNull FrameLayout bottomContainer, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnConfirmChanges, @NonNull LinearLayout buttonContainers,
      @NonNull FrameLayout frameContainer, @NonNull ToolbarBinding toolbar,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_item_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemReplacementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind. Anything that
      // call throws is not caught and reaches the caller unchanged.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding _toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so success depends only on every id being
      // present.
      return new ActivityItemReplacementBinding(rootView, bottomContainer, btnBack,
          btnConfirmChanges, buttonContainers, frameContainer, _toolbar, viewProgress);
    }
    // For example, if frame_container were absent, the message would end with its resource name in
    // package:id/frame_container form, and the toolbar and progress bar would not be searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
