/*
 * Wires an ItemReplacementFragment to its item list, search field, search progress bar, create
 * button and list separator, and undoes that in unbind. The constructor takes the fragment's
 * inflated root and must run before those fields are read. After unbind the fields are null and
 * the binding cannot be used again.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class ItemReplacementFragment_ViewBinding implements Unbinder {
    private ItemReplacementFragment target;

    @UiThread
    public ItemReplacementFragment_ViewBinding(ItemReplacementFragment target, View view) {
        this.target = target;
        target.mBtnCreateItem = Utils.findRequiredViewAsType(view, R.id.btn_create_item, "field 'mBtnCreateItem'", CustomButton.class);
        target.mRvItems = Utils.findRequiredViewAsType(view, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
        target.mViewSearchProgress = Utils.findRequiredViewAsType(view, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
        target.mEtSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'mEtSearch'", CustomEditText.class);
        // The separator is fetched without a type check because its field only needs to be a plain
        // View, but a missing id still throws.
        target.mViewSeparator = Utils.findRequiredView(view, R.id.view_list_separator, "field 'mViewSeparator'");
    }

    @Override
    public void unbind() {
        ItemReplacementFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind throw.
        this.target = null;
        target.mBtnCreateItem = null;
        target.mRvItems = null;
        target.mViewSearchProgress = null;
        target.mEtSearch = null;
        target.mViewSeparator = null;
    }
}
