/*
 * Binds the activity_menu_search layout. inflate inflates it and hands the root to bind, which
 * finds each child by id, wraps the notif and toolbar children in their own nested bindings and
 * returns an object holding every reference. Required views are checked in a fixed order, and the
 * first one missing ends the lookup with a NullPointerException naming it. container_search is the
 * single view allowed to be absent and is then left null in containerSearch. The root is kept as a
 * plain View, so bind never casts it and accepts a root of any type.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityMenuSearchBinding implements ViewBinding {
  /**
   * Kept as View with no cast, so getRoot returns a View and a caller needing a specific layout
   * type must cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton btnEditAvailability;

  @NonNull
  public final CustomButton btnHidden;

  @NonNull
  public final CustomButton btnUnavailable;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final FrameLayout containerEditAvailability;

  @NonNull
  public final RelativeLayout containerParent;

  /**
   * The only nullable field: bind stores whatever the lookup returned, so callers must null-check
   * it before use.
   */
  @Nullable
  public final LinearLayout containerSearch;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final LinearLayout frameSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Nested binding built by NotificationBannerBinding.bind from the view under R.id.notif; its
   * children are reached through this object.
   */
  @NonNull
  public final NotificationBannerBinding notif;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewEditProgress;

  @NonNull
  public final ProgressBar viewProgress;

  private ActivityMenuSearchBinding(@NonNull View rootView,
      @NonNull CustomButton btnEditAvailability, @NonNull CustomButton btnHidden,
      @NonNull CustomButton btnUnavailable, @NonNull LinearLayout containerButtons,
      @NonNull FrameLayout containerEditAvailability, @NonNull RelativeLayout containerParent,
      @Nullable LinearLayout containerSearch, @NonNull CustomEditText etSearch,
      @NonNull LinearLayout frameSearch, @NonNull ImageView ivClear,
      @NonNull NotificationBannerBinding notif, @NonNull RecyclerView rvContent,
      @NonNull ToolbarBinding toolbar, @NonNull ProgressBar viewEditProgress,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnEditAvailability = btnEditAvailability;
    this.btnHidden = btnHidden;
    this.btnUnavailable = btnUnavailable;
    this.containerButtons = containerButtons;
    this.containerEditAvailability = containerEditAvailability;
    this.containerParent = containerParent;
    this.containerSearch = containerSearch;
    this.etSearch = etSearch;
    this.frameSearch = frameSearch;
    this.ivClear = ivClear;
    this.notif = notif;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
    this.viewEditProgress = viewEditProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, and attaching is done separately with
   * addView. That call requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_edit_availability;
      CustomButton btnEditAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnEditAvailability == null) {
        break missingId;
      }

      id = R.id.btn_hidden;
      CustomButton btnHidden = ViewBindings.findChildViewById(rootView, id);
      if (btnHidden == null) {
        break missingId;
      }

      id = R.id.btn_unavailable;
      CustomButton btnUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (btnUnavailable == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_edit_availability;
      FrameLayout containerEditAvailability = ViewBindings.findChildViewById(rootView, id);
      if (containerEditAvailability == null) {
        break missingId;
      }

      id = R.id.container_parent;
      RelativeLayout containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      // Optional view, may be absent from some layout variants.
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, R.id.container_search);

      // The optional container_search lookup just above never assigns id, so a missing et_search
      // is still reported under its own name.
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

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.notif;
      View notif = ViewBindings.findChildViewById(rootView, id);
      if (notif == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before rv_content and the later
      // views are checked.
      NotificationBannerBinding binding_notif = NotificationBannerBinding.bind(notif);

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
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_edit_progress;
      ProgressBar viewEditProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProgress == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (three
      // CustomButtons, two ProgressBars, three LinearLayouts), so a swap would still compile but
      // bind the wrong views.
      return new ActivityMenuSearchBinding(rootView, btnEditAvailability, btnHidden,
          btnUnavailable, containerButtons, containerEditAvailability, containerParent,
          containerSearch, etSearch, frameSearch, ivClear, binding_notif, rvContent,
          binding_toolbar, viewEditProgress, viewProgress);
    }
    // Reached only via break, with id holding the last required id assigned. For example, if only
    // view_progress is absent, the message names view_progress's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
