/*
 * Binds the fragment_preparation_orders layout, whose root must be a LinearLayout; it exposes no
 * child views, so the binding only hands back that root.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnotia.totersmerchant.R;

public final class FragmentPreparationOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentPreparationOrdersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreparationOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreparationOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_preparation_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreparationOrdersBinding bind(@NonNull View rootView) {
    // bind checks for null itself, and the cast below fails with ClassCastException if the root is
    // another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPreparationOrdersBinding((LinearLayout) rootView);
  }
}
