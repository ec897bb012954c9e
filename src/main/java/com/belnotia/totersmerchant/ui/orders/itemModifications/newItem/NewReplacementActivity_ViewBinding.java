/*
 * Connects twelve views of the new replacement screen, including a quantity field and a unit
 * spinner, to fields of NewReplacementActivity, and clears them on unbind. The one-argument
 * constructor binds against the window's decor view, so the activity's content must be set first.
 * unbind nulls the same fields and may be called only once.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.newItem;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class NewReplacementActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is cleared by unbind to mark the bindings as released.
     */
    private NewReplacementActivity target;

    /**
     * Roots the lookups at the window's decor view. Calling this before the content is set makes
     * the first required lookup throw IllegalStateException.
     */
    @UiThread
    public NewReplacementActivity_ViewBinding(NewReplacementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Assigns the fields in the order listed. A missing or mistyped id aborts with an exception,
     * and any field before it is already set.
     */
    @UiThread
    public NewReplacementActivity_ViewBinding(NewReplacementActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", CustomTextView.class);
        target.mTvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'mTvPostTitle'", CustomTextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", CustomTextView.class);
        target.mTvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'mTvCurrency'", CustomTextView.class);
        target.mEtItemName = Utils.findRequiredViewAsType(source, R.id.et_item_name, "field 'mEtItemName'", CustomEditText.class);
        target.mEtItemPrice = Utils.findRequiredViewAsType(source, R.id.et_item_price, "field 'mEtItemPrice'", CustomEditText.class);
        target.mViewSearchProgress = Utils.findRequiredViewAsType(source, R.id.view_search_progress, "field 'mViewSearchProgress'", ProgressBar.class);
        target.mButtonContainers = Utils.findRequiredViewAsType(source, R.id.button_containers, "field 'mButtonContainers'", LinearLayout.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", CustomButton.class);
        target.mBtnConfirmChanges = Utils.findRequiredViewAsType(source, R.id.btn_confirm_changes, "field 'mBtnConfirmChanges'", CustomButton.class);
        target.mEtItemQuantity = Utils.findRequiredViewAsType(source, R.id.et_item_quantity, "field 'mEtItemQuantity'", CustomEditText.class);
        // The field name does not follow its id, spinner1. The layout must keep that id, and the
        // view must be a Spinner, or binding throws.
        target.mUnitSpinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'mUnitSpinner'", Spinner.class);
    }

    /**
     * Nulls target first, so a second unbind throws IllegalStateException.
     */
    @Override
    public void unbind() {
        NewReplacementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvPostTitle = null;
        target.mTvSubtitle = null;
        target.mTvCurrency = null;
        target.mEtItemName = null;
        target.mEtItemPrice = null;
        target.mViewSearchProgress = null;
        target.mButtonContainers = null;
        target.mBtnBack = null;
        target.mBtnConfirmChanges = null;
        // The quantity field and the unit spinner are cleared along with the rest. Leaving either
        // one set would keep a view referenced after unbind.
        target.mEtItemQuantity = null;
        target.mUnitSpinner = null;
    }
}
