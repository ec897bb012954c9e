/*
 * Binds the masked-call dialog layout, rooted in a ScrollView, to its two call buttons and its
 * close text view. The inflate overloads hand the inflated root to bind, which resolves the three
 * children by id and throws a NullPointerException naming the first absent one, so an instance
 * always holds all three.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentMaskedCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnCallCustomer;

  @NonNull
  public final MaterialButton btnSecondaryCallCustomer;

  @NonNull
  public final CustomTextView tvClose;

  private DialogFragmentMaskedCallPhoneBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnCallCustomer, @NonNull MaterialButton btnSecondaryCallCustomer,
      @NonNull CustomTextView tvClose) {
    this.rootView = rootView;
    this.btnCallCustomer = btnCallCustomer;
    this.btnSecondaryCallCustomer = btnSecondaryCallCustomer;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMaskedCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMaskedCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a given parent only shapes layout parameters, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_masked_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMaskedCallPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; if both buttons
    // are absent, only btn_call_customer is reported.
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

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast fails unless the root is a
      // ScrollView.
      return new DialogFragmentMaskedCallPhoneBinding((ScrollView) rootView, btnCallCustomer,
          btnSecondaryCallCustomer, tvClose);
    }
    // Converts the stored id into its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
