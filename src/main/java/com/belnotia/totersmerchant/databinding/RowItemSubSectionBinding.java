/*
 * Binds row_item_sub_section, whose LinearLayout root contains a CustomTextView title and a
 * separator view. bind looks up those two children by id, failing on the first missing one, and
 * exposes the root a second time as viewSwipeRefresh.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowItemSubSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewListSeparator;

  @NonNull
  public final LinearLayout viewSwipeRefresh;

  private RowItemSubSectionBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvTitle,
      @NonNull View viewListSeparator, @NonNull LinearLayout viewSwipeRefresh) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewListSeparator = viewListSeparator;
    this.viewSwipeRefresh = viewSwipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemSubSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemSubSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_sub_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemSubSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewListSeparator is typed as plain View, so any widget carrying this id is accepted.
      id = R.id.view_list_separator;
      View viewListSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewListSeparator == null) {
        break missingId;
      }

      // viewSwipeRefresh is the root view itself, taken by cast instead of lookup because
      // findChildViewById searches only beneath rootView and would not find an id on the root. The
      // field and getRoot() therefore return the same object.
      LinearLayout viewSwipeRefresh = (LinearLayout) rootView;

      return new RowItemSubSectionBinding((LinearLayout) rootView, tvTitle, viewListSeparator,
          viewSwipeRefresh);
    }
    // id still holds the last id tried, so the message names the first absent child, with tv_title
    // checked before view_list_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
