/*
 * Binds the activity_confirm_cropped_item layout, which shows a cropped image with cancel and
 * confirm buttons placed against a guideline in a ConstraintLayout. Both inflate methods pass the
 * new tree to bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first one absent, so a binding it returns has every field set.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ActivityConfirmCroppedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView croppedImageToBeConfirmed;

  /**
   * A Guideline only positions other views and draws nothing, but bind still requires it, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Guideline fiftyPercentGuideline;

  private ActivityConfirmCroppedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ImageView croppedImageToBeConfirmed, @NonNull Guideline fiftyPercentGuideline) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.croppedImageToBeConfirmed = croppedImageToBeConfirmed;
    this.fiftyPercentGuideline = fiftyPercentGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCroppedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCroppedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the manual attach that follows keeps root pointing
    // at the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_confirm_cropped_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCroppedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // These ids use camelCase resource names, so the error message ends in, for example,
    // id/confirmButton when that button is the first one missing.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.croppedImageToBeConfirmed;
      ImageView croppedImageToBeConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (croppedImageToBeConfirmed == null) {
        break missingId;
      }

      id = R.id.fiftyPercentGuideline;
      Guideline fiftyPercentGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fiftyPercentGuideline == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast needs the top view to be a
      // ConstraintLayout.
      return new ActivityConfirmCroppedItemBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, croppedImageToBeConfirmed, fiftyPercentGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
