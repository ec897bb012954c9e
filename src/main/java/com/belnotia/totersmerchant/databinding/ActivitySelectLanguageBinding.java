/*
 * Binds the activity_select_language layout, whose root is a ScrollView, to four Button fields.
 * inflate builds the view tree, can attach it to a parent, and then calls bind. bind looks up the
 * buttons in a fixed order and throws a NullPointerException naming the first id it cannot find.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so bind's cast fails with ClassCastException for any other root
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnArabic;

  @NonNull
  public final Button btnEnglish;

  @NonNull
  public final Button btnKurdishBadini;

  @NonNull
  public final Button btnKurdishSorani;

  private ActivitySelectLanguageBinding(@NonNull ScrollView rootView, @NonNull Button btnArabic,
      @NonNull Button btnEnglish, @NonNull Button btnKurdishBadini,
      @NonNull Button btnKurdishSorani) {
    this.rootView = rootView;
    this.btnArabic = btnArabic;
    this.btnEnglish = btnEnglish;
    this.btnKurdishBadini = btnKurdishBadini;
    this.btnKurdishSorani = btnKurdishSorani;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root is returned. Attaching is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id holding the failed lookup and skips to the throw.
    missingId: {
      id = R.id.btn_arabic;
      Button btnArabic = ViewBindings.findChildViewById(rootView, id);
      if (btnArabic == null) {
        break missingId;
      }

      id = R.id.btn_english;
      Button btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.btn_kurdish_badini;
      Button btnKurdishBadini = ViewBindings.findChildViewById(rootView, id);
      if (btnKurdishBadini == null) {
        break missingId;
      }

      id = R.id.btn_kurdish_sorani;
      Button btnKurdishSorani = ViewBindings.findChildViewById(rootView, id);
      if (btnKurdishSorani == null) {
        break missingId;
      }

      // This is reached only after all four buttons have been found.
      return new ActivitySelectLanguageBinding((ScrollView) rootView, btnArabic, btnEnglish,
          btnKurdishBadini, btnKurdishSorani);
    }
    // For example, if btn_kurdish_sorani is absent, id is R.id.btn_kurdish_sorani and the message
    // ends in id/btn_kurdish_sorani.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
