/*
 * Binds the settings screen's two switches, the three language buttons and the version label to a
 * SettingsActivity, and clears them on unbind. The single-argument constructor roots the search at
 * the activity window. No listeners are wired here, only field assignments.
 */
package com.belnotia.totersmerchant.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Searches the window's decor view, so setContentView must have run before this.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Both switches must be the platform Switch class; any other widget under these ids fails the
    // type check with an exception.
    target.imageSwitch = Utils.findRequiredViewAsType(source, R.id.images_switch, "field 'imageSwitch'", Switch.class);
    target.printingPriceSwitch = Utils.findRequiredViewAsType(source, R.id.printing_price_switch, "field 'printingPriceSwitch'", Switch.class);
    target.btnEnglish = Utils.findRequiredViewAsType(source, R.id.btnEnglish, "field 'btnEnglish'", Button.class);
    target.btnArabic = Utils.findRequiredViewAsType(source, R.id.btnArabic, "field 'btnArabic'", Button.class);
    target.btnKurdish = Utils.findRequiredViewAsType(source, R.id.btnKurdish, "field 'btnKurdish'", Button.class);
    // tvVersionName is only looked up here; nothing in this class sets its text.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.imageSwitch = null;
    target.printingPriceSwitch = null;
    target.btnEnglish = null;
    target.btnArabic = null;
    target.btnKurdish = null;
    target.tvVersionName = null;
  }
}
