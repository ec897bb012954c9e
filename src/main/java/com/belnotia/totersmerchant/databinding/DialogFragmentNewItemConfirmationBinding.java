/*
 * Gives typed access to the 11 child views of the dialog_fragment_new_item_confirmation layout,
 * rooted in a ScrollView. Both inflate overloads end in bind, and bind builds the instance only
 * after finding every ID. The result holds only final references to those views plus the root,
 * which getRoot returns.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentNewItemConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  /**
   * Typed as plain View, unlike the other fields, so any widget class under button_containers
   * binds; callers get only View methods unless they cast.
   */
  @NonNull
  public final View buttonContainers;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvOldItemName;

  @NonNull
  public final CustomTextView tvOldItemPrice;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private and reached only from bind. The six CustomTextView and two CustomButton parameters
   * must keep the same order as the call in bind, since swapping same-typed arguments would still
   * compile.
   */
  private DialogFragmentNewItemConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull View buttonContainers, @NonNull ImageView ivReplace,
      @NonNull CustomTextView tvItemName, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvOldItemName, @NonNull CustomTextView tvOldItemPrice,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.ivReplace = ivReplace;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvOldItemName = tvOldItemName;
    this.tvOldItemPrice = tvOldItemPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNewItemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNewItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach step below and the binding run the same way for
    // every caller. When parent is given, it supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_new_item_confirmation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNewItemConfirmationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block carries out in id the first ID that was not found. A full pass
    // returns from inside the block and skips the throw below.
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
      // Accepts any View here, so changing the widget class of button_containers in the layout
      // cannot cause a ClassCastException; the other lookups still can.
      View buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      CustomTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      CustomTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_item_name;
      CustomTextView tvOldItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldItemName == null) {
        break missingId;
      }

      id = R.id.tv_old_item_price;
      CustomTextView tvOldItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldItemPrice == null) {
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

      // All 11 children were found; the cast still requires rootView to be a ScrollView.
      return new DialogFragmentNewItemConfirmationBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, ivReplace, tvItemName, tvItemPrice, tvOldItemName,
          tvOldItemPrice, tvSubtitle, tvTitle, viewProgress);
    }
    // For example, with iv_replace absent, the checks for btn_back, btn_confirm_changes and
    // button_containers pass, the fourth breaks, and the message carries iv_replace's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
