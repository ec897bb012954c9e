/*
 * Holds typed references to the views of the activity_new_replacement layout, so callers do not
 * repeat findViewById lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID, stops with a named error when a required one is absent, and
 * otherwise hands every view to the private constructor. All references except scrollView3 are
 * required, and the toolbar child is wrapped in its own ToolbarBinding instead of being kept as a
 * raw view. Any change to the layout's IDs or view types must be matched by the lookups here.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityNewReplacementBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnBack;

  @NonNull
  public final CustomButton btnConfirmChanges;

  @NonNull
  public final LinearLayout buttonContainers;

  @NonNull
  public final LinearLayout containerUpload;

  @NonNull
  public final CustomEditText etItemName;

  @NonNull
  public final CustomEditText etItemPrice;

  @NonNull
  public final CustomEditText etItemQuantity;

  @NonNull
  public final FrameLayout flButtons;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final RecyclerView rvItemImages;

  /**
   * Null when the layout has no scrollView3 child, because bind does not require it; check for
   * null before use.
   */
  @Nullable
  public final ScrollView scrollView3;

  @NonNull
  public final Spinner spinner1;

  /**
   * Nested binding around the view found under R.id.toolbar, giving typed access to the toolbar's
   * own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final CustomTextView tvCurrency;

  @NonNull
  public final CustomTextView tvPostTitle;

  @NonNull
  public final CustomTextView tvSubtitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final ProgressBar viewProgressReplacement;

  @NonNull
  public final ProgressBar viewSearchProgress;

  /**
   * Private, so bind is the only way to get an instance and it calls this only after checking
   * every required view; each argument maps directly onto the field of the same name.
   */
  private ActivityNewReplacementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnBack, @NonNull CustomButton btnConfirmChanges,
      @NonNull LinearLayout buttonContainers, @NonNull LinearLayout containerUpload,
      @NonNull CustomEditText etItemName, @NonNull CustomEditText etItemPrice,
      @NonNull CustomEditText etItemQuantity, @NonNull FrameLayout flButtons,
      @NonNull ImageView ivUploadImage, @NonNull RecyclerView rvItemImages,
      @Nullable ScrollView scrollView3, @NonNull Spinner spinner1, @NonNull ToolbarBinding toolbar,
      @NonNull CustomTextView tvCurrency, @NonNull CustomTextView tvPostTitle,
      @NonNull CustomTextView tvSubtitle, @NonNull CustomTextView tvTitle,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2,
      @NonNull ProgressBar viewProgressReplacement, @NonNull ProgressBar viewSearchProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirmChanges = btnConfirmChanges;
    this.buttonContainers = buttonContainers;
    this.containerUpload = containerUpload;
    this.etItemName = etItemName;
    this.etItemPrice = etItemPrice;
    this.etItemQuantity = etItemQuantity;
    this.flButtons = flButtons;
    this.ivUploadImage = ivUploadImage;
    this.rvItemImages = rvItemImages;
    this.scrollView3 = scrollView3;
    this.spinner1 = spinner1;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
    this.tvPostTitle = tvPostTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.viewProgressReplacement = viewProgressReplacement;
    this.viewSearchProgress = viewSearchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewReplacementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReplacementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets layout params of the parent's type,
    // and attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_new_replacement, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that already hold an inflated view and call
    // bind themselves.
    return bind(root);
  }

  @NonNull
  public static ActivityNewReplacementBinding bind(@NonNull View rootView) {
    // Each required lookup stores its ID here first, so after a break this variable still names
    // the view that was missing.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error.
    // Checks run in the order written, so only the first missing required view is reported.
    missingId: {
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

      id = R.id.container_upload;
      LinearLayout containerUpload = ViewBindings.findChildViewById(rootView, id);
      if (containerUpload == null) {
        break missingId;
      }

      id = R.id.et_item_name;
      CustomEditText etItemName = ViewBindings.findChildViewById(rootView, id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.et_item_price;
      CustomEditText etItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.et_item_quantity;
      CustomEditText etItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etItemQuantity == null) {
        break missingId;
      }

      id = R.id.fl_buttons;
      FrameLayout flButtons = ViewBindings.findChildViewById(rootView, id);
      if (flButtons == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      ImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.rv_item_images;
      RecyclerView rvItemImages = ViewBindings.findChildViewById(rootView, id);
      if (rvItemImages == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, R.id.scrollView3);

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View because only the nested binding is stored; ToolbarBinding.bind then
      // resolves the toolbar's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_currency;
      CustomTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      CustomTextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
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

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_progress_replacement;
      ProgressBar viewProgressReplacement = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressReplacement == null) {
        break missingId;
      }

      id = R.id.view_search_progress;
      ProgressBar viewSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchProgress == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityNewReplacementBinding((ConstraintLayout) rootView, btnBack,
          btnConfirmChanges, buttonContainers, containerUpload, etItemName, etItemPrice,
          etItemQuantity, flButtons, ivUploadImage, rvItemImages, scrollView3, spinner1,
          binding_toolbar, tvCurrency, tvPostTitle, tvSubtitle, tvTitle, view1, view2,
          viewProgressReplacement, viewSearchProgress);
    }
    // Example: if btn_back was found but btn_confirm_changes was not, id holds
    // R.id.btn_confirm_changes. getResourceName then yields a string such as
    // com.belnotia.totersmerchant:id/btn_confirm_changes for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
