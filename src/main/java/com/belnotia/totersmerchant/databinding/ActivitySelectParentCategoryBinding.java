/*
 * Binds the activity_select_parent_category layout: a ConstraintLayout root holding an app bar, a
 * RecyclerView, a progress bar and an included toolbar. inflate creates the tree and defers to
 * bind. bind looks up each child by id, wraps the included toolbar in its own ToolbarBinding, and
 * either builds the holder or throws, naming the first id that is missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnotia.totersmerchant.R;

public final class ActivitySelectParentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding built from the included layout's root view, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbarSelectParentCategory;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivitySelectParentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView rvContent,
      @NonNull ToolbarBinding toolbarSelectParentCategory, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvContent = rvContent;
    this.toolbarSelectParentCategory = toolbarSelectParentCategory;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Attaching by addView after inflation
   * keeps the returned root this layout's own rather than the parent.
   */
  @NonNull
  public static ActivitySelectParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectParentCategoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The include is found as a plain View first, so a missing include is reported by its own id
      // before any nested binding is attempted.
      id = R.id.toolbarSelectParentCategory;
      View toolbarSelectParentCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectParentCategory == null) {
        break missingId;
      }
      // If ToolbarBinding.bind throws, that exception leaves this method directly, without going
      // through the missing-id message below, and view_progress is never looked up.
      ToolbarBinding binding_toolbarSelectParentCategory = ToolbarBinding.bind(toolbarSelectParentCategory);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type throws ClassCastException
      // here, only after every lookup has succeeded.
      return new ActivitySelectParentCategoryBinding((ConstraintLayout) rootView, appbar, rvContent,
          binding_toolbarSelectParentCategory, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
