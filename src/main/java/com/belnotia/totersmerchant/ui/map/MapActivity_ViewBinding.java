/*
 * Binds the map screen's progress bar, confirm control, marker container, dragged-marker image and
 * tracking button to MapActivity's fields. Unlike the other bindings here, the class is not final,
 * so a subclass binding can add its own views and extend unbind(). The confirm control is typed as
 * a FrameLayout, so the layout must use that class or a subclass at the confirm id.
 */
package com.belnotia.totersmerchant.ui.map;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belnotia.totersmerchant.R;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(MapActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mConfirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirmBtn'", FrameLayout.class);
    target.mMarkerParentView = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMarkerParentView'", FrameLayout.class);
    target.mMarkerImageView = Utils.findRequiredViewAsType(source, R.id.map_dragged_marker, "field 'mMarkerImageView'", ImageView.class);
    target.mFabBtn = Utils.findRequiredViewAsType(source, R.id.fb_track, "field 'mFabBtn'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mConfirmBtn = null;
    target.mMarkerParentView = null;
    target.mMarkerImageView = null;
    target.mFabBtn = null;
  }
}
