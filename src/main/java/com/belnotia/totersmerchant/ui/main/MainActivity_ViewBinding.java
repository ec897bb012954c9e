/*
 * Binds the drawer, navigation view, toolbar title and three action buttons of the main screen
 * into MainActivity's fields. The one-argument constructor searches the activity's decor view,
 * while the two-argument form accepts any root that contains these ids. Calling unbind() nulls the
 * six fields and the target, after which a second call throws IllegalStateException.
 */
package com.belnotia.totersmerchant.ui.main;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.belnotia.totersmerchant.R;

public final class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The drawer is looked up from the same root as its contents, so drawer_layout must be that
    // root or lie inside it, not above it.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mBtnPrepTime = Utils.findRequiredViewAsType(source, R.id.btn_prep_time, "field 'mBtnPrepTime'", Button.class);
    target.mBtnRequestAToter = Utils.findRequiredViewAsType(source, R.id.btn_request_toter, "field 'mBtnRequestAToter'", Button.class);
    target.mBtnManageAvailability = Utils.findRequiredViewAsType(source, R.id.btn_manage_availability, "field 'mBtnManageAvailability'", Button.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.mBtnPrepTime = null;
    target.mBtnRequestAToter = null;
    target.mBtnManageAvailability = null;
    target.mNavigationView = null;
    target.mTvToolbarTitle = null;
  }
}
