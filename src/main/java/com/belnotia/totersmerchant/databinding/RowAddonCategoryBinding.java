/*
 * Binds the add-on category row, a RelativeLayout root and a CustomTextView title, to typed
 * fields. Both inflate methods lead to bind, which has only one child to look up, so tv_title is
 * the only id that can ever be reported missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowAddonCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same object as rootView; bind sets it from the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout containerAddon;

  @NonNull
  public final CustomTextView tvTitle;

  private RowAddonCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerAddon, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.containerAddon = containerAddon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. A true attachToParent makes the code add the row to parent itself, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.row_addon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddonCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is the root, so it needs no lookup and cannot be missing. The cast fails
      // with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerAddon = (RelativeLayout) rootView;

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowAddonCategoryBinding((RelativeLayout) rootView, containerAddon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
