/*
 * Wraps the row_nutrient layout, a RelativeLayout holding one EditText and one CustomTextView, so
 * callers get both as typed fields. inflate builds the view tree and hands it to bind. bind finds
 * et_value, then tv_name, and throws a NullPointerException naming the first one absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowNutrientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Only bind calls this, after both lookups came back non-null.
   */
  private RowNutrientBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNutrientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNutrientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done with addView below, so the parent only supplies layout
    // params; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.row_nutrient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNutrientBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view. If both are
    // absent, et_value is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.et_value;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though both children were found.
      return new RowNutrientBinding((RelativeLayout) rootView, etValue, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
