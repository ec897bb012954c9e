/*
 * Gives typed access to the views of the dialog_fragment_specific_replacement layout: two buttons,
 * their container, four text views, a progress bar and a RowOrderItemBinding for a nested row.
 * Either inflate overload inflates the layout and passes the root to bind. bind can also be used
 * alone on a tree inflated elsewhere. bind checks every required id before it calls the private
 * constructor, so each public field is non-null once an instance exists. The first absent id ends
 * the lookups with a NullPointerException that names it.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentSpecificReplacementBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot typed as ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * Holds the RowOrderItemBinding built over the view found with this id, not that view itself, so
   * the row's own children are reached through it.
   */
  @NonNull
  public final RowOrderItemBinding containerRowOrderSpecificReplacement;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvItemTitle;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private DialogFragmentSpecificReplacementBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers,
      @NonNull RowOrderItemBinding containerRowOrderSpecificReplacement,
      @NonNull CustomTextView tvItemDescription, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvItemTitle, @NonNull CustomTextView tvSubtitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerRowOrderSpecificReplacement = containerRowOrderSpecificReplacement;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSpecificReplacementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater with attachToRoot false lets the root take layout params from
   * parent without being added to it. The root is added by hand only when attachToParent is true,
   * and that case needs a non-null parent. The one-argument overload passes null and false, so its
   * root is left unattached and gets no parent layout params.
   */
  @NonNull
  public static DialogFragmentSpecificReplacementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_specific_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSpecificReplacementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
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

      id = R.id.containerRowOrderSpecificReplacement;
      View containerRowOrderSpecificReplacement = ViewBindings.findChildViewById(rootView, id);
      if (containerRowOrderSpecificReplacement == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later ids are
      // checked.
      RowOrderItemBinding binding_containerRowOrderSpecificReplacement = RowOrderItemBinding.bind(containerRowOrderSpecificReplacement);

      id = R.id.tv_item_description;
      CustomTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      CustomTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs rootView to be a ScrollView,
      // or a ClassCastException is thrown.
      return new DialogFragmentSpecificReplacementBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, binding_containerRowOrderSpecificReplacement,
          tvItemDescription, tvItemPrice, tvItemTitle, tvSubtitle, viewProgress);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // tv_item_price is absent, the lookups for tv_item_title, tv_subtitle and view_progress never
    // run, and the message ends with a name of the form package:id/tv_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
