/*
 * Binds the activity_camera layout, which has a capture button, a camera overlay view and an
 * auto-fit surface view under a ConstraintLayout root. bind finds the three children by id and
 * fails with a NullPointerException naming the first one absent. The view field is not looked up:
 * it holds the root itself.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.android.camera.utils.AutoFitSurfaceView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.ui.content.common.camera.CameraOverlayView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final CameraOverlayView overlay;

  /**
   * The same object that getRoot returns, exposed again as a public field.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final AutoFitSurfaceView viewFinder;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton captureButton, @NonNull CameraOverlayView overlay,
      @NonNull ConstraintLayout view, @NonNull AutoFitSurfaceView viewFinder) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.overlay = overlay;
    this.view = view;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      CameraOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so this entry is taken by casting rootView
      // instead of by a lookup. A root that is not a ConstraintLayout throws ClassCastException
      // here, before view_finder is checked.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.view_finder;
      AutoFitSurfaceView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new ActivityCameraBinding((ConstraintLayout) rootView, captureButton, overlay, view,
          viewFinder);
    }
    // id can only be capture_button, overlay or view_finder here, because the root is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
