/*
 * Holds typed references to the views of the activity_calorie_info layout. inflate builds the tree
 * and hands it to bind, which checks each required id in turn and throws a NullPointerException
 * naming the first one missing. keyboardview is the exception to this: it is looked up without any
 * check, so the binding is built whether or not that view exists, and the field may be null.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityCalorieInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnSave;

  @NonNull
  public final View containerButtons;

  @NonNull
  public final EditText etCaloriesValue;

  @NonNull
  public final EditText etServingPerContainer;

  @NonNull
  public final EditText etServingSizeValue;

  /**
   * The only nullable field, because bind stores whatever its lookup returned; read it only after
   * a null check.
   */
  @Nullable
  public final KeyboardView keyboardview;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTextView servingSize;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * keyboardview is the one parameter that may be null; bind has checked every other one before
   * this private constructor runs.
   */
  private ActivityCalorieInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnSave, @NonNull View containerButtons,
      @NonNull EditText etCaloriesValue, @NonNull EditText etServingPerContainer,
      @NonNull EditText etServingSizeValue, @Nullable KeyboardView keyboardview,
      @NonNull RecyclerView rvContent, @NonNull CustomTextView servingSize,
      @NonNull Spinner spinner, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.containerButtons = containerButtons;
    this.etCaloriesValue = etCaloriesValue;
    this.etServingPerContainer = etServingPerContainer;
    this.etServingSizeValue = etServingSizeValue;
    this.keyboardview = keyboardview;
    this.rvContent = rvContent;
    this.servingSize = servingSize;
    this.spinner = spinner;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalorieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalorieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_calorie_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalorieInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if bottom_container and btn_back exist but btn_save does not, the third check
    // breaks with id set to R.id.btn_save.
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

      id = R.id.btn_save;
      CustomButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.et_calories_value;
      EditText etCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (etCaloriesValue == null) {
        break missingId;
      }

      id = R.id.et_serving_per_container;
      EditText etServingPerContainer = ViewBindings.findChildViewById(rootView, id);
      if (etServingPerContainer == null) {
        break missingId;
      }

      id = R.id.et_serving_size_value;
      EditText etServingSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (etServingSizeValue == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, R.id.keyboardview);

      // id was not changed for keyboardview, so a break from here on still names a required view,
      // and a missing keyboard never appears in the error message.
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.serving_size;
      CustomTextView servingSize = ViewBindings.findChildViewById(rootView, id);
      if (servingSize == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; keyboardview is passed on exactly as found, possibly
      // null.
      return new ActivityCalorieInfoBinding((RelativeLayout) rootView, bottomContainer, btnBack,
          btnSave, containerButtons, etCaloriesValue, etServingPerContainer, etServingSizeValue,
          keyboardview, rvContent, servingSize, spinner, viewProgress);
    }
    // The full resource name of the first missing id, for example one ending in id/spinner when
    // only the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
