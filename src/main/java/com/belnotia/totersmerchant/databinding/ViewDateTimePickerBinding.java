/*
 * Binds the view_date_time_picker layout after it has been inflated directly into a required
 * parent, which then serves as the root. The binding exposes two NumberPickers and a highlight
 * view. bind requires all three children and throws naming the first one that is missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPicker days;

  @NonNull
  public final NumberPicker hours;

  @NonNull
  public final View viewHighlight;

  private ViewDateTimePickerBinding(@NonNull View rootView, @NonNull NumberPicker days,
      @NonNull NumberPicker hours, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.days = days;
    this.hours = hours;
    this.viewHighlight = viewHighlight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused, since the picker views are added into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the picker views to parent and binds the parent, so getRoot returns that parent.
    inflater.inflate(R.layout.view_date_time_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDateTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The lookup order days, hours, view_highlight decides which id the exception names when
    // several are missing.
    missingId: {
      id = R.id.days;
      NumberPicker days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.hours;
      NumberPicker hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.view_highlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any parent type works.
      return new ViewDateTimePickerBinding(rootView, days, hours, viewHighlight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
