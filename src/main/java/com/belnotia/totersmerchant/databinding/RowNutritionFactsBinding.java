/*
 * Gives typed access to the views of the row_nutrition_facts layout: its RelativeLayout root, an
 * EditText and a CustomTextView, found by the same child ids as the nutrient row. Both inflate
 * overloads feed bind. bind either fills all three fields or throws a NullPointerException
 * carrying the resource name of the missing id.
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

public final class RowNutritionFactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final CustomTextView tvName;

  /**
   * Private: instances exist only through bind, so both fields are non-null.
   */
  private RowNutritionFactsBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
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
  public static RowNutritionFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then attaches by hand when asked, which keeps the
   * parent's layout params on the root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RowNutritionFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_nutrition_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNutritionFactsBinding bind(@NonNull View rootView) {
    // Updated before each lookup; the throw below reads it to report which view was absent,
    // et_value first if neither exists.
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

      // Casts the root, so a row whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new RowNutritionFactsBinding((RelativeLayout) rootView, etValue, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
