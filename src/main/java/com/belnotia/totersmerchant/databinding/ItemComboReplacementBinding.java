/*
 * Binds the combo-replacement item layout, exposing its name and extra-charge CustomTextViews and
 * its ConstraintLayout root. Inflation always goes through bind, which requires both text views
 * and throws a NullPointerException naming the first missing id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemComboReplacementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView comboItemExtraCharge;

  @NonNull
  public final CustomTextView comboItemName;

  @NonNull
  public final ConstraintLayout rootContainer;

  private ItemComboReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView comboItemExtraCharge, @NonNull CustomTextView comboItemName,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.comboItemExtraCharge = comboItemExtraCharge;
    this.comboItemName = comboItemName;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComboReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComboReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the view can be added explicitly below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_combo_replacement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComboReplacementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so when both views are missing, comboItemExtraCharge is the id
      // reported.
      id = R.id.comboItemExtraCharge;
      CustomTextView comboItemExtraCharge = ViewBindings.findChildViewById(rootView, id);
      if (comboItemExtraCharge == null) {
        break missingId;
      }

      id = R.id.comboItemName;
      CustomTextView comboItemName = ViewBindings.findChildViewById(rootView, id);
      if (comboItemName == null) {
        break missingId;
      }

      // No lookup is needed because rootContainer is the root itself, so it and getRoot() return
      // the same object; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new ItemComboReplacementBinding((ConstraintLayout) rootView, comboItemExtraCharge,
          comboItemName, rootContainer);
    }
    // Turns the numeric id kept in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
