/*
 * Links an AddonsItemReplacementFragment to its title and subtitle texts, search progress bar,
 * list separator and item RecyclerView, then releases them in unbind. Binding reads from the root
 * view passed in and writes directly into the fragment's fields. Unbind nulls those five fields
 * and the target, so it may be called only once.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.addonsReplacement;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class AddonsItemReplacementFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind, so null marks a binding that was already
     * released.
     */
    private AddonsItemReplacementFragment target;

    @UiThread
    public AddonsItemReplacementFragment_ViewBinding(AddonsItemReplacementFragment target, View view) {
        this.target = target;
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(view, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
        target.mViewSearchProgress = Utils.findRequiredViewAsType(view, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
        // view_list_separator only has to exist in the layout, not be of any particular view
        // class.
        target.mViewListSeparator = Utils.findRequiredView(view, R.id.view_list_separator, "field 'mViewListSeparator'");
        target.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddonsItemReplacementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mViewSearchProgress = null;
        target.mViewListSeparator = null;
        target.mRvItems = null;
    }
}
