/*
 * Binds the fragment_call_customer_bottom_sheet layout: a title, customer info text, an arrow
 * image and a cancel button under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind; bind can also be used on a root inflated elsewhere. bind looks the four views
 * up one by one, building the binding only if each is found. Otherwise it throws naming the first
 * absent id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;

/**
 * Every field is final and set once in the constructor, so references stay valid as long as the
 * view tree they came from.
 */
public final class FragmentCallCustomerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final TextView textViewCustomerInfo;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private FragmentCallCustomerBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull AppCompatImageView imageViewArrow,
      @NonNull TextView textViewCustomerInfo, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.imageViewArrow = imageViewArrow;
    this.textViewCustomerInfo = textViewCustomerInfo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCustomerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and handled by addView below, so parent is used only for layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_call_customer_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallCustomerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a null result breaks out with that id intact for the error
    // message.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.text_view_customer_info;
      TextView textViewCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerInfo == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's top element is not a ConstraintLayout,
      // since the root is cast rather than looked up.
      return new FragmentCallCustomerBottomSheetBinding((ConstraintLayout) rootView, buttonCancel,
          imageViewArrow, textViewCustomerInfo, textViewTitle);
    }
    // Reached only via a break; the first missing view stops the search, so later views are never
    // checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
