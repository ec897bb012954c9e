/*
 * Holds typed references to the image viewer dialog's views. inflate builds the layout and hands
 * its root to bind, which looks up each required child by id. bind either returns the holder or
 * throws, naming the first id it could not find.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.belnotia.totersmerchant.R;

public final class FragmentImageViewerDialogWithBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ZoomageView ivItemImage;

  private FragmentImageViewerDialogWithBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameToolbar, @NonNull ImageView ivClose,
      @NonNull ZoomageView ivItemImage) {
    this.rootView = rootView;
    this.frameToolbar = frameToolbar;
    this.ivClose = ivClose;
    this.ivItemImage = ivItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageViewerDialogWithBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewerDialogWithBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so the inflater returns the layout root itself rather than
    // the parent. Attaching happens separately below, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_image_viewer_dialog_with_background, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewerDialogWithBackgroundBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // Each lookup assigns id before it searches, so breaking out of the block leaves id holding
    // the view that was missing.
    missingId: {
      id = R.id.frame_toolbar;
      FrameLayout frameToolbar = ViewBindings.findChildViewById(rootView, id);
      if (frameToolbar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ZoomageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type fails the cast.
      return new FragmentImageViewerDialogWithBackgroundBinding((ConstraintLayout) rootView,
          frameToolbar, ivClose, ivItemImage);
    }
    // getResourceName gives the full resource name in the form package:type/entry, which is then
    // used in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
