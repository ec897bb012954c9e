/*
 * Binds the image preview layout. inflate builds it from activity_image_preview, and bind looks up
 * the three buttons, the zoomable preview and the rotate button in a fixed order before
 * constructing the object. The first id not found ends the lookups and is reported in a
 * NullPointerException, so an instance never holds a null view. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jsibbold.zoomage.ZoomageView;
import com.belnotia.totersmerchant.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnConfirmNext;

  @NonNull
  public final Button btnRetry;

  /**
   * ivPreview is typed as a ZoomageView from the zoomage library, so a plain ImageView found under
   * this id would throw ClassCastException on assignment.
   */
  @NonNull
  public final ZoomageView ivPreview;

  @NonNull
  public final ImageButton ivRotate;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnConfirmNext, @NonNull Button btnRetry,
      @NonNull ZoomageView ivPreview, @NonNull ImageButton ivRotate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnConfirmNext = btnConfirmNext;
    this.btnRetry = btnRetry;
    this.ivPreview = ivPreview;
    this.ivRotate = ivRotate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. Attaching is
    // done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_confirm_next;
      Button btnConfirmNext = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmNext == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ZoomageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_rotate;
      ImageButton ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, btnConfirm,
          btnConfirmNext, btnRetry, ivPreview, ivRotate);
    }
    // If iv_preview were missing, the message would end with that id's full resource name, and
    // iv_rotate would never have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
