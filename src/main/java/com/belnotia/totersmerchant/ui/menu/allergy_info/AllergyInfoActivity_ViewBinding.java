/*
 * Binds six views of AllergyInfoActivity into its fields and nulls them again on unbind: two
 * lists, a progress bar, a bottom container and two buttons. Both constructors end in the same
 * lookups.
 */
package com.belnotia.totersmerchant.ui.menu.allergy_info;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class AllergyInfoActivity_ViewBinding implements Unbinder {
  private AllergyInfoActivity target;

  @UiThread
  public AllergyInfoActivity_ViewBinding(AllergyInfoActivity target) {
    // With no root given, the lookups search the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllergyInfoActivity_ViewBinding(AllergyInfoActivity target, View source) {
    this.target = target;

    target.rvContent1 = Utils.findRequiredViewAsType(source, R.id.rv_content_1, "field 'rvContent1'", RecyclerView.class);
    target.rvContent2 = Utils.findRequiredViewAsType(source, R.id.rv_content_2, "field 'rvContent2'", RecyclerView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    // This lookup only checks that the id is present and does no type check, so any widget class
    // may carry bottom_container.
    target.mBottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", CustomButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
  }

  @Override
  public void unbind() {
    AllergyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.rvContent1 = null;
    target.rvContent2 = null;
    target.viewProgress = null;
    target.mBottomContainer = null;
    target.btnSave = null;
    target.btnBack = null;
  }
}
