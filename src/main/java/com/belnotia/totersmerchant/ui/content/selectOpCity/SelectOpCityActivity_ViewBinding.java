/*
 * Binds the drawer, toolbar, navigation view, city spinner, language buttons and next button from
 * a layout root into the activity's fields. The one-argument constructor takes the window's decor
 * view as the root, so it must run after the content view is set. Each
 * Utils.findRequiredViewAsType call throws if the id is absent or the view is not of the requested
 * class; the third argument names the field in that error. unbind() nulls every bound field so the
 * activity no longer holds the views. Because the stored target is cleared first, a second
 * unbind() throws IllegalStateException.
 */
package com.belnotia.totersmerchant.ui.content.selectOpCity;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CheckedCustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class SelectOpCityActivity_ViewBinding implements Unbinder {
  private SelectOpCityActivity target;

  @UiThread
  public SelectOpCityActivity_ViewBinding(SelectOpCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOpCityActivity_ViewBinding(SelectOpCityActivity target, View source) {
    this.target = target;

    // The drawer_layout id must resolve to a DrawerLayout; the toolbar, nav_view and
    // op_city_spinner ids follow the same type rule.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mSpinner = Utils.findRequiredViewAsType(source, R.id.op_city_spinner, "field 'mSpinner'", Spinner.class);
    // The three language buttons must be CheckedCustomButton, while the next button only needs to
    // be a CustomButton.
    target.mButtonEnglish = Utils.findRequiredViewAsType(source, R.id.btn_lang_en, "field 'mButtonEnglish'", CheckedCustomButton.class);
    target.mButtonArabic = Utils.findRequiredViewAsType(source, R.id.btn_lang_ar, "field 'mButtonArabic'", CheckedCustomButton.class);
    target.mButtonKurdish = Utils.findRequiredViewAsType(source, R.id.btn_lang_ku, "field 'mButtonKurdish'", CheckedCustomButton.class);
    target.mButtonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mButtonNext'", CustomButton.class);
  }

  @Override
  public void unbind() {
    SelectOpCityActivity target = this.target;
    // A null target means unbind already ran; it is cleared before the fields so a repeated call
    // cannot reach them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled here so the activity stops referencing the views once the binding is
    // released.
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mNavigationView = null;
    target.mSpinner = null;
    target.mButtonEnglish = null;
    target.mButtonArabic = null;
    target.mButtonKurdish = null;
    target.mButtonNext = null;
  }
}
