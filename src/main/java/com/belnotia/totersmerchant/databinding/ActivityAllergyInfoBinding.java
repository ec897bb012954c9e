/*
 * Binds the activity_allergy_info layout to typed fields: a bottom container, back and save
 * buttons, a button container held as a plain View, two RecyclerViews, a toolbar binding and a
 * progress bar. inflate creates the view tree and hands it to bind. bind resolves each child by id
 * in a fixed order, throwing for the first id it cannot find, then builds the binding through the
 * private constructor. containerButtons is typed only as View, so callers get no layout-specific
 * methods from it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class ActivityAllergyInfoBinding implements ViewBinding {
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
  public final RecyclerView rvContent1;

  @NonNull
  public final RecyclerView rvContent2;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivityAllergyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnSave, @NonNull View containerButtons,
      @NonNull RecyclerView rvContent1, @NonNull RecyclerView rvContent2,
      @NonNull ToolbarBinding toolbar, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.containerButtons = containerButtons;
    this.rvContent1 = rvContent1;
    this.rvContent2 = rvContent2;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllergyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllergyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the root take layout parameters from the parent, while
    // attaching happens only under the attachToParent check below.
    View root = inflater.inflate(R.layout.activity_allergy_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllergyInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break still names the view that was not found. For
    // example, if both buttons and the first list resolve but rv_content_2 does not, id holds
    // R.id.rv_content_2.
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
      // Looked up as a plain View, so any widget type with the container_buttons id is accepted.
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.rv_content_1;
      RecyclerView rvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent1 == null) {
        break missingId;
      }

      id = R.id.rv_content_2;
      RecyclerView rvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (rvContent2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the ToolbarBinding built from the toolbar view is stored, never the raw view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; every required child has been found
      // by the time this line runs.
      return new ActivityAllergyInfoBinding((RelativeLayout) rootView, bottomContainer, btnBack,
          btnSave, containerButtons, rvContent1, rvContent2, binding_toolbar, viewProgress);
    }
    // Reported as a NullPointerException with the full resource name, for example
    // "com.belnotia.totersmerchant:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
