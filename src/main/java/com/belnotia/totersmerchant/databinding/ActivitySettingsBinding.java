/*
 * Binds the activity_settings layout, keeping its root as a plain View rather than a specific
 * layout class. It exposes four language buttons, two switches, a printer progress bar, the text
 * views qrPrinters and selectedQrPrinter, the RelativeLayout qrPrintersRl, a version label, and
 * two views that may be absent. inflate builds the tree and passes it to bind. bind requires
 * eleven children, returns the flow and the RecyclerView even when they are null, and throws on
 * the first required id it cannot find. Callers must null-check flowLanguageButtons and rvContent
 * before using them.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Typed as View, so bind applies no cast and accepts whatever root type the inflated tree has.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomButton btnArabic;

  @NonNull
  public final CustomButton btnEnglish;

  @NonNull
  public final CustomButton btnKurdishBadini;

  @NonNull
  public final CustomButton btnKurdishSorani;

  /**
   * May be null, because bind looks it up without treating its absence as an error, so check it
   * before use.
   */
  @Nullable
  public final Flow flowLanguageButtons;

  @NonNull
  public final Switch imagesSwitch;

  @NonNull
  public final ProgressBar printerProgress;

  @NonNull
  public final Switch printingPriceSwitch;

  @NonNull
  public final CustomTextView qrPrinters;

  @NonNull
  public final RelativeLayout qrPrintersRl;

  /**
   * Nullable like flowLanguageButtons, so code that fills this list must handle a tree that lacks
   * it.
   */
  @Nullable
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTextView selectedQrPrinter;

  @NonNull
  public final CustomTextView tvVersionName;

  private ActivitySettingsBinding(@NonNull View rootView, @NonNull CustomButton btnArabic,
      @NonNull CustomButton btnEnglish, @NonNull CustomButton btnKurdishBadini,
      @NonNull CustomButton btnKurdishSorani, @Nullable Flow flowLanguageButtons,
      @NonNull Switch imagesSwitch, @NonNull ProgressBar printerProgress,
      @NonNull Switch printingPriceSwitch, @NonNull CustomTextView qrPrinters,
      @NonNull RelativeLayout qrPrintersRl, @Nullable RecyclerView rvContent,
      @NonNull CustomTextView selectedQrPrinter, @NonNull CustomTextView tvVersionName) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.btnKurdishBadini = btnKurdishBadini;
    this.btnKurdishSorani = btnKurdishSorani;
    this.flowLanguageButtons = flowLanguageButtons;
    this.imagesSwitch = imagesSwitch;
    this.printerProgress = printerProgress;
    this.printingPriceSwitch = printingPriceSwitch;
    this.qrPrinters = qrPrinters;
    this.qrPrintersRl = qrPrintersRl;
    this.rvContent = rvContent;
    this.selectedQrPrinter = selectedQrPrinter;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent-derived layout params while
    // returning this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id set.
    // The flow and the recycler view are optional and may be null.
    int id;
    missingId: {
      id = R.id.btn_arabic;
      CustomButton btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btn_english;
      CustomButton btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_kurdish_badini;
      CustomButton btnKurdishBadini = ViewBindings.findChildViewById(rootView, id);
      if (btnKurdishBadini == null) {
        break missingId;
      }

      id = R.id.btn_kurdish_sorani;
      CustomButton btnKurdishSorani = ViewBindings.findChildViewById(rootView, id);
      if (btnKurdishSorani == null) {
        break missingId;
      }

      // Looked up with the id passed directly, leaving id unchanged. A null here neither breaks
      // out of the block nor alters the id named in a later error.
      Flow flowLanguageButtons = ViewBindings.findChildViewById(rootView, R.id.flow_language_buttons);

      id = R.id.images_switch;
      Switch imagesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imagesSwitch == null) {
        break missingId;
      }

      id = R.id.printerProgress;
      ProgressBar printerProgress = ViewBindings.findChildViewById(rootView, id);
      if (printerProgress == null) {
        break missingId;
      }

      id = R.id.printing_price_switch;
      Switch printingPriceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (printingPriceSwitch == null) {
        break missingId;
      }

      id = R.id.qrPrinters;
      CustomTextView qrPrinters = ViewBindings.findChildViewById(rootView, id);
      if (qrPrinters == null) {
        break missingId;
      }

      id = R.id.qrPrintersRl;
      RelativeLayout qrPrintersRl = ViewBindings.findChildViewById(rootView, id);
      if (qrPrintersRl == null) {
        break missingId;
      }

      // Same optional pattern: if the view is absent, rvContent is null rather than an exception
      // being thrown, and the lookups after it still run.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);

      id = R.id.selectedQrPrinter;
      CustomTextView selectedQrPrinter = ViewBindings.findChildViewById(rootView, id);
      if (selectedQrPrinter == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      CustomTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // All four language buttons are required, so removing any one of them from the layout makes
      // bind throw, even if the screen no longer uses it.
      return new ActivitySettingsBinding(rootView, btnArabic, btnEnglish, btnKurdishBadini,
          btnKurdishSorani, flowLanguageButtons, imagesSwitch, printerProgress, printingPriceSwitch,
          qrPrinters, qrPrintersRl, rvContent, selectedQrPrinter, tvVersionName);
    }
    // For example, with printing_price_switch missing, id holds R.id.printing_price_switch and the
    // message ends in id/printing_price_switch. The optional views can never be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
