/*
 * Binds the view_contact_customer_note layout after it has been inflated straight into a required
 * parent, which becomes the binding's root. inflate adds the layout's views to the parent and
 * passes the parent to bind. bind looks up the call icon and the title text, and throws if either
 * is absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewContactCustomerNoteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewCall;

  @NonNull
  public final TextView textViewContactTitle;

  private ViewContactCustomerNoteBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewCall, @NonNull TextView textViewContactTitle) {
    this.rootView = rootView;
    this.imageViewCall = imageViewCall;
    this.textViewContactTitle = textViewContactTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactCustomerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the views are inflated into it and it is then bound
    // as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so the parent rather than a new view
    // is bound next.
    inflater.inflate(R.layout.view_contact_customer_note, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewContactCustomerNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // image_view_call is checked before text_view_contact_title, so if both are missing the
    // exception names image_view_call.
    missingId: {
      id = R.id.image_view_call;
      AppCompatImageView imageViewCall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCall == null) {
        break missingId;
      }

      id = R.id.text_view_contact_title;
      TextView textViewContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactTitle == null) {
        break missingId;
      }

      // No cast is applied: the root stays a plain View, so any parent type is accepted.
      return new ViewContactCustomerNoteBinding(rootView, imageViewCall, textViewContactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
