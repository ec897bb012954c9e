/*
 * Binds the printer connection error dialog layout: a message text, an OK button and a separator
 * view, held as fields. The inflate overloads inflate R.layout.printer_connection_error and
 * delegate to bind. bind needs all three children and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class PrinterConnectionErrorBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts the root to ConstraintLayout, so a different
   * root class throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView dialogMessageTv;

  @NonNull
  public final CustomButton okBtn;

  /**
   * Typed as a plain View, so any view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, with all three children already resolved.
   */
  private PrinterConnectionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView dialogMessageTv, @NonNull CustomButton okBtn,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.dialogMessageTv = dialogMessageTv;
    this.okBtn = okBtn;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrinterConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. When attachToParent is true, the root is added
   * explicitly and parent must not be null.
   */
  @NonNull
  public static PrinterConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.printer_connection_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrinterConnectionErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id just before each search lets a break report exactly which view was missing.
    missingId: {
      id = R.id.dialogMessageTv;
      CustomTextView dialogMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTv == null) {
        break missingId;
      }

      id = R.id.okBtn;
      CustomButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // The lookup is generic over View, so the only failure here is an absent id; the view's type
      // does not matter.
      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new PrinterConnectionErrorBinding((ConstraintLayout) rootView, dialogMessageTv, okBtn,
          viewSeparator);
    }
    // The message uses the resource name, for example ending in id/okBtn when the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
