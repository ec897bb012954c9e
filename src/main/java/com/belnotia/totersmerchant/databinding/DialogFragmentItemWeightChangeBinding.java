/*
 * Binds the weight-change dialog layout, rooted in a ScrollView, to sixteen child fields, one of
 * which may be null. Both inflate overloads pass the inflated root to bind, which looks up the
 * required views by id in field order, wraps the contact-warning container in a
 * ViewContactCustomerWarningBinding, and fetches the keyboard view without requiring it. Any other
 * absent view makes bind throw a NullPointerException naming its id, so only keyboardview can be
 * null in a returned instance.
 */
package com.belnotia.totersmerchant.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogFragmentItemWeightChangeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * Nested binding built in bind from the container view with this id; the warning block is used
   * through it, not as a raw View.
   */
  @NonNull
  public final ViewContactCustomerWarningBinding containerContactItemWeight;

  @NonNull
  public final EditText etCustomWeight;

  /**
   * The only field bind does not check: it is null whenever the layout has no view with this id,
   * so every use must test it first.
   */
  @Nullable
  public final KeyboardView keyboardview;

  @NonNull
  public final CustomTextView tvAddCharge;

  @NonNull
  public final CustomTextView tvCount;

  @NonNull
  public final CustomTextView tvItemDescription;

  @NonNull
  public final CustomTextView tvItemPrice;

  @NonNull
  public final CustomTextView tvMeasurementUnit;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvSubtractCharge;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentItemWeightChangeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers,
      @NonNull ViewContactCustomerWarningBinding containerContactItemWeight,
      @NonNull EditText etCustomWeight, @Nullable KeyboardView keyboardview,
      @NonNull CustomTextView tvAddCharge, @NonNull CustomTextView tvCount,
      @NonNull CustomTextView tvItemDescription, @NonNull CustomTextView tvItemPrice,
      @NonNull CustomTextView tvMeasurementUnit, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvSubtractCharge, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerContactItemWeight = containerContactItemWeight;
    this.etCustomWeight = etCustomWeight;
    this.keyboardview = keyboardview;
    this.tvAddCharge = tvAddCharge;
    this.tvCount = tvCount;
    this.tvItemDescription = tvItemDescription;
    this.tvItemPrice = tvItemPrice;
    this.tvMeasurementUnit = tvMeasurementUnit;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtractCharge = tvSubtractCharge;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentItemWeightChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller then owns adding the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentItemWeightChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; a non-null parent only provides layout
    // parameters. Attaching separately below keeps root equal to the layout's ScrollView, which
    // bind needs, instead of the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.dialog_fragment_item_weight_change, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentItemWeightChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each required lookup, so after a break it names the view that was
    // absent. Only the first failure is reported: with et_custom_weight and tv_total both absent,
    // the break at et_custom_weight fires and tv_total is never looked up.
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

      id = R.id.containerContactItemWeight;
      View containerContactItemWeight = ViewBindings.findChildViewById(rootView, id);
      if (containerContactItemWeight == null) {
        break missingId;
      }
      // Only reached with a non-null container; an exception from the nested bind leaves this
      // method before later views are checked.
      ViewContactCustomerWarningBinding binding_containerContactItemWeight = ViewContactCustomerWarningBinding.bind(containerContactItemWeight);

      id = R.id.et_custom_weight;
      EditText etCustomWeight = ViewBindings.findChildViewById(rootView, id);
      if (etCustomWeight == null) {
        break missingId;
      }

      // Optional view: not present in every layout configuration
      KeyboardView keyboardview = ViewBindings.findChildViewById(rootView, R.id.keyboardview);

      // The optional keyboard lookup above never assigns id and never breaks, so whether it finds
      // a view cannot change the failure path; required checks resume here.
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

      id = R.id.tv_measurement_unit;
      CustomTextView tvMeasurementUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementUnit == null) {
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

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only after every required lookup succeeds; keyboardview is passed as found,
      // possibly null, and the cast fails if the root is not a ScrollView.
      return new DialogFragmentItemWeightChangeBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, binding_containerContactItemWeight, etCustomWeight,
          keyboardview, tvAddCharge, tvCount, tvItemDescription, tvItemPrice, tvMeasurementUnit,
          tvSubtitle, tvSubtractCharge, tvTitle, tvTotal, viewProgress);
    }
    // Only a break leads here; getResourceName turns the stored id into its package-qualified name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
