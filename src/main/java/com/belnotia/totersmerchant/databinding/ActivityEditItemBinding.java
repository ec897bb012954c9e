/*
 * Binds the views of the activity_edit_item layout, whose root is a ScrollView, to typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up all
 * eleven child views by id and requires every one of them. The first one that is absent ends the
 * lookup and raises a NullPointerException that names its resource. Unlike the create-user
 * binding, it has no optional views and no nested bindings.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class ActivityEditItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView, so a root of another type
   * fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerRemove;

  @NonNull
  public final LinearLayout containerReplace;

  @NonNull
  public final CustomEditText etCategory;

  @NonNull
  public final CustomEditText etDescription;

  @NonNull
  public final CustomEditText etName;

  @NonNull
  public final CustomEditText etPrice;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so the only way to get an instance is through bind, after all eleven views have been
   * found.
   */
  private ActivityEditItemBinding(@NonNull ScrollView rootView, @NonNull CustomButton btnBack,
      @NonNull CustomButton btnConfirmChanges, @NonNull LinearLayout buttonContainers,
      @NonNull LinearLayout containerRemove, @NonNull LinearLayout containerReplace,
      @NonNull CustomEditText etCategory, @NonNull CustomEditText etDescription,
      @NonNull CustomEditText etName, @NonNull CustomEditText etPrice,
      @NonNull ImageView ivItemImage, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerRemove = containerRemove;
    this.containerReplace = containerReplace;
    this.etCategory = etCategory;
    this.etDescription = etDescription;
    this.etName = etName;
    this.etPrice = etPrice;
    this.ivItemImage = ivItemImage;
    this.viewProgress = viewProgress;
  }

  /**
   * Narrows the return type to ScrollView for callers.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned for bind; any parent given here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below, and only the first absent view is reported.
   */
  @NonNull
  public static ActivityEditItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing view's resource in id when the block is
      // left.
      id = R.id.btn_back;
      CustomButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm_changes;
      CustomButton btnConfirmChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmChanges == null) {
        break missingId;
      }

      id = R.id.button_containers;
      LinearLayout buttonContainers = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainers == null) {
        break missingId;
      }

      id = R.id.container_remove;
      LinearLayout containerRemove = ViewBindings.findChildViewById(rootView, id);
      if (containerRemove == null) {
        break missingId;
      }

      id = R.id.container_replace;
      LinearLayout containerReplace = ViewBindings.findChildViewById(rootView, id);
      if (containerReplace == null) {
        break missingId;
      }

      id = R.id.et_category;
      CustomEditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_description;
      CustomEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_price;
      CustomEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityEditItemBinding((ScrollView) rootView, btnBack, btnConfirmChanges,
          buttonContainers, containerRemove, containerReplace, etCategory, etDescription, etName,
          etPrice, ivItemImage, viewProgress);
    }
    // Example: if et_price is absent, id equals R.id.et_price and the message ends with
    // "com.belnotia.totersmerchant:id/et_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
