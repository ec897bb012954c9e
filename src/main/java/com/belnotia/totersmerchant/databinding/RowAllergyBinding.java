/*
 * Binds the allergy row, a FrameLayout holding a CheckBox, an ImageView and a CustomTextView name,
 * to typed public fields. Callers inflate through either inflate method, both of which hand the
 * new view to bind, or call bind on an existing view. bind looks up all three children first and
 * only then constructs the binding.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowAllergyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The CheckBox is exposed directly; this class reads and stores no checked state of its own.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView tvName;

  private RowAllergyBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView image, @NonNull CustomTextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAllergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAllergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attachment is done below with parent.addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_allergy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAllergyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is checkbox, image, tv_name. A row lacking both image and tv_name reports
    // image, since id is R.id.image when the block is left.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowAllergyBinding((FrameLayout) rootView, checkbox, image, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
