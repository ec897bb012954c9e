/*
 * Binds the printer-selector dialog layout, which has a LinearLayout root, to typed fields for its
 * RecyclerView and its title. Both inflate overloads end in bind. bind looks up each child by id
 * and either returns a binding that holds non-null views or throws, naming the first view it could
 * not find.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogFragmentPrinterSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView printerRecyclerView;

  @NonNull
  public final CustomTextView titlePrinterSelector;

  private DialogFragmentPrinterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView printerRecyclerView, @NonNull CustomTextView titlePrinterSelector) {
    this.rootView = rootView;
    this.printerRecyclerView = printerRecyclerView;
    this.titlePrinterSelector = titlePrinterSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrinterSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrinterSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout parameters for the root. The
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_printer_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrinterSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and skips the return, which leaves id set to the
    // first view that was missing. The code after the block turns that id into a resource name for
    // the error message.
    missingId: {
      id = R.id.printerRecyclerView;
      RecyclerView printerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (printerRecyclerView == null) {
        break missingId;
      }

      id = R.id.titlePrinterSelector;
      CustomTextView titlePrinterSelector = ViewBindings.findChildViewById(rootView, id);
      if (titlePrinterSelector == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise, even
      // when both children were found.
      return new DialogFragmentPrinterSelectorBinding((LinearLayout) rootView, printerRecyclerView,
          titlePrinterSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
