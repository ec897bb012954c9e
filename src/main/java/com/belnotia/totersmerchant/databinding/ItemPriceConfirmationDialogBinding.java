/*
 * Holds typed references to every view of the item price confirmation dialog layout, so callers
 * reach the views as fields. Both inflate overloads build the tree from
 * R.layout.item_price_confirmation_dialog and pass it to bind. bind looks up each child by id, in
 * a fixed order, and either builds the binding or throws a NullPointerException naming the first
 * child it cannot find. The private constructor sets every reference once, and none changes
 * afterwards. Only containerDescription may be absent; every other lookup is mandatory.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemPriceConfirmationDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the root to ScrollView, so a
   * root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnApplyChanges;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerChoices;

  /**
   * May be null. bind looks it up without a null check, so a root lacking this child still binds
   * with this field left null; check it before use.
   */
  @Nullable
  public final LinearLayout containerDescription;

  @NonNull
  public final RadioButton rbApplyMenu;

  @NonNull
  public final RadioButton rbApplyOrder;

  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private ItemPriceConfirmationDialogBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnApplyChanges, @NonNull CustomButton btnBack,
      @NonNull ImageButton btnClose, @NonNull LinearLayout buttonContainers,
      @NonNull LinearLayout containerChoices, @Nullable LinearLayout containerDescription,
      @NonNull RadioButton rbApplyMenu, @NonNull RadioButton rbApplyOrder,
      @NonNull RadioGroup rgChoice, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvItemPrice, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.buttonContainers = buttonContainers;
    this.containerChoices = containerChoices;
    this.containerDescription = containerDescription;
    this.rbApplyMenu = rbApplyMenu;
    this.rbApplyOrder = rbApplyOrder;
    this.rgChoice = rgChoice;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not resolved against any container, and
   * the root stays detached.
   */
  @NonNull
  public static ItemPriceConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards. parent
   * only supplies layout params, but it must be non-null whenever attachToParent is true, because
   * addView is called on it.
   */
  @NonNull
  public static ItemPriceConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_price_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If a required view is missing, the
    // NullPointerException is thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static ItemPriceConfirmationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching. Any break out of this block therefore leaves in id
    // the id of the first view that was not found.
    missingId: {
      id = R.id.btn_apply_changes;
      CustomButton btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.container_choices;
      LinearLayout containerChoices = ViewBindings.findChildViewById(rootView, id);
      if (containerChoices == null) {
        break missingId;
      }

      // Neither updates id nor breaks, so a missing container_description yields null here instead
      // of an exception.
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView,
          R.id.container_description);

      id = R.id.rb_apply_menu;
      RadioButton rbApplyMenu = ViewBindings.findChildViewById(rootView, id);
      if (rbApplyMenu == null) {
        break missingId;
      }

      id = R.id.rb_apply_order;
      RadioButton rbApplyOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbApplyOrder == null) {
        break missingId;
      }

      id = R.id.rg_choice;
      RadioGroup rgChoice = ViewBindings.findChildViewById(rootView, id);
      if (rgChoice == null) {
        break missingId;
      }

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

      // The arguments follow the constructor's parameter order. The cast succeeds only when the
      // layout root is a ScrollView.
      return new ItemPriceConfirmationDialogBinding((ScrollView) rootView, btnApplyChanges, btnBack,
          btnClose, buttonContainers, containerChoices, containerDescription, rbApplyMenu,
          rbApplyOrder, rgChoice, tvItemDescription, tvItemPrice, tvSubtitle, tvTitle,
          viewProgress);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing btn_back gives a message ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
