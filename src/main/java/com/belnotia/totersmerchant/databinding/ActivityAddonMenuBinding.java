/*
 * Binds the views of the activity_addon_menu layout to typed fields, so callers reach the bottom
 * container, create button, list, toolbar and progress bar without calling findViewById
 * themselves. inflate creates the view tree and passes it to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one it cannot find. The root must be a
 * RelativeLayout and fills both rootView and container, while the toolbar child is wrapped in its
 * own ToolbarBinding.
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

public final class ActivityAddonMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CustomButton btnCreateItem;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivityAddonMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull CustomButton btnCreateItem,
      @NonNull RelativeLayout container, @NonNull RecyclerView rvContent,
      @NonNull ToolbarBinding toolbar, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnCreateItem = btnCreateItem;
    this.container = container;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent supply layout parameters, while the root
    // is attached only through the addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddonMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first view that was not found, which the error message then uses.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_create_item;
      CustomButton btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      // The root doubles as the container field; a root of any other type fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The raw toolbar view is handed to ToolbarBinding.bind, and only that binding is kept in
      // the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ActivityAddonMenuBinding((RelativeLayout) rootView, bottomContainer,
          btnCreateItem, container, rvContent, binding_toolbar, viewProgress);
    }
    // Reported as a NullPointerException with the full resource name, for example
    // "com.belnotia.totersmerchant:id/rv_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
