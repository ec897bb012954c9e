/*
 * Binds the dialog_fragment_addon_replacement_confirmation layout, a NestedScrollView tree with
 * text views for old and new item names and prices, a count, a final total, a title and a
 * subtitle. It also holds a replace image, back and confirm buttons, a button row, a progress bar
 * and an included contact-warning section. The inflate overloads build the tree and pass it to
 * bind, which resolves fourteen children in a fixed order and throws on the first missing ID. The
 * included section is stored as a ViewContactCustomerWarningBinding, so its inner views are read
 * through that object.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentAddonReplacementConfirmationBinding implements ViewBinding {
  /**
   * This is kept private and exposed only through getRoot, which narrows the ViewBinding return
   * type to NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the nested binding for the include with ID addOnReplacementCustomerWarning; unlike the
   * other fields, it is a binding object rather than a View.
   */
  @NonNull
  public final ViewContactCustomerWarningBinding addOnReplacementCustomerWarning;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final ImageView ivReplace;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvFinalTotal;

  @NonNull
  public final CustomTextView tvItemName;

  @NonNull
  public final CustomTextView tvItemPrice;

  /**
   * tvOldItemName and tvOldItemPrice are separate views from tvItemName and tvItemPrice; bind
   * resolves the two new-item views first, then the two old ones.
   */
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

  private DialogFragmentAddonReplacementConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull ViewContactCustomerWarningBinding addOnReplacementCustomerWarning,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull ImageView ivReplace,
      @NonNull CustomTextView tvCount, @NonNull CustomTextView tvFinalTotal,
      @NonNull CustomTextView tvItemName, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvOldItemName, @NonNull CustomTextView tvOldItemPrice,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.addOnReplacementCustomerWarning = addOnReplacementCustomerWarning;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.ivReplace = ivReplace;
    this.tvCount = tvCount;
    this.tvFinalTotal = tvFinalTotal;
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
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This convenience overload uses a null parent and no attach, leaving the caller to place
   * getRoot() itself.
   */
  @NonNull
  public static DialogFragmentAddonReplacementConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddonReplacementConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true, addView below
    // attaches instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_addon_replacement_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddonReplacementConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so a break leaves id on the view that failed. For
    // example, with the include present but btn_back absent, the message names btn_back and no
    // later view is checked.
    missingId: {
      id = R.id.addOnReplacementCustomerWarning;
      // Only the include's root is null-checked here, as a plain View; its inner views are left to
      // the nested bind.
      View addOnReplacementCustomerWarning = ViewBindings.findChildViewById(rootView, id);
      if (addOnReplacementCustomerWarning == null) {
        break missingId;
      }
      // The include is resolved first, so its nested bind runs before any of this layout's own
      // views are looked up.
      ViewContactCustomerWarningBinding binding_addOnReplacementCustomerWarning = ViewContactCustomerWarningBinding.bind(addOnReplacementCustomerWarning);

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

      id = R.id.iv_replace;
      ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
      if (ivReplace == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_final_total;
      CustomTextView tvFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTotal == null) {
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

      // The NestedScrollView cast is reached only after all fourteen lookups succeed; a root of
      // another type would throw ClassCastException here.
      return new DialogFragmentAddonReplacementConfirmationBinding((NestedScrollView) rootView,
          binding_addOnReplacementCustomerWarning, btnBack, btnConfirmChanges, buttonContainers,
          ivReplace, tvCount, tvFinalTotal, tvItemName, tvItemPrice, tvOldItemName, tvOldItemPrice,
          tvSubtitle, tvTitle, viewProgress);
    }
    // getResourceName maps the int ID to a readable package:type/entry name, so the exception
    // identifies the view by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
