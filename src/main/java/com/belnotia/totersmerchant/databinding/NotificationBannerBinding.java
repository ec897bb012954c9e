/*
 * Binds the notification banner layout, which holds a banner container and a title text view under
 * a ConstraintLayout root. Both inflate overloads inflate R.layout.notification_banner and pass
 * the result to bind. bind requires both children and throws a NullPointerException naming
 * whichever is first found missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class NotificationBannerBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so any other
   * root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout notificationBanner;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Invoked only from bind, after both lookups succeed.
   */
  private NotificationBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout notificationBanner, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.notificationBanner = notificationBanner;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. The root is added afterwards, and only if
   * attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static NotificationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break reports the first view not found.
    missingId: {
      id = R.id.notification_banner;
      LinearLayout notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both required children were found.
      return new NotificationBannerBinding((ConstraintLayout) rootView, notificationBanner,
          tvTitle);
    }
    // If notification_banner is missing, the message ends in id/notification_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
