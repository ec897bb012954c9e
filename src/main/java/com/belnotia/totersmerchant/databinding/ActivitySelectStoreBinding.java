/*
 * Binds the activity_select_store layout: a RelativeLayout root with an app bar, a toolbar and its
 * title text, a search field, a progress bar and the rv_stores list. inflate builds the tree from
 * that resource and passes it to bind. bind finds six children by id in a fixed order and returns
 * a holder of them, or throws naming the first id not found. getRoot hands back the RelativeLayout
 * so callers can place it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivitySelectStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tv_toolbar_title is looked up under the activity root, not under toolbar. If that id repeats
   * in the tree, the first match found is the one bound here.
   */
  @NonNull
  public final CustomTextView tvToolbarTitle;

  private ActivitySelectStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull EditText etSearch, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvStores, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.progress = progress;
    this.rvStores = rvStores;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-derived layout params while still
    // returning this layout's own root.
    View root = inflater.inflate(R.layout.activity_select_store, parent, false);
    // Attaching by hand needs a non-null parent. Passing null together with true makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. The required views are searched for by id
   * under rootView in the order below.
   */
  @NonNull
  public static ActivitySelectStoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_stores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Otherwise a ClassCastException is thrown after
      // all six lookups have succeeded.
      return new ActivitySelectStoreBinding((RelativeLayout) rootView, appbar, etSearch, progress,
          rvStores, toolbar, tvToolbarTitle);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // et_search gives a message ending in id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
