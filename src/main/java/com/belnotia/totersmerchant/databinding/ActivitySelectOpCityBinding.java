/*
 * Holds typed references to the views of the activity_select_op_city layout, whose root is a
 * DrawerLayout. Both inflate overloads turn that layout resource into a view tree and pass it to
 * bind. bind finds each required child by id and either builds the holder through the private
 * constructor or throws, naming the first id that was not found. Afterwards the public fields and
 * getRoot point at the same view objects the tree holds, so changes made through them act on the
 * displayed views.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CheckedCustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivitySelectOpCityBinding implements ViewBinding {
  /**
   * This same DrawerLayout object is also exposed as drawerLayout, and getRoot returns it to
   * callers that attach the tree.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CheckedCustomButton btnArabic;

  @NonNull
  public final CheckedCustomButton btnEnglish;

  @NonNull
  public final CheckedCustomButton btnKurdish;

  @NonNull
  public final CustomButton btnNext;

  /**
   * Not found by a child lookup: bind fills this with the root itself cast to DrawerLayout, so it
   * and getRoot refer to one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Spinner opCitySpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvSelectLanguage;

  @NonNull
  public final CustomTextView tvSelectOpCity;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaches
   * here as null.
   */
  private ActivitySelectOpCityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CheckedCustomButton btnArabic,
      @NonNull CheckedCustomButton btnEnglish, @NonNull CheckedCustomButton btnKurdish,
      @NonNull CustomButton btnNext, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull Spinner opCitySpinner, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvSelectLanguage, @NonNull CustomTextView tvSelectOpCity) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.btnKurdish = btnKurdish;
    this.btnNext = btnNext;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.opCitySpinner = opCitySpinner;
    this.toolbar = toolbar;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvSelectOpCity = tvSelectOpCity;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySelectOpCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params come from it. Attaching
   * is done below by addView, so when attachToParent is true, parent must not be null or addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivitySelectOpCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_op_city, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps the inflated value the
    // root of this layout instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectOpCityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_arabic;
      CheckedCustomButton btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btn_english;
      CheckedCustomButton btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_kurdish;
      CheckedCustomButton btnKurdish = ViewBindings.findChildViewById(rootView, id);
      if (btnKurdish == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The cast happens between lookups. If the root is not a DrawerLayout, a ClassCastException
      // is thrown here even when later views such as nav_view are also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.op_city_spinner;
      Spinner opCitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (opCitySpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_select_language;
      CustomTextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_select_op_city;
      CustomTextView tvSelectOpCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOpCity == null) {
        break missingId;
      }

      return new ActivitySelectOpCityBinding((DrawerLayout) rootView, appbar, btnArabic, btnEnglish,
          btnKurdish, btnNext, drawerLayout, navView, opCitySpinner, toolbar, tvSelectLanguage,
          tvSelectOpCity);
    }
    // id still holds the value assigned just before the lookup that returned null. For example, if
    // btn_next is absent, the resource name has the form package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, but the layout and this class
    // must keep the same required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
