/*
 * Binds the dialog_request_more_shoppers layout: a title, a message, yes and no buttons inside a
 * button container, a progress bar, a separator and a close label. Callers get a binding either by
 * inflating the layout or by passing an existing root to bind. bind looks the eight child views up
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is returned typed as
 * ConstraintLayout.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogRequestMoreShoppersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final CustomTextView dialogMsg;

  @NonNull
  public final CustomButton noBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View separator;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomButton yesBtn;

  /**
   * Private so the only path to an instance runs through bind's null checks; each reference is
   * final and never replaced.
   */
  private DialogRequestMoreShoppersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnContainer, @NonNull CustomTextView dialogMsg,
      @NonNull CustomButton noBtn, @NonNull ProgressBar progress, @NonNull View separator,
      @NonNull CustomTextView title, @NonNull CustomTextView tvClose, @NonNull CustomButton yesBtn) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.dialogMsg = dialogMsg;
    this.noBtn = noBtn;
    this.progress = progress;
    this.separator = separator;
    this.title = title;
    this.tvClose = tvClose;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestMoreShoppersBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, leaving layout params and
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestMoreShoppersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView rather than by the inflater, so parent must
    // be non-null when it is true.
    View root = inflater.inflate(R.layout.dialog_request_more_shoppers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestMoreShoppersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnContainer;
      // btnContainer and the yes and no buttons are each bound directly, so callers can hide the
      // whole container or a single button independently.
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      CustomTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.noBtn;
      CustomButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      // Bound like every other view even though its visibility is left to callers; a layout
      // without a progress id fails here rather than later.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Lookups run only under rootView, so ids such as title or separator that other layouts also
      // use resolve to this dialog's views.
      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      CustomButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Casting assumes the inflated top element is a ConstraintLayout; a root of another type
      // throws a ClassCastException here.
      return new DialogRequestMoreShoppersBinding((ConstraintLayout) rootView, btnContainer,
          dialogMsg, noBtn, progress, separator, title, tvClose, yesBtn);
    }
    // Only reached through a break, so id is always the first missing view's id, turned into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
