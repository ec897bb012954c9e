/*
 * Binds the addon replacement screen's progress bar, button container and two buttons from a root
 * view into the activity, and clears them in unbind().
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.addonReplacement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class AddonReplacementActivity_ViewBinding implements Unbinder {
  private AddonReplacementActivity target;

  @UiThread
  public AddonReplacementActivity_ViewBinding(AddonReplacementActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddonReplacementActivity_ViewBinding(
      AddonReplacementActivity target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes the library throw IllegalStateException
    // naming the quoted field.
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
    target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'mButtonContainers'", LinearLayout.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
    target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
  }

  @Override
  public void unbind() {
    AddonReplacementActivity target = this.target;
    // A second call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewProgress = null;
    target.mButtonContainers = null;
    target.mBtnBack = null;
    target.mBtnConfirmChanges = null;
  }
}
