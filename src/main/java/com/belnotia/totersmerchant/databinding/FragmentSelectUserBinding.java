package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * View binding for the "Select User" fragment layout.
 */
public final class FragmentSelectUserBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The "Create Item" button.
   */
  @NonNull
  public final CustomButton btnCreateItem;

  /**
   * The search container.
   */
  @NonNull
  public final LinearLayout containerSearch;

  /**
   * The search text field.
   */
  @NonNull
  public final CustomEditText etSearch;

  /**
   * The keyboard view; may be absent from the layout.
   */
  @Nullable
  public final KeyboardView keyboardview;

  /**
   * The list of items.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * The subtitle text view.
   */
  @NonNull
  public final CustomTextView tvSubtitle;

  /**
   * The title text view.
   */
  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The list separator view.
   */
  @NonNull
  public final View viewListSeparator;

  /**
   * The search frame.
   */
  @NonNull
  public final FrameLayout viewSearch;

  /**
   * The search progress bar.
   */
  @NonNull
  public final ProgressBar viewSearchProgress;

  private FragmentSelectUserBinding(@NonNull LinearLayout rootView, @NonNull CustomButton btnCreateItem,
      @NonNull LinearLayout containerSearch, @NonNull CustomEditText etSearch,
      @Nullable KeyboardView keyboardview, @NonNull RecyclerView rvItems,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle, @NonNull View viewListSeparator,
      @NonNull FrameLayout viewSearch, @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.btnCreateItem = btnCreateItem;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.keyboardview = keyboardview;
    this.rvItems = rvItems;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewSearch = viewSearch;
    this.viewSearchProgress = viewSearchProgress;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return the root view of the "Select User" fragment layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater
   *     the {@link LayoutInflater} object that is used to inflate the layout.
   *
   * @return a new {@link FragmentSelectUserBinding} object containing the inflated layout.
   */
  @NonNull
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches the inflated layout to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to the given parent.
   *
   * @param inflater
   *     the {@link LayoutInflater} object that is used to inflate the layout.
   * @param parent
   *     the parent {@link ViewGroup} that the inflated layout will be attached to.
   * @param attachToParent
   *     a boolean indicating whether the inflated layout should be attached to the parent view group.
   *
   * @return a new {@link FragmentSelectUserBinding} object containing the inflated layout.
   */
  @NonNull
  public static FragmentSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. This way bind always receives the
    // inflated root; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the child views of the given root view.
   *
   * @param rootView
   *     the root view of the "Select User" fragment layout.
   *
   * @return a new {@link FragmentSelectUserBinding} object containing the bound views.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentSelectUserBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first missing required view, which the exception then names. The
    // keyboardview lookup does not set id and never breaks, so its absence never causes an error.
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

      // Not required; may be null
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, R.id.keyboardview);

      // keyboardview may be null from here on, and the binding keeps that null in its field.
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

      id = R.id.view_search;
      FrameLayout viewSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewSearch == null) {
        break missingId;
      }

      id = R.id.view_search_progress;
      ProgressBar viewSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProgress == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentSelectUserBinding((LinearLayout) rootView, btnCreateItem, containerSearch,
          etSearch, keyboardview, rvItems, tvSubtitle, tvTitle, viewListSeparator, viewSearch,
          viewSearchProgress);
    }
    // The resource name of the first missing view goes into the message, rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
