/*
 * Binds the main activity's drawer screen: the toolbar and its title, three action buttons, an
 * alert view, the content frame, the navigation drawer and a nested notification banner. inflate
 * loads activity_main and passes the root to bind. bind resolves each child by id in order, stops
 * at the first missing one and throws with that view's resource name. The root itself serves as
 * the drawer, so rootView and drawerLayout refer to the same object. The included banner is
 * wrapped by NotificationBannerBinding.bind once its container view is found.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Declared as a plain View, like btnPrepTime, btnRequestToter and ivAlert, so callers needing a
   * subtype must cast.
   */
  @NonNull
  public final View btnManageAvailability;

  @NonNull
  public final View btnPrepTime;

  @NonNull
  public final View btnRequestToter;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding rather than a view, so the banner's children are reached through it.
   */
  @NonNull
  public final NotificationBannerBinding include;

  @NonNull
  public final View ivAlert;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvToolbarTitle;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull View btnManageAvailability, @NonNull View btnPrepTime,
      @NonNull View btnRequestToter, @NonNull FrameLayout contentFrame,
      @NonNull DrawerLayout drawerLayout, @NonNull NotificationBannerBinding include,
      @NonNull View ivAlert, @NonNull NavigationView navView, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnManageAvailability = btnManageAvailability;
    this.btnPrepTime = btnPrepTime;
    this.btnRequestToter = btnRequestToter;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.include = include;
    this.ivAlert = ivAlert;
    this.navView = navView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards only when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_manage_availability;
      View btnManageAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnManageAvailability == null) {
        break missingId;
      }

      id = R.id.btn_prep_time;
      View btnPrepTime = ViewBindings.findChildViewById(rootView, id);
      if (btnPrepTime == null) {
        break missingId;
      }

      id = R.id.btn_request_toter;
      View btnRequestToter = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestToter == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup here: the root is the drawer, so the drawer cannot be missing, and a root of
      // another type throws ClassCastException instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Anything that the banner's own bind throws propagates from here unchanged and skips the
      // missingId handler below.
      NotificationBannerBinding binding_include = NotificationBannerBinding.bind(include);

      id = R.id.iv_alert;
      View ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      CustomTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root appears twice: once as rootView for getRoot and once as the public drawerLayout
      // field.
      return new ActivityMainBinding((DrawerLayout) rootView, btnManageAvailability, btnPrepTime,
          btnRequestToter, contentFrame, drawerLayout, binding_include, ivAlert, navView, toolbar,
          tvToolbarTitle);
    }
    // id still holds the last lookup attempted, so a missing navigation view, for example, reports
    // the name of R.id.nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
