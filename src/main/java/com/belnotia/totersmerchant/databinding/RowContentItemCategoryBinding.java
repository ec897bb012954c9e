/*
 * Binds the item category row, a ConstraintLayout with a plain TextView for the store assignment
 * and a CustomTextView title, to typed public fields. Both inflate methods lead to bind. bind
 * looks up the two children in order and throws before construction if either is absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowContentItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A platform TextView, while the title uses CustomTextView; bind fetches each with its own
   * declared type.
   */
  @NonNull
  public final TextView tvAssignedToStore;

  @NonNull
  public final CustomTextView tvTitle;

  private RowContentItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAssignedToStore, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvAssignedToStore = tvAssignedToStore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContentItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContentItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The code attaches the row below only if asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.row_content_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContentItemCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing tv_assigned_to_store ends the block with id set to its id, so tv_title is never
    // searched and only the first miss is reported.
    missingId: {
      id = R.id.tv_assigned_to_store;
      TextView tvAssignedToStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedToStore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowContentItemCategoryBinding((ConstraintLayout) rootView, tvAssignedToStore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
