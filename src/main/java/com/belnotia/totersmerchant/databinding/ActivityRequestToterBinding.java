/*
 * Gives typed access to the activity_request_toter layout. The inflate overloads create the view
 * tree and hand it to bind. bind looks up the two buttons, the button container, the frame
 * container and the progress bar under the root, and fails on the first one that is absent.
 * Because id is set before each lookup, the NullPointerException message names the missing view's
 * full resource name. The root must be a LinearLayout, and all five fields are non-null once the
 * binding is built.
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

public final class ActivityRequestToterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivityRequestToterBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnNext, @NonNull LinearLayout containerButtons,
      @NonNull FrameLayout frameContainer, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerButtons = containerButtons;
    this.frameContainer = frameContainer;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestToterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestToterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand, so bind receives the layout
    // root rather than parent, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_toter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported; if btn_back and view_progress are both missing, the
   * message names btn_back.
   */
  @NonNull
  public static ActivityRequestToterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new ActivityRequestToterBinding((LinearLayout) rootView, btnBack, btnNext,
          containerButtons, frameContainer, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
