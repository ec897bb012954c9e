/*
 * Binds the row_menu_search layout, exposing a checkbox, an edit-price icon, five text views and
 * two optional views through final public fields. inflate builds the layout and passes its root to
 * bind. bind requires the seven @NonNull children, checked in lookup order, and leaves
 * frameEditPrice and viewBorder null when their ids are absent. Any missing required child ends
 * bind with a NullPointerException naming its id.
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

public final class RowMenuSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Optional: null when frame_edit_price is absent under the root, so check it before use.
   */
  @Nullable
  public final FrameLayout frameEditPrice;

  @NonNull
  public final ImageView ivEditPrice;

  @NonNull
  public final CustomTextView tvAvailable;

  @NonNull
  public final CustomTextView tvItemTitle;

  @NonNull
  public final CustomTextView tvPrice;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvType;

  /**
   * Held as a plain View because it is looked up without a narrower type; it may be null when the
   * viewBorder id is absent.
   */
  @Nullable
  public final View viewBorder;

  private RowMenuSearchBinding(@NonNull View rootView, @NonNull CheckBox checkbox,
      @Nullable FrameLayout frameEditPrice, @NonNull ImageView ivEditPrice,
      @NonNull CustomTextView tvAvailable, @NonNull CustomTextView tvItemTitle,
      @NonNull CustomTextView tvPrice, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvType, @Nullable View viewBorder) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frameEditPrice = frameEditPrice;
    this.ivEditPrice = ivEditPrice;
    this.tvAvailable = tvAvailable;
    this.tvItemTitle = tvItemTitle;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewBorder = viewBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so bind always
    // receives the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.frame_edit_price;
      // No null check: a missing frame_edit_price leaves the field null, and binding continues
      // with iv_edit_price.
      FrameLayout frameEditPrice = ViewBindings.findChildViewById(rootView, id);

      id = R.id.iv_edit_price;
      ImageView ivEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_available;
      CustomTextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      CustomTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      CustomTextView tvType = ViewBindings.findChildViewById(rootView, id);
      // Example: if every earlier lookup succeeds but tv_type is absent, id is R.id.tv_type at
      // this break, and the message ends with id/tv_type.
      if (tvType == null) {
        break missingId;
      }

      // This id is camelCase, unlike the others here, and the R field name must match it exactly.
      id = R.id.viewBorder;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);

      return new RowMenuSearchBinding((View) rootView, checkbox, frameEditPrice, ivEditPrice,
          tvAvailable, tvItemTitle, tvPrice, tvTitle, tvType, viewBorder);
    }
    // id holds the last id tried, which after a break is the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
