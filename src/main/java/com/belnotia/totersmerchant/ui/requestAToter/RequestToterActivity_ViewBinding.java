/*
 * Binds an activity's next and back buttons, their container and a progress bar, taking views from
 * the window when no root is given, and nulls them on unbind.
 */
package com.belnotia.totersmerchant.ui.requestAToter;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class RequestToterActivity_ViewBinding implements Unbinder {
  private RequestToterActivity target;

  @UiThread
  public RequestToterActivity_ViewBinding(RequestToterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestToterActivity_ViewBinding(RequestToterActivity target, View source) {
    this.target = target;

    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", Button.class);
    // The container is looked up with findRequiredView, which only checks that the id exists and
    // returns a plain View. No cast can fail for this field.
    target.mContainerButtons = Utils.findRequiredView(source, R.id.container_buttons, "field 'mContainerButtons'");
    target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RequestToterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnNext = null;
    target.mBtnBack = null;
    target.mContainerButtons = null;
    target.mViewProgress = null;
  }
}
