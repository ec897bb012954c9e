/*
 * Holds typed references to the item replacement screen's views. inflate builds the layout without
 * attaching it, optionally adds the root to a parent, and passes the root to bind. bind looks up
 * each child by id and throws with the resource name of the first required view it does not find.
 * keyboardview is the exception: it is looked up but never required, so the holder can carry a
 * null there.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class FragmentItemReplacementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton btnCreateItem;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final CustomEditText etSearch;

  /**
   * May be null, since bind accepts the layout without this view.
   */
  @Nullable
  public final KeyboardView keyboardview;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final ProgressBar viewSearchProgress;

  private FragmentItemReplacementBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnCreateItem, @NonNull LinearLayout containerSearch,
      @NonNull CustomEditText etSearch, @Nullable KeyboardView keyboardview,
      @NonNull RecyclerView rvItems, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull View viewListSeparator,
      @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.btnCreateItem = btnCreateItem;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.keyboardview = keyboardview;
    this.rvItems = rvItems;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewSearchProgress = viewSearchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and the inflater has no parent to generate its
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_item_replacement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemReplacementBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break carries the missing view's id to the error message
    // below.
    missingId: {
      id = R.id.btn_create_item;
      CustomButton btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      id = R.id.container_search;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.keyboardview;
      // The result is kept even when null, and there is no break. The next lookup reassigns id, so
      // a later failure never reports this view.
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.view_search_progress;
      ProgressBar viewSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProgress == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other type fails the cast.
      return new FragmentItemReplacementBinding((LinearLayout) rootView, btnCreateItem,
          containerSearch, etSearch, keyboardview, rvItems, tvSubtitle, tvTitle,
          viewListSeparator, viewSearchProgress);
    }
    // Only reached through a break, so id always names a required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
