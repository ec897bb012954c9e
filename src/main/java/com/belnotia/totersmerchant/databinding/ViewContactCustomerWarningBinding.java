/*
 * Holds typed references to the views of the view_contact_customer_warning layout, whose root is a
 * ConstraintLayout. There are two call buttons, a phone row, a spacer and three text views.
 * inflate builds the layout detached, optionally adds it to a parent, and then calls bind; bind
 * can also be called on a view that already exists. bind returns a binding only when all seven
 * children are found, and otherwise throws naming the first missing id.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ViewContactCustomerWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two MaterialButtons are separate required views; both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final MaterialButton btnCallCustomer;

  @NonNull
  public final MaterialButton btnSecondaryCallCustomer;

  @NonNull
  public final LinearLayout customerPhone;

  /**
   * The Space is bound as a required view, so it must keep its id in the layout even though it
   * only takes up room.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerPhoneNumber;

  @NonNull
  public final CustomTextView warningMessage;

  private ViewContactCustomerWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCallCustomer, @NonNull MaterialButton btnSecondaryCallCustomer,
      @NonNull LinearLayout customerPhone, @NonNull Space space,
      @NonNull CustomTextView tvCustomerName, @NonNull CustomTextView tvCustomerPhoneNumber,
      @NonNull CustomTextView warningMessage) {
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnSecondaryCallCustomer = btnSecondaryCallCustomer;
    this.customerPhone = customerPhone;
    this.space = space;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNumber = tvCustomerPhoneNumber;
    this.warningMessage = warningMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactCustomerWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContactCustomerWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a true attachToParent adds the view afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_contact_customer_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContactCustomerWarningBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run from btn_call_customer through warning_message. id tracks the current one, so a
    // failure reports exactly the first missing view.
    missingId: {
      id = R.id.btn_call_customer;
      MaterialButton btnCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallCustomer == null) {
        break missingId;
      }

      id = R.id.btn_secondary_call_customer;
      MaterialButton btnSecondaryCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondaryCallCustomer == null) {
        break missingId;
      }

      id = R.id.customer_phone;
      LinearLayout customerPhone = ViewBindings.findChildViewById(rootView, id);
      if (customerPhone == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      CustomTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone_number;
      CustomTextView tvCustomerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.warning_message;
      CustomTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after every lookup has passed; any other root type
      // throws ClassCastException.
      return new ViewContactCustomerWarningBinding((ConstraintLayout) rootView, btnCallCustomer,
          btnSecondaryCallCustomer, customerPhone, space, tvCustomerName, tvCustomerPhoneNumber,
          warningMessage);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
