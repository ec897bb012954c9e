/*
 * Binds the fragment_addons_item_replacement layout, whose root is a NestedScrollView holding a
 * title, a subtitle, an item list, a list separator and a search progress bar. A binding is made
 * by inflating the layout or by handing an existing root to bind. bind resolves the five child
 * views in order and constructs the binding only when all exist. If any is missing it throws a
 * NullPointerException naming that view's resource. getRoot returns the scroll view, which is what
 * a fragment would hand back as its view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class FragmentAddonsItemReplacementBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type; a layout with another top
   * element fails binding.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Exposed directly so the caller can set its adapter and layout manager; the binding itself
   * configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewListSeparator;

  /**
   * Kept as a field alongside the list so the caller can toggle progress and results separately.
   */
  @NonNull
  public final ProgressBar viewSearchProgress;

  /**
   * Private; bind is the only caller and has already confirmed each argument is non-null.
   */
  private FragmentAddonsItemReplacementBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvItems, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull View viewListSeparator,
      @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewSearchProgress = viewSearchProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddonsItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddonsItemReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done explicitly below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_addons_item_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddonsItemReplacementBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_list_separator;
      View viewListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewListSeparator == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all five views exist and the block returns instead of falling
      // through to the error.
      id = R.id.view_search_progress;
      ProgressBar viewSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProgress == null) {
        break missingId;
      }

      return new FragmentAddonsItemReplacementBinding((NestedScrollView) rootView, rvItems,
          tvSubtitle, tvTitle, viewListSeparator, viewSearchProgress);
    }
    // With, for example, tv_subtitle absent, id is R.id.tv_subtitle here, so the message names
    // tv_subtitle even though rv_items was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
