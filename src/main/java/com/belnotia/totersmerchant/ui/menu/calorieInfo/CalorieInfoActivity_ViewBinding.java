/*
 * Wires the calorie-info screen's widgets into CalorieInfoActivity's fields and releases them on
 * unbind: three number inputs, a spinner, a list, a progress bar, a bottom container and two
 * buttons. The one-argument constructor delegates to the two-argument one with the window's decor
 * view, so the content view must be set first. The two-argument form accepts any root that
 * contains these ids.
 */
package com.belnotia.totersmerchant.ui.menu.calorieInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;

public final class CalorieInfoActivity_ViewBinding implements Unbinder {
  private CalorieInfoActivity target;

  @UiThread
  public CalorieInfoActivity_ViewBinding(CalorieInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CalorieInfoActivity_ViewBinding(CalorieInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class stops construction with an IllegalStateException
    // that names the quoted field, and the fields after it stay unset.
    target.etServingPerContainer = Utils.findRequiredViewAsType(source, R.id.et_serving_per_container, "field 'etServingPerContainer'", EditText.class);
    target.etServingSizeValue = Utils.findRequiredViewAsType(source, R.id.et_serving_size_value, "field 'etServingSizeValue'", EditText.class);
    target.etCaloriesValue = Utils.findRequiredViewAsType(source, R.id.et_calories_value, "field 'etCaloriesValue'", EditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    // Unlike the lookups around it, this one checks only that the view is present and yields a
    // plain View.
    target.mBottomContainer = Utils.findRequiredView(source, R.id.bottom_container, "field 'mBottomContainer'");
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", CustomButton.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    CalorieInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each reference lets the widgets be reclaimed once the activity drops its view tree;
    // any of these fields read afterward is null.
    target.etServingPerContainer = null;
    target.etServingSizeValue = null;
    target.etCaloriesValue = null;
    target.rvContent = null;
    target.viewProgress = null;
    target.mBottomContainer = null;
    target.btnSave = null;
    target.btnBack = null;
    target.spinner = null;
  }
}
