/*
 * Wraps the row_item_op_city layout, a FrameLayout root holding one TextView, so callers reach
 * that TextView through a field instead of repeated lookups. Both inflate overloads hand their
 * result to bind, and bind also accepts views inflated elsewhere.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class RowItemOpCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvOpCity;

  private RowItemOpCityBinding(@NonNull FrameLayout rootView, @NonNull TextView tvOpCity) {
    this.rootView = rootView;
    this.tvOpCity = tvOpCity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOpCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOpCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so parent still supplies layout parameters
    // while the returned view stays the row root rather than parent. Attaching is then done
    // separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_op_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOpCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_op_city;
      TextView tvOpCity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpCity == null) {
        break missingId;
      }

      return new RowItemOpCityBinding((FrameLayout) rootView, tvOpCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
