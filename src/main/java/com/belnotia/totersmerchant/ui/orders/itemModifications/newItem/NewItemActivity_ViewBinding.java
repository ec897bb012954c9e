/*
 * Connects twelve views of the new-item screen to fields of NewItemActivity, and clears them again
 * in unbind. Lookups run against a root view, which by default is the decor view of the activity's
 * window, so the activity's content must already be set before binding. unbind nulls the same
 * twelve fields and may be called only once.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class NewItemActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is nulled by unbind so that a second unbind can be detected and
     * rejected.
     */
    private NewItemActivity target;

    /**
     * Uses the window's decor view as the root, since it contains whatever content the activity
     * has set. If binding happens before the content exists, the first required lookup (tv_title)
     * throws IllegalStateException.
     */
    @UiThread
    public NewItemActivity_ViewBinding(NewItemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root that contains these ids. Each id is required, and a missing one or a
     * view of the wrong class throws, naming the field in the message.
     */
    @UiThread
    public NewItemActivity_ViewBinding(NewItemActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
        target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", CustomTextView.class);
        target.mEtItemName = Utils.findRequiredViewAsType(source, R.id.et_item_name, "field 'mEtItemName'", CustomEditText.class);
        target.mEtItemPrice = Utils.findRequiredViewAsType(source, R.id.et_item_price, "field 'mEtItemPrice'", CustomEditText.class);
        target.mContainerItemPrice = Utils.findRequiredViewAsType(source, R.id.container_item_price, "field 'mContainerItemPrice'", LinearLayout.class);
        target.mViewSearchProgress = Utils.findRequiredViewAsType(source, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
        // The separator is fetched without a class check and stored as a plain View. Any widget
        // type with this id is accepted.
        target.mViewListSeparator = Utils.findRequiredView(source, R.id.view_list_separator, "field 'mViewListSeparator'");
        target.mViewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'mViewProgress'", ProgressBar.class);
        target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'mButtonContainers'", LinearLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
    }

    /**
     * Nulls target first, so a repeated call fails with IllegalStateException.
     */
    @Override
    public void unbind() {
        NewItemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases every view reference held by the activity. Any use of these fields after this
        // point gets null.
        target.mTvTitle = null;
        target.mTvSubtitle = null;
        target.mTvCurrency = null;
        target.mEtItemName = null;
        target.mEtItemPrice = null;
        target.mContainerItemPrice = null;
        target.mViewSearchProgress = null;
        target.mViewListSeparator = null;
        target.mViewProgress = null;
        target.mButtonContainers = null;
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
    }
}
