/*
 * Binds the dialog_update_bags layout, whose views cover a bag image and label, a count with
 * increase and decrease buttons, a shelf area, a printer name, cancel and done buttons, a progress
 * bar, a separator, a title and a close label. Instances come from inflate, which passes the new
 * root to bind, or from bind on a root already in hand. bind finds all sixteen child views in a
 * fixed order, returning a binding only when every one exists. The first missing id ends the
 * search and is reported in a NullPointerException.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class DialogUpdateBagsBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; it is never one of the sixteen looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bags;

  @NonNull
  public final CustomTextView bagsTxt;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final CustomButton cancelBtn;

  /**
   * Both the counter container and the buttons and count text inside it get their own fields,
   * since lookups reach nested views and not only direct children.
   */
  @NonNull
  public final ConstraintLayout counterLayout;

  @NonNull
  public final ImageButton decreaseQty;

  @NonNull
  public final CustomButton doneBtn;

  @NonNull
  public final ImageButton increaseQty;

  /**
   * Holds the displayed bag count; the increase and decrease buttons live beside it in
   * counterLayout.
   */
  @NonNull
  public final CustomTextView nbOfbags;

  @NonNull
  public final CustomTextView printerName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View separator;

  /**
   * shelfLayout and shelfNumber are separate so callers can hide the whole shelf row or only
   * change its text.
   */
  @NonNull
  public final ConstraintLayout shelfLayout;

  @NonNull
  public final CustomTextView shelfNumber;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView tvClose;

  /**
   * Takes all sixteen child views plus the root; bind passes them in declaration order, so adding
   * a view means changing this signature, the field list and bind together.
   */
  private DialogUpdateBagsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bags,
      @NonNull CustomTextView bagsTxt, @NonNull ConstraintLayout btnContainer,
      @NonNull CustomButton cancelBtn, @NonNull ConstraintLayout counterLayout,
      @NonNull ImageButton decreaseQty, @NonNull CustomButton doneBtn,
      @NonNull ImageButton increaseQty, @NonNull CustomTextView nbOfbags,
      @NonNull CustomTextView printerName, @NonNull ProgressBar progress, @NonNull View separator,
      @NonNull ConstraintLayout shelfLayout, @NonNull CustomTextView shelfNumber,
      @NonNull CustomTextView title, @NonNull CustomTextView tvClose) {
    this.rootView = rootView;
    this.bags = bags;
    this.bagsTxt = bagsTxt;
    this.btnContainer = btnContainer;
    this.cancelBtn = cancelBtn;
    this.counterLayout = counterLayout;
    this.decreaseQty = decreaseQty;
    this.doneBtn = doneBtn;
    this.increaseQty = increaseQty;
    this.nbOfbags = nbOfbags;
    this.printerName = printerName;
    this.progress = progress;
    this.separator = separator;
    this.shelfLayout = shelfLayout;
    this.shelfNumber = shelfNumber;
    this.title = title;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it only shapes layout params; the real attach below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_update_bags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBagsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error after the block can name it.
    int id;
    // Checks run in the order listed here, so if shelfLayout and tv_close are both absent, the
    // message reports shelfLayout, because it is searched first.
    missingId: {
      id = R.id.bags;
      ImageView bags = ViewBindings.findChildViewById(rootView, id);
      if (bags == null) {
        break missingId;
      }

      id = R.id.bagsTxt;
      CustomTextView bagsTxt = ViewBindings.findChildViewById(rootView, id);
      if (bagsTxt == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      CustomButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.counterLayout;
      ConstraintLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.decreaseQty;
      ImageButton decreaseQty = ViewBindings.findChildViewById(rootView, id);
      if (decreaseQty == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      CustomButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.increaseQty;
      ImageButton increaseQty = ViewBindings.findChildViewById(rootView, id);
      if (increaseQty == null) {
        break missingId;
      }

      id = R.id.nbOfbags;
      CustomTextView nbOfbags = ViewBindings.findChildViewById(rootView, id);
      if (nbOfbags == null) {
        break missingId;
      }

      id = R.id.printerName;
      CustomTextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      // Uses the same progress, separator, title and tv_close ids as other dialog layouts; the
      // search is limited to this root, so they resolve to this dialog's views.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shelfLayout;
      ConstraintLayout shelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (shelfLayout == null) {
        break missingId;
      }

      id = R.id.shelfNumber;
      CustomTextView shelfNumber = ViewBindings.findChildViewById(rootView, id);
      if (shelfNumber == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CustomTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogUpdateBagsBinding((ConstraintLayout) rootView, bags, bagsTxt, btnContainer,
          cancelBtn, counterLayout, decreaseQty, doneBtn, increaseQty, nbOfbags, printerName,
          progress, separator, shelfLayout, shelfNumber, title, tvClose);
    }
    // id still holds the failing lookup's id, converted to its resource name so the message
    // identifies the view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
