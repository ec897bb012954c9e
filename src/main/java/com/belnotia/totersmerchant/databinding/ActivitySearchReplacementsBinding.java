/*
 * Gives typed access to the views of the activity_search_replacements layout, whose root is a
 * RelativeLayout. inflate builds the tree with no parent attachment, adds the root to parent only
 * when asked, and then calls bind. bind looks up all sixteen required views in a fixed order and
 * converts the included toolbar into a nested ToolbarBinding. If any view is absent, it throws a
 * NullPointerException that carries that view's resource name. The finished object holds only
 * final references, and getRoot hands back the root that bind received.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivitySearchReplacementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnApplyChanges;

  @NonNull
  public final CustomButton btnCreateItem;

  @NonNull
  public final CustomButton btnGoBack;

  /**
   * A FrameLayout, not a Button, so click handling has to be set on the layout itself.
   */
  @NonNull
  public final FrameLayout btnSearchItems;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final CustomEditText etSearch;

  /**
   * This is the platform android.inputmethodservice.KeyboardView, so the layout file has to
   * declare that exact class for the lookup's type to match.
   */
  @NonNull
  public final KeyboardView keyboardview;

  @NonNull
  public final RecyclerView rvItems;

  /**
   * Held as a ToolbarBinding built from the view with id toolbar, not as the raw View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed only as View, so nothing beyond the View API is exposed for the separator.
   */
  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * The three ProgressBars use the separate ids view_progress, view_progress_search and
   * view_search_progress. The last two differ only in word order, so check which id a change is
   * meant to target.
   */
  @NonNull
  public final ProgressBar viewProgressSearch;

  @NonNull
  public final ProgressBar viewSearchProgress;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySearchReplacementsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnApplyChanges, @NonNull CustomButton btnCreateItem,
      @NonNull CustomButton btnGoBack, @NonNull FrameLayout btnSearchItems,
      @NonNull LinearLayout containerButtons, @NonNull LinearLayout containerSearch,
      @NonNull CustomEditText etSearch, @NonNull KeyboardView keyboardview,
      @NonNull RecyclerView rvItems, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull View viewListSeparator, @NonNull ProgressBar viewProgress,
      @NonNull ProgressBar viewProgressSearch, @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnCreateItem = btnCreateItem;
    this.btnGoBack = btnGoBack;
    this.btnSearchItems = btnSearchItems;
    this.containerButtons = containerButtons;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.keyboardview = keyboardview;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewProgress = viewProgress;
    this.viewProgressSearch = viewProgressSearch;
    this.viewSearchProgress = viewSearchProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchReplacementsBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null, the layout_ attributes on the root element are not applied, because there
    // is nothing to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchReplacementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's root instead of parent. If
    // attachToParent is true, parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.activity_search_replacements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself. A
   * root that is not a RelativeLayout passes every lookup but then fails the cast at the end.
   */
  @NonNull
  public static ActivitySearchReplacementsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break leaves id set to the lookup that failed and jumps past the return to the throw.
    missingId: {
      id = R.id.btn_apply_changes;
      CustomButton btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.btn_create_item;
      CustomButton btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      CustomButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_search_items;
      FrameLayout btnSearchItems = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchItems == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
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
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, id);
      if (keyboardview == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View first, because only after the null check can it be handed to
      // ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_progress_search;
      ProgressBar viewProgressSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressSearch == null) {
        break missingId;
      }

      id = R.id.view_search_progress;
      ProgressBar viewSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProgress == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups succeed, so no constructor argument is null.
      return new ActivitySearchReplacementsBinding((RelativeLayout) rootView, btnApplyChanges,
          btnCreateItem, btnGoBack, btnSearchItems, containerButtons, containerSearch, etSearch,
          keyboardview, rvItems, binding_toolbar, tvSubtitle, tvTitle, viewListSeparator, viewProgress,
          viewProgressSearch, viewSearchProgress);
    }
    // Resolves the id to a name such as one ending in id/keyboardview, for example when the
    // keyboard view is absent, so the message shows the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
