/*
 * Wraps the edit-price dialog layout, which has a text field, currency labels, two buttons and a
 * progress bar, and exposes each of these as a typed field. inflate always inflates detached,
 * optionally adds the root to the given parent, and then delegates to bind. bind resolves each
 * required id in turn and returns an instance only when all eleven views are present; otherwise it
 * throws, naming the first id it could not find. The root must be a ScrollView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * The constructor is private, so instances come only from bind, which has already checked every
 * view for null.
 */
public final class DialogFragmentEditPriceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final CustomTextView currencyLbpEquivalentTv;

  @NonNull
  public final CustomTextView currencyLbpTv;

  /**
   * A platform EditText rather than one of the custom widgets, so the lookup in bind is made
   * against that type.
   */
  @NonNull
  public final EditText etCustomCharge;

  /**
   * Uses the androidx ConstraintLayout. The layout element must be that class, or a subclass, for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout itemPriceInUsdCl;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  private DialogFragmentEditPriceBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull CustomTextView currencyLbpEquivalentTv,
      @NonNull CustomTextView currencyLbpTv, @NonNull EditText etCustomCharge,
      @NonNull ConstraintLayout itemPriceInUsdCl, @NonNull CustomTextView tvCurrency,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.currencyLbpEquivalentTv = currencyLbpEquivalentTv;
    this.currencyLbpTv = currencyLbpTv;
    this.etCustomCharge = etCustomCharge;
    this.itemPriceInUsdCl = itemPriceInUsdCl;
    this.tvCurrency = tvCurrency;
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
  public static DialogFragmentEditPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent layout params, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root rather than the parent. When
    // requested, attachment is done below with addView.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the first view
    // found missing, and the code after the block uses it to build the message.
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

      // Ids are matched exactly as written in the layout, mixing camelCase and snake_case.
      // Renaming an id there means changing the matching R.id reference here.
      id = R.id.currencyLbpEquivalentTv;
      CustomTextView currencyLbpEquivalentTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyLbpEquivalentTv == null) {
        break missingId;
      }

      id = R.id.currencyLbpTv;
      CustomTextView currencyLbpTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyLbpTv == null) {
        break missingId;
      }

      id = R.id.et_custom_charge;
      EditText etCustomCharge = ViewBindings.findChildViewById(rootView, id);
      if (etCustomCharge == null) {
        break missingId;
      }

      id = R.id.itemPriceInUsdCl;
      ConstraintLayout itemPriceInUsdCl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceInUsdCl == null) {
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

      // The ScrollView cast runs only after every lookup has passed, so a wrong root type surfaces
      // as ClassCastException here.
      return new DialogFragmentEditPriceBinding((ScrollView) rootView, btnBack, btnConfirmChanges,
          buttonContainers, currencyLbpEquivalentTv, currencyLbpTv, etCustomCharge, itemPriceInUsdCl,
          tvCurrency, tvSubtitle, tvTitle, viewProgress);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
