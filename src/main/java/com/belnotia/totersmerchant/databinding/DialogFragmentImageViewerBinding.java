/*
 * Wraps the image-viewer dialog layout, which has a ConstraintLayout root holding a toolbar frame,
 * a close icon and a zoomable ZoomageView for the item image. inflate inflates detached, adds the
 * root to the parent only on request, and passes it to bind. bind checks the three required ids in
 * order and returns an instance only when all exist; otherwise it throws with the name of the
 * first missing one.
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

/**
 * The private constructor means instances come only from bind, after all three views have passed
 * the null checks.
 */
public final class DialogFragmentImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final ImageView ivClose;

  /**
   * A ZoomageView from the zoomage library. The layout element under iv_item_image must be of that
   * type for the assignment in bind to succeed.
   */
  @NonNull
  public final ZoomageView ivItemImage;

  private DialogFragmentImageViewerBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that the layout root, not the parent, is returned. When
    // requested, attachment follows via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentImageViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null the break leaves id set to that view's id. For example, a missing iv_close
    // is reported even if iv_item_image is also absent.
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

      // Unlike the ScrollView-rooted dialogs, this root is cast to ConstraintLayout, and the cast
      // happens only after all three lookups pass.
      return new DialogFragmentImageViewerBinding((ConstraintLayout) rootView, frameToolbar, ivClose,
          ivItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
