/*
 * Binds one combo item row in order details: a header view, a content container, a modifications
 * list, and a special-instructions title and text. inflate expands the layout into the given
 * parent and passes that parent to bind. bind finds the five children in a fixed order and builds
 * the holder only when none is missing. Otherwise it throws, reporting the resource name of the
 * first absent id. getRoot returns the view bind was given, which after inflate is the parent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemModificationsList;
import com.belnotia.totersmerchant.portraitrevamp.ui.orderdetails.view.orderdetailsrecyclerview.OrderDetailsComboItemHeaderView;

public final class ViewOrderDetailsComboItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final OrderItemModificationsList llModificationsContainer;

  @NonNull
  public final TextView textViewSpecialInstructions;

  @NonNull
  public final TextView textViewSpecialInstructionsTitle;

  @NonNull
  public final OrderDetailsComboItemHeaderView viewHeader;

  private ViewOrderDetailsComboItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout contentContainer,
      @NonNull OrderItemModificationsList llModificationsContainer,
      @NonNull TextView textViewSpecialInstructions,
      @NonNull TextView textViewSpecialInstructionsTitle,
      @NonNull OrderDetailsComboItemHeaderView viewHeader) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.llModificationsContainer = llModificationsContainer;
    this.textViewSpecialInstructions = textViewSpecialInstructions;
    this.textViewSpecialInstructionsTitle = textViewSpecialInstructionsTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailsComboItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's children are attached under parent, not returned as a separate root, so bind
    // runs on parent.
    inflater.inflate(R.layout.view_order_details_combo_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOrderDetailsComboItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order is content container, modifications list, instructions text, instructions
      // title, then header. id always holds the last id tried. If only view_header is missing, the
      // first four lookups succeed, the fifth breaks, and the error names view_header.
      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_modifications_container;
      OrderItemModificationsList llModificationsContainer = ViewBindings.findChildViewById(rootView, R.id.ll_modifications_container);
      if (llModificationsContainer == null) {
        break missingId;
      }

      id = R.id.text_view_special_instructions;
      TextView textViewSpecialInstructions = ViewBindings.findChildViewById(rootView, R.id.text_view_special_instructions);
      if (textViewSpecialInstructions == null) {
        break missingId;
      }

      id = R.id.text_view_special_instructions_title;
      TextView textViewSpecialInstructionsTitle = ViewBindings.findChildViewById(rootView, R.id.text_view_special_instructions_title);
      if (textViewSpecialInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.view_header;
      OrderDetailsComboItemHeaderView viewHeader = ViewBindings.findChildViewById(rootView, R.id.view_header);
      if (viewHeader == null) {
        break missingId;
      }

      // All five references are known to be non-null here, so the fields can stay final and
      // NonNull.
      return new ViewOrderDetailsComboItemBinding(rootView, contentContainer,
          llModificationsContainer, textViewSpecialInstructions, textViewSpecialInstructionsTitle,
          viewHeader);
    }
    // Runs only after a break. The message joins a fixed prefix with the resource name of the
    // failing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
