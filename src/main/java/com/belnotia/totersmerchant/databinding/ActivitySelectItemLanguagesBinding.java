/*
 * Binds the activity_select_item_languages layout to three typed fields: the toolbar include as a
 * ToolbarBinding, the AppBarLayout and the RecyclerView. inflate builds the view tree, can attach
 * it to a parent, and then calls bind. bind throws a NullPointerException naming the first missing
 * id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belnotia.totersmerchant.R;

public final class ActivitySelectItemLanguagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ToolbarBinding made from the view with id ToolbarSelectItemLang.
   */
  @NonNull
  public final ToolbarBinding ToolbarSelectItemLang;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rvLanguages;

  private ActivitySelectItemLanguagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarBinding ToolbarSelectItemLang, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.ToolbarSelectItemLang = ToolbarSelectItemLang;
    this.appbar = appbar;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectItemLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectItemLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, and parent only supplies layout params. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_item_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectItemLanguagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failed lookup and jumps to the throw. The final cast needs a
    // ConstraintLayout root.
    missingId: {
      id = R.id.ToolbarSelectItemLang;
      View ToolbarSelectItemLang = ViewBindings.findChildViewById(rootView, id);
      if (ToolbarSelectItemLang == null) {
        break missingId;
      }
      ToolbarBinding binding_ToolbarSelectItemLang = ToolbarBinding.bind(ToolbarSelectItemLang);

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.rv_languages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      return new ActivitySelectItemLanguagesBinding((ConstraintLayout) rootView,
          binding_ToolbarSelectItemLang, appbar, rvLanguages);
    }
    // For example, if rv_languages is absent, the message ends in id/rv_languages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
