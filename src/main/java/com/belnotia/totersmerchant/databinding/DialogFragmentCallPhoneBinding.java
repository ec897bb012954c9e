/*
 * Binds the dialog_fragment_call_phone layout: one button, a close label and two customer text
 * views under a ScrollView root. inflate creates the tree from the layout resource and passes the
 * root to bind. bind resolves all four children as required, so any successful binding has every
 * field set and unchanging.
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

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentCallPhoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnOk;

  @NonNull
  public final CustomTextView tvClose;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvCustomerPhone;

  /**
   * Called only from bind once the four required lookups are done, so no argument here is null.
   */
  private DialogFragmentCallPhoneBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnOk,
      @NonNull CustomTextView tvClose, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvCustomerPhone) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvClose = tvClose;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root and not the parent. The
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_fragment_call_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCallPhoneBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means a required view is missing; id names it.
    int id;
    // Lookups run in the order ok button, close, name, phone. If tv_customer_name is the first one
    // absent, id holds R.id.tv_customer_name when the block is left, and the phone view is never
    // searched.
    missingId: {
      id = R.id.btn_ok;
      CustomButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      CustomTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      CustomTextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      return new DialogFragmentCallPhoneBinding((ScrollView) rootView, btnOk, tvClose,
          tvCustomerName, tvCustomerPhone);
    }
    // The message carries the resource name of the missing view, not its raw integer, for example
    // ending in :id/tv_customer_name in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
