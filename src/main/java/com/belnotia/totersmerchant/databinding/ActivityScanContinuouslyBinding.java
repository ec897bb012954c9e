/*
 * Wraps the activity_scan_continuously layout, whose CoordinatorLayout root must contain a
 * PreviewView with id cameraView. inflate creates the tree, optionally adds it to a parent, and
 * passes it to bind. bind has one required lookup, so a missing cameraView throws a
 * NullPointerException carrying that id's resource name, and a returned binding always has a
 * non-null cameraView.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ActivityScanContinuouslyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final PreviewView cameraView;

  private ActivityScanContinuouslyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PreviewView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanContinuouslyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanContinuouslyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_continuously, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanContinuouslyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure code can still name it after the
    // break.
    int id;
    missingId: {
      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when cameraView was
      // found.
      return new ActivityScanContinuouslyBinding((CoordinatorLayout) rootView, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
