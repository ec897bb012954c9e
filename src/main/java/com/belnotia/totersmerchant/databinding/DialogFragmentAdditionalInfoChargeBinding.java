/*
 * Binds the dialog_fragment_additional_info_charge layout, whose ScrollView root holds an EditText
 * for a custom charge, several CustomTextView elements, back and confirm buttons, a button row, a
 * progress bar and an included contact-warning section. The inflate overloads create the tree and
 * call bind. bind looks up all thirteen children in declaration order and stops at the first
 * missing one with a NullPointerException naming its ID. The included section is not kept as a
 * plain View; it is wrapped by ViewContactCustomerWarningBinding.bind, so callers reach its inner
 * views through that nested object.
 */
package com.belnotia.totersmerchant.databinding;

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

public final class DialogFragmentAdditionalInfoChargeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  /**
   * Holds a wrapper around the included view with ID containerContactAdditionalInfo, built by the
   * nested class's own bind rather than storing the View itself.
   */
  @NonNull
  public final ViewContactCustomerWarningBinding containerContactAdditionalInfo;

  /**
   * This is the only EditText here; every other text element in this binding is a CustomTextView.
   */
  @NonNull
  public final EditText etCustomCharge;

  @NonNull
  public final CustomTextView tvAddCharge;

  @NonNull
  public final CustomTextView tvAdditionalInfo;

  @NonNull
  public final CustomTextView tvCharge;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvSubtractCharge;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * The progress indicator is found by ID like the others, so it must exist in the layout even
   * when it is hidden.
   */
  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentAdditionalInfoChargeBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers,
      @NonNull ViewContactCustomerWarningBinding containerContactAdditionalInfo,
      @NonNull EditText etCustomCharge, @NonNull CustomTextView tvAddCharge,
      @NonNull CustomTextView tvAdditionalInfo, @NonNull CustomTextView tvCharge,
      @NonNull CustomTextView tvCurrency, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvSubtractCharge, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerContactAdditionalInfo = containerContactAdditionalInfo;
    this.etCustomCharge = etCustomCharge;
    this.tvAddCharge = tvAddCharge;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvCharge = tvCharge;
    this.tvCurrency = tvCurrency;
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
  public static DialogFragmentAdditionalInfoChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAdditionalInfoChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the addView call below does the attaching,
    // so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_fragment_additional_info_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAdditionalInfoChargeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when any check breaks out of this block, id still
    // holds that view's ID. For example, if et_custom_charge is absent, the first four lookups
    // succeed and the message names et_custom_charge.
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

      id = R.id.containerContactAdditionalInfo;
      // This is fetched as a plain View, and the null check covers only the include's own root;
      // its inner views are resolved by ViewContactCustomerWarningBinding.bind on the next line.
      View containerContactAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerContactAdditionalInfo == null) {
        break missingId;
      }
      // This call runs before et_custom_charge and the later lookups, so anything it raises
      // surfaces before those views are checked.
      ViewContactCustomerWarningBinding binding_containerContactAdditionalInfo = ViewContactCustomerWarningBinding.bind(containerContactAdditionalInfo);

      id = R.id.et_custom_charge;
      EditText etCustomCharge = ViewBindings.findChildViewById(rootView, id);
      if (etCustomCharge == null) {
        break missingId;
      }

      id = R.id.tv_add_charge;
      CustomTextView tvAddCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCharge == null) {
        break missingId;
      }

      id = R.id.tv_additional_info;
      CustomTextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      CustomTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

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

      // The cast assumes a ScrollView root, and it is reached only after all thirteen lookups
      // pass.
      return new DialogFragmentAdditionalInfoChargeBinding((ScrollView) rootView, btnBack,
          btnConfirmChanges, buttonContainers, binding_containerContactAdditionalInfo, etCustomCharge,
          tvAddCharge, tvAdditionalInfo, tvCharge, tvCurrency, tvSubtitle, tvSubtractCharge,
          tvTitle, viewProgress);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message, so
    // the failure names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
