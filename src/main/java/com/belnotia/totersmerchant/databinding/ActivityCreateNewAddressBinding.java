/*
 * Binds the widgets of the activity_create_new_address layout to typed fields along an
 * inflate-then-bind path. Both inflate overloads end in bind, which checks each required id in
 * order and reaches the private constructor only when all are found. Three row containers are
 * looked up without a check and may be null, so they are the only fields callers must test before
 * use. The toolbar include is wrapped in a ToolbarBinding, and the root is stored as a plain View
 * without a cast.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityCreateNewAddressBinding implements ViewBinding {
  /**
   * Kept as a plain View: bind stores the given root without casting, so whatever element tops the
   * layout is accepted and no ClassCastException can arise while binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnNext;

  @NonNull
  public final CustomButton btnSelectAddress;

  /**
   * Typed as plain View, so anything beyond View methods needs a cast at the call site.
   */
  @NonNull
  public final View containerButtons;

  @NonNull
  public final EditText etApartment;

  @NonNull
  public final EditText etBuilding;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etOtherInstructions;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etStreet;

  @NonNull
  public final FrameLayout flParentView;

  /**
   * May be null: bind stores whatever the lookup returns without a required check. The same holds
   * for secondaryRowContainer and thirdRowContainer.
   */
  @Nullable
  public final LinearLayout initialRowContainer;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @Nullable
  public final LinearLayout secondaryRowContainer;

  @Nullable
  public final LinearLayout thirdRowContainer;

  /**
   * The nested binding produced by ToolbarBinding.bind from the view with id toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvSelectedCountry;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private; bind is its only caller and passes null only for the three row containers, never for
   * the other arguments.
   */
  private ActivityCreateNewAddressBinding(@NonNull View rootView,
      @NonNull FrameLayout bottomContainer, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnNext, @NonNull CustomButton btnSelectAddress,
      @NonNull View containerButtons, @NonNull EditText etApartment, @NonNull EditText etBuilding,
      @NonNull EditText etNickname, @NonNull EditText etOtherInstructions,
      @NonNull EditText etPhoneNumber, @NonNull EditText etStreet,
      @NonNull FrameLayout flParentView, @Nullable LinearLayout initialRowContainer,
      @NonNull TextInputLayout phoneNumberLayout, @Nullable LinearLayout secondaryRowContainer,
      @Nullable LinearLayout thirdRowContainer, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvSelectedCountry, @NonNull CustomTextView tvSubtitle,
      @NonNull CustomTextView tvTitle, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnSelectAddress = btnSelectAddress;
    this.containerButtons = containerButtons;
    this.etApartment = etApartment;
    this.etBuilding = etBuilding;
    this.etNickname = etNickname;
    this.etOtherInstructions = etOtherInstructions;
    this.etPhoneNumber = etPhoneNumber;
    this.etStreet = etStreet;
    this.flParentView = flParentView;
    this.initialRowContainer = initialRowContainer;
    this.phoneNumberLayout = phoneNumberLayout;
    this.secondaryRowContainer = secondaryRowContainer;
    this.thirdRowContainer = thirdRowContainer;
    this.toolbar = toolbar;
    this.tvSelectedCountry = tvSelectedCountry;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required. The inflater is still told not to
   * attach, and the root is added before bind runs, so a bind failure leaves it already attached.
   */
  @NonNull
  public static ActivityCreateNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateNewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned only for required views. After a break it therefore always names one of
    // them, never a row container.
    missingId: {
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      CustomButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_select_address;
      CustomButton btnSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAddress == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      View containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.et_apartment;
      EditText etApartment = ViewBindings.findChildViewById(rootView, id);
      if (etApartment == null) {
        break missingId;
      }

      id = R.id.et_building;
      EditText etBuilding = ViewBindings.findChildViewById(rootView, id);
      if (etBuilding == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_other_instructions;
      EditText etOtherInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etOtherInstructions == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_street;
      EditText etStreet = ViewBindings.findChildViewById(rootView, id);
      if (etStreet == null) {
        break missingId;
      }

      id = R.id.fl_parent_view;
      FrameLayout flParentView = ViewBindings.findChildViewById(rootView, id);
      if (flParentView == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      LinearLayout initialRowContainer = ViewBindings.findChildViewById(rootView, R.id.initial_Row_Container);

      // The optional lookup just above leaves id at R.id.fl_parent_view; this is harmless because
      // id is reassigned here before any further break.
      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      // Like the container above: no id assignment and no break, so a missing view is stored as
      // null and binding continues.
      LinearLayout secondaryRowContainer = ViewBindings.findChildViewById(rootView, R.id.secondary_Row_Container);

      LinearLayout thirdRowContainer = ViewBindings.findChildViewById(rootView, R.id.third_Row_Container);

      id = R.id.toolbar;
      // Found as a plain View first because it is handed to ToolbarBinding.bind right after the
      // null check to build the nested binding stored in the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_selected_country;
      CustomTextView tvSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCountry == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      CustomTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // rootView is passed through unchanged, and the nullable containers go in exactly as the
      // lookups returned them.
      return new ActivityCreateNewAddressBinding(rootView, bottomContainer, btnBack, btnNext,
          btnSelectAddress, containerButtons, etApartment, etBuilding, etNickname,
          etOtherInstructions, etPhoneNumber, etStreet, flParentView, initialRowContainer,
          phoneNumberLayout, secondaryRowContainer, thirdRowContainer, binding_toolbar,
          tvSelectedCountry, tvSubtitle, tvTitle, viewProgress);
    }
    // id names the first missing required view in lookup order; for example, with both btn_next
    // and tv_title absent, the message names btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
