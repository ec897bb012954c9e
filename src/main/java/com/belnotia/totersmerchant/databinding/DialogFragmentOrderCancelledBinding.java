/*
 * Binds the R.layout.dialog_fragment_order_cancelled layout, rooted in a ConstraintLayout, to
 * typed fields for its two MaterialButtons and two TextViews. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves all four children by id, or throws a
 * NullPointerException naming the first one missing.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;

public final class DialogFragmentOrderCancelledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonGoToOrder;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  private DialogFragmentOrderCancelledBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonGoToOrder,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGoToOrder = buttonGoToOrder;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrderCancelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrderCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout's root, which bind casts to
    // ConstraintLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_order_cancelled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrderCancelledBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still set.
    int id;
    // Checks run button_close, button_go_to_order, text_view_message, text_view_title; the first
    // null result breaks out with id still naming that view.
    missingId: {
      id = R.id.button_close;
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_go_to_order;
      MaterialButton buttonGoToOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToOrder == null) {
        break missingId;
      }

      id = R.id.text_view_message;
      TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogFragmentOrderCancelledBinding((ConstraintLayout) rootView, buttonClose,
          buttonGoToOrder, textViewMessage, textViewTitle);
    }
    // Converts id to a name like com.belnotia.totersmerchant:id/button_close for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
