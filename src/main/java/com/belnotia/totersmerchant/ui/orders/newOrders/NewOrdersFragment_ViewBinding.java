/*
 * Binds the four views of a NewOrdersFragment's layout into the fragment's fields and clears them
 * again. The constructor looks each id up beneath the given root view and stores the result on the
 * target. Unbind drops those references and can succeed only once.
 */
package com.belnotia.totersmerchant.ui.orders.newOrders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class NewOrdersFragment_ViewBinding implements Unbinder {
  private NewOrdersFragment target;

  @UiThread
  public NewOrdersFragment_ViewBinding(NewOrdersFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // so the layout must contain all four views.
    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_orders, "field 'rvOrders'", RecyclerView.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoader'", ProgressBar.class);
    target.pbLoaderHorizontal = Utils.findRequiredViewAsType(source, R.id.pb_loading_horizontal, "field 'pbLoaderHorizontal'", ProgressBar.class);
    target.viewSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_swipe_refresh, "field 'viewSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewOrdersFragment target = this.target;
    // The first unbind nulls this.target, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.pbLoader = null;
    target.pbLoaderHorizontal = null;
    target.viewSwipeRefreshLayout = null;
  }
}
