/*
 * Builds a typed holder for the views of the dialog_fragment_apply_delete layout. inflate turns
 * the layout resource into a view tree and passes its root to bind. bind looks up each child by id
 * and stops at the first required view that is absent, then stores every result in final public
 * fields next to the ScrollView root. Callers either call inflate or call bind on a view that is
 * already inflated. Once built, the fields never change, so callers read views straight from them
 * without repeated lookups. The radio group, its two radio buttons and the nested warning binding
 * are optional and may each be null.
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

public final class DialogFragmentApplyDeleteBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ScrollView, so a layout with any other
   * root type fails there with ClassCastException.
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
   * Nested binding over the included warning view. It stays null when no view with id
   * containerUserDelete is found, so callers must null-check it before reaching into it.
   */
  @Nullable
  public final ViewContactCustomerWarningBinding containerUserDelete;

  /**
   * Optional, like rbApplyOrder and rgChoice. bind stores whatever the lookup returns, so each of
   * the three may be null independently of the other two.
   */
  @Nullable
  public final RadioButton rbApplyMenu;

  @Nullable
  public final RadioButton rbApplyOrder;

  @Nullable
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

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentApplyDeleteBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers,
      @Nullable ViewContactCustomerWarningBinding containerUserDelete,
      @Nullable RadioButton rbApplyMenu, @Nullable RadioButton rbApplyOrder,
      @Nullable RadioGroup rgChoice, @NonNull CustomTextView tvClose,
      @NonNull CustomTextView tvItemDescription, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerUserDelete = containerUserDelete;
    this.rbApplyMenu = rbApplyMenu;
    this.rbApplyOrder = rbApplyOrder;
    this.rgChoice = rgChoice;
    this.tvClose = tvClose;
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
   * Inflates with no parent. The root's layout_ attributes then have no container to be resolved
   * against and are ignored.
   */
  @NonNull
  public static DialogFragmentApplyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentApplyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params. With true, the
    // inflater would return the parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_fragment_apply_delete, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout and finds each id below rootView. It never
   * inflates anything itself.
   */
  @NonNull
  public static DialogFragmentApplyDeleteBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id names it.
    int id;
    // Required views are checked in this fixed order, so only the first missing one is reported.
    // Example: if btn_back is present but btn_confirm_changes is absent, id equals
    // R.id.btn_confirm_changes at the break, and nothing after it is looked up.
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

      // The included layout is found as a plain View and wrapped in its own binding only when
      // present. When it is absent, the field is left null and no exception is thrown.
      View containerUserDelete = ViewBindings.findChildViewById(rootView, R.id.containerUserDelete);
      ViewContactCustomerWarningBinding containerUserDeleteBinding = null;
      if (containerUserDelete != null) {
        containerUserDeleteBinding = ViewContactCustomerWarningBinding.bind(containerUserDelete);
      }

      // These three lookups neither set id nor check for null. An absent radio view therefore
      // yields a null field instead of an exception.
      RadioButton rbApplyMenu = ViewBindings.findChildViewById(rootView, R.id.rb_apply_menu);

      RadioButton rbApplyOrder = ViewBindings.findChildViewById(rootView, R.id.rb_apply_order);

      RadioGroup rgChoice = ViewBindings.findChildViewById(rootView, R.id.rg_choice);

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

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all nine required lookups have succeeded.
      return new DialogFragmentApplyDeleteBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, containerUserDeleteBinding, rbApplyMenu,
          rbApplyOrder, rgChoice, tvClose, tvItemDescription, tvItemPrice, tvSubtitle, tvTitle,
          viewProgress);
    }
    // getResourceName turns the int id into package:type/entry form. In the example above the
    // message ends in :id/btn_confirm_changes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
