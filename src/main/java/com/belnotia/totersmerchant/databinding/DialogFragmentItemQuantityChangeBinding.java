/*
 * Holds typed references to every required child of the quantity-change dialog layout, whose root
 * is a ScrollView. Both inflate overloads end in bind, which finds each view by resource id, wraps
 * the contact-warning container in a ViewContactCustomerWarningBinding, and only then calls the
 * private constructor. If any required view is absent, bind throws a NullPointerException naming
 * it, so every instance holds all twelve children plus the root.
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

/**
 * The constructor is private, so bind is the only way to obtain an instance; callers read the
 * public fields instead of repeating findViewById.
 */
public final class DialogFragmentItemQuantityChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * Holds a nested binding, not a View: the warning block is reached through that object, which
   * bind builds from the container view.
   */
  @NonNull
  public final ViewContactCustomerWarningBinding containerContactItemQuantityChange;

  @NonNull
  public final CustomTextView tvAddCharge;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvSubtractCharge;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentItemQuantityChangeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers,
      @NonNull ViewContactCustomerWarningBinding containerContactItemQuantityChange,
      @NonNull CustomTextView tvAddCharge, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvItemDescription, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvSubtractCharge,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerContactItemQuantityChange = containerContactItemQuantityChange;
    this.tvAddCharge = tvAddCharge;
    this.tvCount = tvCount;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtractCharge = tvSubtractCharge;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemQuantityChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemQuantityChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters for the root without attaching
    // it. Attaching is then done by hand below, so bind receives the layout's own root rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_fragment_item_quantity_change, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemQuantityChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id, so after a null result breaks out of this block, id
    // still names the absent view. Checks follow field order and stop at the first failure: with
    // tv_count and view_progress both absent, only tv_count is reported.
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

      id = R.id.containerContactItemQuantityChange;
      View containerContactItemQuantityChange = ViewBindings.findChildViewById(rootView, id);
      if (containerContactItemQuantityChange == null) {
        break missingId;
      }
      // Runs only once the container was found; any exception from the nested bind leaves this
      // method at once, before the remaining views are looked up.
      ViewContactCustomerWarningBinding binding_containerContactItemQuantityChange = ViewContactCustomerWarningBinding.bind(containerContactItemQuantityChange);

      id = R.id.tv_add_charge;
      CustomTextView tvAddCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCharge == null) {
        break missingId;
      }

      id = R.id.tv_count;
      CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_subtract_charge;
      CustomTextView tvSubtractCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractCharge == null) {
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

      // Reached only when all lookups succeeded. The cast throws ClassCastException if bind
      // receives a root that is not a ScrollView.
      return new DialogFragmentItemQuantityChangeBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, binding_containerContactItemQuantityChange,
          tvAddCharge, tvCount, tvItemDescription, tvItemPrice, tvSubtitle, tvSubtractCharge,
          tvTitle, viewProgress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name, so the message shows the view's id name, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
