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
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * View binding for the "Select Address" fragment layout.
 */
public final class FragmentSelectAddressBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The "Create Item" button.
   */
  @NonNull
  public final CustomButton btnCreateItem;

  /**
   * The list of items.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * The "no address, continue" text view.
   */
  @NonNull
  public final CustomTextView tvNoAddressContinue;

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
   * The search progress bar.
   */
  @NonNull
  public final ProgressBar viewSearchProgress;

  private FragmentSelectAddressBinding(@NonNull NestedScrollView rootView, @NonNull CustomButton btnCreateItem,
      @NonNull RecyclerView rvItems, @NonNull CustomTextView tvNoAddressContinue,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle, @NonNull View viewListSeparator,
      @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.btnCreateItem = btnCreateItem;
    this.rvItems = rvItems;
    this.tvNoAddressContinue = tvNoAddressContinue;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewSearchProgress = viewSearchProgress;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return the root {@link NestedScrollView}.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent.
   *
   * @param inflater
   *     the LayoutInflater object used to inflate the layout XML file.
   *
   * @return the FragmentSelectAddressBinding object containing the inflated layout.
   */
  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it to the given parent.
   *
   * @param inflater
   *     the LayoutInflater object used to inflate the layout XML file.
   * @param parent
   *     the parent view that the inflated layout will be attached to.
   * @param attachToParent
   *     a boolean indicating whether the inflated layout should be attached to the parent view.
   *
   * @return the FragmentSelectAddressBinding object containing the inflated layout.
   */
  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. This way bind always receives the
    // inflated root; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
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
   *     the root view of the layout.
   *
   * @return the FragmentSelectAddressBinding object containing the bound views.
   * @throws NullPointerException if a required view is missing.
   */
  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it. A break therefore leaves id pointing at the
    // first missing view in this order, and the exception names that view.
    missingId: {
      id = R.id.btn_create_item;
      CustomButton btnCreateItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateItem == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_no_address_continue;
      CustomTextView tvNoAddressContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddressContinue == null) {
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

      // rootView must be a NestedScrollView, or the cast throws ClassCastException. Every required
      // view has been found by this point.
      return new FragmentSelectAddressBinding((NestedScrollView) rootView, btnCreateItem, rvItems,
          tvNoAddressContinue, tvSubtitle, tvTitle, viewListSeparator, viewSearchProgress);
    }
    // The resource name of the first missing view goes into the message, rather than its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
