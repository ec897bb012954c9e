/*
 * Binds the activity_select_category layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the view tree, can attach it to a parent, and then passes the root to bind. bind
 * looks up six views by id in a fixed order, wraps the toolbar include in a ToolbarBinding, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class ActivitySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout frameSearch;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nested binding made from the view with id toolbarSelectCategory, so the toolbar's children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbarSelectCategory;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivitySelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout frameSearch, @NonNull RecyclerView rvContent,
      @NonNull ToolbarBinding toolbarSelectCategory, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.frameSearch = frameSearch;
    this.rvContent = rvContent;
    this.toolbarSelectCategory = toolbarSelectCategory;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root comes back unattached. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are found beneath rootView, which must itself be a ConstraintLayout, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup and skips to the throw.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.frame_search;
      LinearLayout frameSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.toolbarSelectCategory;
      View toolbarSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectCategory == null) {
        break missingId;
      }
      // The toolbar is bound right after its null check, before the progress bar is looked up.
      ToolbarBinding binding_toolbarSelectCategory = ToolbarBinding.bind(toolbarSelectCategory);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ActivitySelectCategoryBinding((ConstraintLayout) rootView, appbar, etSearch,
          frameSearch, rvContent, binding_toolbarSelectCategory, viewProgress);
    }
    // For example, if view_progress is absent, id is R.id.view_progress and the message ends in
    // id/view_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
