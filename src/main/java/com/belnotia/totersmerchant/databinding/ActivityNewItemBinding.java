/*
 * Gives typed access to the views of the activity_new_item layout, whose root is a RelativeLayout.
 * inflate inflates the layout and passes the root to bind. bind looks up thirteen required
 * children in a fixed order, wraps the toolbar child in a ToolbarBinding and throws a
 * NullPointerException naming the first one missing. Every field is final, and every field is
 * non-null once construction succeeds, so callers need no null checks.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityNewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerItemPrice;

  @NonNull
  public final CustomEditText etItemName;

  @NonNull
  public final CustomEditText etItemPrice;

  /**
   * Nested binding for the toolbar child rather than the bare view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Typed only as View, so the lookup accepts any view class under R.id.view_list_separator.
   */
  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ProgressBar viewSearchProgress;

  /**
   * Private, so instances come only from bind, and only after every required view has been found.
   */
  private ActivityNewItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnConfirmChanges, @NonNull LinearLayout buttonContainers,
      @NonNull LinearLayout containerItemPrice, @NonNull CustomEditText etItemName,
      @NonNull CustomEditText etItemPrice, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvCurrency, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull View viewListSeparator,
      @NonNull ProgressBar viewProgress, @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerItemPrice = containerItemPrice;
    this.etItemName = etItemName;
    this.etItemPrice = etItemPrice;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewProgress = viewProgress;
    this.viewSearchProgress = viewSearchProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does that afterwards, which requires a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.container_item_price;
      LinearLayout containerItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerItemPrice == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      CustomEditText etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_item_price;
      CustomEditText etItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before tv_currency and the later views are
      // checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_currency;
      CustomTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_search_progress;
      ProgressBar viewSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProgress == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed; a root of another
      // type then fails with ClassCastException rather than the missing-view exception.
      return new ActivityNewItemBinding((RelativeLayout) rootView, btnBack, btnConfirmChanges,
          buttonContainers, containerItemPrice, etItemName, etItemPrice, binding_toolbar,
          tvCurrency, tvSubtitle, tvTitle, viewListSeparator, viewProgress, viewSearchProgress);
    }
    // Reached only through a break. For example, if every view up to et_item_price is found but
    // toolbar is absent, id is R.id.toolbar and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
