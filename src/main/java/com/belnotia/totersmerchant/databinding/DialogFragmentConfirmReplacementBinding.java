/*
 * Binds the dialog_fragment_confirm_replacement layout, whose root is a NestedScrollView holding a
 * RecyclerView, two buttons and their container, title and close labels, and a progress bar.
 * inflate creates the tree and passes the root to bind. bind resolves all eight children as
 * required and builds the binding only if every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. Unlike the sibling dialogs, the root here is a
 * NestedScrollView, and both getRoot and the cast in bind use that type.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogFragmentConfirmReplacementBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind to NestedScrollView, so a layout with a plain
   * ScrollView root would fail that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * The binding only holds this reference and sets no adapter or layout manager. Callers must
   * configure the list themselves before it shows any items.
   */
  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private DialogFragmentConfirmReplacementBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull RecyclerView rvItems,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.rvItems = rvItems;
    this.tvClose = tvClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentConfirmReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentConfirmReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the value returned is the layout root that bind expects, with layout
    // params taken from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_fragment_confirm_replacement, parent, false);
    // A true value with a null parent fails at addView, since no null check comes first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentConfirmReplacementBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id names it.
    int id;
    // Lookups follow a fixed order: back, confirm, container, list, close, subtitle, title,
    // progress. Example: if rv_items is the first absent id, the block breaks with id set to
    // R.id.rv_items, and tv_close and later views are never searched.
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

      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded.
      return new DialogFragmentConfirmReplacementBinding((NestedScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, rvItems, tvClose, tvSubtitle, tvTitle, viewProgress);
    }
    // The recorded id becomes its resource name in package:type/entry form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
