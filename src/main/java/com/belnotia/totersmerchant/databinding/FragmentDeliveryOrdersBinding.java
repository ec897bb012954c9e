/*
 * Holds typed references to the delivery orders layout's two progress bars, its order list and its
 * swipe-to-refresh container, with a RelativeLayout as root. The inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by id and either returns a binding
 * or throws on the first view it cannot find.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class FragmentDeliveryOrdersBinding implements ViewBinding {

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ProgressBar pbLoadingHorizontal;

    @NonNull
    public final RecyclerView rvOrders;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout viewSwipeRefresh;

    private FragmentDeliveryOrdersBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbLoadingHorizontal, @NonNull RecyclerView rvOrders, @NonNull SwipeRefreshLayout viewSwipeRefresh) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.pbLoadingHorizontal = pbLoadingHorizontal;
        this.rvOrders = rvOrders;
        this.viewSwipeRefresh = viewSwipeRefresh;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentDeliveryOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeliveryOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand when asked. parent must be
        // non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_delivery_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDeliveryOrdersBinding bind(@NonNull View rootView) {
        // Children are checked in a fixed order: pb_loading, pb_loading_horizontal, rv_orders,
        // then view_swipe_refresh. id always holds the one being searched, so the error can name
        // it.
        String missingId;
        int id = R.id.pb_loading;
        ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (pbLoading == null) {
            missingId = rootView.getResources().getResourceName(id);
        } else {
            id = R.id.pb_loading_horizontal;
            ProgressBar pbLoadingHorizontal = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingHorizontal == null) {
                missingId = rootView.getResources().getResourceName(id);
            } else {
                id = R.id.rv_orders;
                RecyclerView rvOrders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvOrders == null) {
                    missingId = rootView.getResources().getResourceName(id);
                } else {
                    id = R.id.view_swipe_refresh;
                    SwipeRefreshLayout viewSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (viewSwipeRefresh == null) {
                        missingId = rootView.getResources().getResourceName(id);
                    } else {
                        // The view passed in must itself be a RelativeLayout, or this cast throws.
                        return new FragmentDeliveryOrdersBinding((RelativeLayout) rootView, pbLoading, pbLoadingHorizontal, rvOrders, viewSwipeRefresh);
                    }
                }
            }
        }
        // Reports the resource name of the first missing id. For example, if both progress bars
        // are found but the list is not, the rv_orders entry is named.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
