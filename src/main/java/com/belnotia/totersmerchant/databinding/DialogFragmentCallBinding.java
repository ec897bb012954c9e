/*
 * Binds the dialog_fragment_call layout, whose three clickable rows are LinearLayouts, not
 * buttons. inflate builds the view tree and hands its root to bind. bind resolves the three rows
 * as required views and the close label as optional, then wraps them with the ScrollView root in
 * an object whose fields never change.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentCallBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnRemove;

  @NonNull
  public final LinearLayout btnReplace;

  /**
   * Optional. It is looked up without a null check, so it is null when the layout holds no
   * tv_close.
   */
  @Nullable
  public final CustomTextView tvClose;

  private DialogFragmentCallBinding(@NonNull ScrollView rootView, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnRemove, @NonNull LinearLayout btnReplace,
      @Nullable CustomTextView tvClose) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnRemove = btnRemove;
    this.btnReplace = btnReplace;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done below with addView.
    // A true attachToParent with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.dialog_fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCallBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id names it.
    int id;
    // The rows are checked in the order call, remove, replace. If btn_remove is the first absent
    // id, id still holds it when the block is left, and btn_replace is never looked up.
    missingId: {
      id = R.id.btn_call;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      LinearLayout btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_replace;
      LinearLayout btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      // No id assignment and no break here, so a missing close label does not change which id the
      // error reports.
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, R.id.tv_close);

      return new DialogFragmentCallBinding((ScrollView) rootView, btnCall, btnRemove, btnReplace,
          tvClose);
    }
    // Runs only after a break. The resource name of the first missing row becomes the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
