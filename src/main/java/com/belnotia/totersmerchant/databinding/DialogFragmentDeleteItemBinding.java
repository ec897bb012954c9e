/*
 * Wraps the delete-item dialog layout so dialog code can reach its views through typed fields
 * instead of id lookups. Callers either call inflate, which always inflates detached and then
 * optionally adds the root to the parent, or pass an existing view tree to bind. Both paths end in
 * bind, which looks up every required id in a fixed order and either builds an instance or throws
 * on the first missing view. The warning section is wrapped in its own
 * ViewContactCustomerWarningBinding, so its children are reached through
 * containerContactDeleteItem rather than through fields here.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * The constructor is private, so an instance can only come from bind, and bind returns only when
 * every field below has been found.
 */
public final class DialogFragmentDeleteItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnApplyChanges;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerChoices;

  /**
   * Holds a nested binding, not a raw view. bind builds it from the view found under the
   * containerContactDeleteItem id, so that binding's own required-view checks also run during this
   * bind.
   */
  @NonNull
  public final ViewContactCustomerWarningBinding containerContactDeleteItem;

  @NonNull
  public final LinearLayout containerDescription;

  @NonNull
  public final RadioButton rbApplyMenu;

  @NonNull
  public final RadioButton rbApplyOrder;

  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Looked up under its own id, separate from containerContactDeleteItem, and is also required for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout viewContactCustomerWarning;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Performs no checks of its own, because bind has already rejected every null before calling it.
   */
  private DialogFragmentDeleteItemBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnApplyChanges, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnConfirmChanges, @NonNull LinearLayout buttonContainers,
      @NonNull LinearLayout containerChoices,
      @NonNull ViewContactCustomerWarningBinding containerContactDeleteItem,
      @NonNull LinearLayout containerDescription, @NonNull RadioButton rbApplyMenu,
      @NonNull RadioButton rbApplyOrder, @NonNull RadioGroup rgChoice,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvItemDescription,
      @NonNull CustomTextView tvItemPrice, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull LinearLayout viewContactCustomerWarning,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnApplyChanges = btnApplyChanges;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerChoices = containerChoices;
    this.containerContactDeleteItem = containerContactDeleteItem;
    this.containerDescription = containerDescription;
    this.rbApplyMenu = rbApplyMenu;
    this.rbApplyOrder = rbApplyOrder;
    this.rgChoice = rgChoice;
    this.tvClose = tvClose;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewContactCustomerWarning = viewContactCustomerWarning;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root therefore gets no layout params from a parent and
    // is left unattached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, but still passes the parent so the root's layout
    // params are built from it. If LayoutInflater attached the view here, it would return the
    // parent instead of the layout root, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.dialog_fragment_delete_item, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent may be true only with a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id of the
    // view that was not found. Lookups run in this order, so only the first missing view is
    // reported. For example, if both btn_back and tv_title are absent, the message names btn_back.
    missingId: {
      id = R.id.btn_apply_changes;
      // findChildViewById returns null when no view with that id exists, and that null is what
      // triggers the break.
      CustomButton btnApplyChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChanges == null) {
        break missingId;
      }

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

      id = R.id.container_choices;
      LinearLayout containerChoices = ViewBindings.findChildViewById(rootView, id);
      if (containerChoices == null) {
        break missingId;
      }

      id = R.id.containerContactDeleteItem;
      View containerContactDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (containerContactDeleteItem == null) {
        break missingId;
      }
      // Runs immediately after the lookup. If a required view inside the warning section is
      // missing, this nested call throws its own exception before the remaining ids here are
      // checked.
      ViewContactCustomerWarningBinding binding_containerContactDeleteItem = ViewContactCustomerWarningBinding.bind(containerContactDeleteItem);

      id = R.id.container_description;
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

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

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.view_contact_customer_warning;
      LinearLayout viewContactCustomerWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewContactCustomerWarning == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The cast happens only after all lookups have succeeded. A root that is not a ScrollView
      // fails here with ClassCastException rather than the missing-view error.
      return new DialogFragmentDeleteItemBinding((ScrollView) rootView, btnApplyChanges, btnBack,
          btnConfirmChanges, buttonContainers, containerChoices, binding_containerContactDeleteItem,
          containerDescription, rbApplyMenu, rbApplyOrder, rgChoice, tvClose, tvItemDescription,
          tvItemPrice, tvSubtitle, tvTitle, viewContactCustomerWarning, viewProgress);
    }
    // Reached only through a break. The name has the form package:id/entry, for example
    // com.belnotia.totersmerchant:id/btn_back when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, bind never returns a partly filled binding, so every public field of
    // a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
