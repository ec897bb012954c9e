/*
 * Wraps the inflated activity_map layout in an object with typed references to its views, so
 * callers need no lookups of their own. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind on a root they already have. bind looks up each required
 * child by id in a fixed order and throws on the first one missing. The toolbar child is not
 * stored as a bare view but wrapped by ToolbarBinding.bind. All fields are final and set once by
 * the private constructor.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnotia.totersmerchant.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout confirm;

  /**
   * Same object as rootView: bind casts the root to a CoordinatorLayout and stores it here too, so
   * no id lookup is made for it.
   */
  @NonNull
  public final CoordinatorLayout coords;

  @NonNull
  public final FloatingActionButton fbTrack;

  @NonNull
  public final ImageView mapDraggedMarker;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Nested binding for the toolbar child, built by ToolbarBinding.bind from the view found under
   * R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityMapBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout confirm,
      @NonNull CoordinatorLayout coords, @NonNull FloatingActionButton fbTrack,
      @NonNull ImageView mapDraggedMarker, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.coords = coords;
    this.fbTrack = fbTrack;
    this.mapDraggedMarker = mapDraggedMarker;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than
   * parent; a non-null parent still supplies layout params. Attaching is then done with addView,
   * so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirm;
      FrameLayout confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The root itself is the coordinator; a root of any other type fails this cast with
      // ClassCastException.
      CoordinatorLayout coords = (CoordinatorLayout) rootView;

      id = R.id.fb_track;
      FloatingActionButton fbTrack = ViewBindings.findChildViewById(rootView, id);
      if (fbTrack == null) {
        break missingId;
      }

      id = R.id.map_dragged_marker;
      ImageView mapDraggedMarker = ViewBindings.findChildViewById(rootView, id);
      if (mapDraggedMarker == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityMapBinding((CoordinatorLayout) rootView, confirm, coords, fbTrack,
          mapDraggedMarker, progressBar, relativeLayout, binding_toolbar);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if
    // confirm and fb_track are found but map_dragged_marker is absent, the message names
    // map_dragged_marker's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
