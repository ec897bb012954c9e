/*
 * Binds the row_item_replacement_addon layout: a FrameLayout root containing a RelativeLayout
 * container, a CheckBox and three CustomTextView labels. inflate builds the view tree and hands
 * its root to bind. bind looks up each required child in a fixed order and either returns a
 * binding holding all five or throws on the first one absent. Every field is final and set once in
 * the private constructor, so a returned binding always references a complete set of views.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowItemReplacementAddonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addonContainer;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomTextView tvHeader;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTotal;

  private RowItemReplacementAddonBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addonContainer, @NonNull CheckBox checkbox,
      @NonNull CustomTextView tvHeader, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvTotal) {
    this.rootView = rootView;
    this.addonContainer = addonContainer;
    this.checkbox = checkbox;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemReplacementAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemReplacementAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, not parent, while parent still
    // provides layout params. Attaching afterwards preserves that.
    View root = inflater.inflate(R.layout.row_item_replacement_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemReplacementAddonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves id at
    // that view's resource id and the message below names the first missing child. For example, a
    // layout lacking tv_title but having the three earlier views reports tv_title.
    missingId: {
      id = R.id.addon_container;
      RelativeLayout addonContainer = ViewBindings.findChildViewById(rootView, id);
      if (addonContainer == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_header;
      CustomTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new RowItemReplacementAddonBinding((FrameLayout) rootView, addonContainer, checkbox,
          tvHeader, tvTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
