/*
 * Binds the order-history activity's list, progress bar, search box and from/to buttons to views
 * in its window, and clears them again in unbind. The constructor stores the target and fills the
 * five fields. unbind nulls them and the target, and throws if called a second time.
 */
package com.belnotia.totersmerchant.ui.orderHistory;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class OrderHistoryActivity_ViewBinding implements Unbinder {
  private OrderHistoryActivity target;

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // This convenience form searches from the activity window's decor view. The activity's content
    // must therefore already be set when it runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.btnFrom = Utils.findRequiredViewAsType(source, R.id.btn_from, "field 'btnFrom'", Button.class);
    target.btnTo = Utils.findRequiredViewAsType(source, R.id.btn_to, "field 'btnTo'", Button.class);
  }

  @Override
  public void unbind() {
    OrderHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.viewProgress = null;
    target.etSearch = null;
    target.btnFrom = null;
    target.btnTo = null;
  }
}
