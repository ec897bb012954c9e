/*
 * Binds row_item_section, a layout consisting solely of one CustomTextView, so the root and
 * tvTitle are the same view object and setting text on either changes the same widget. No child
 * lookup happens; bind only checks for null and casts.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowItemSectionBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  @NonNull
  public final CustomTextView tvTitle;

  private RowItemSectionBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSectionBinding bind(@NonNull View rootView) {
    // Because no lookup can fail here, the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for a root that is not a CustomTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView tvTitle = (CustomTextView) rootView;

    return new RowItemSectionBinding((CustomTextView) rootView, tvTitle);
  }
}
