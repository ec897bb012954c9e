/*
 * Binds the views of the BestMatchReplacementActivity layout onto that activity's fields, and
 * later clears them. The constructors look up each view by id through ButterKnife's
 * Utils.findRequiredViewAsType. That call throws if the id is missing or the view is not of the
 * expected class, so a broken layout fails at bind time. unbind nulls the same fields so the
 * activity keeps no view references. The binding holds the activity in one field between
 * construction and unbind, and unbind may run only once.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and call unbind when its
 * views are destroyed.
 */
public final class BestMatchReplacementActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null here means the bindings were already
   * cleared.
   */
  private BestMatchReplacementActivity target;

  @UiThread
  public BestMatchReplacementActivity_ViewBinding(BestMatchReplacementActivity target) {
    // Searches from the window's decor view, which covers the whole content hierarchy. If the
    // content view is not set yet, the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BestMatchReplacementActivity_ViewBinding(BestMatchReplacementActivity target, View source) {
    this.target = target;

    // Each lookup puts the quoted field description into its exception message, which names the
    // field whose view could not be bound.
    target.mRvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'mRvItems'", RecyclerView.class);
    target.mRvScannedItems = Utils.findRequiredViewAsType(source, R.id.rv_scanned_items, "field 'mRvScannedItems'", RecyclerView.class);
    target.mBtnApplyChanges = Utils.findRequiredViewAsType(source, R.id.btn_apply_changes, "field 'mBtnApplyChanges'", CustomButton.class);
    target.mBtnGoBack = Utils.findRequiredViewAsType(source, R.id.btn_go_back, "field 'mBtnGoBack'", CustomButton.class);
    target.viewProgress = Utils.findRequiredViewAsType(source, 2131296839, "field 'viewProgress'", ProgressBar.class);
    target.mBtnSearchItems = Utils.findRequiredViewAsType(source, R.id.btn_search_items, "field 'mBtnSearchItems'", CustomButton.class);
    // These subtitle and quantity views must be CustomTextView or a subclass in the layout,
    // otherwise the cast inside the lookup fails.
    target.mTvSubtitleItemName = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_item_name, "field 'mTvSubtitleItemName'", CustomTextView.class);
    target.mTvQuantityRequestedValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_requested_value, "field 'mTvQuantityRequestedValue'", CustomTextView.class);
    target.mTvQuantityFoundValue = Utils.findRequiredViewAsType(source, R.id.tv_quantity_found_value, "field 'mTvQuantityFoundValue'", CustomTextView.class);
    target.mTvMissingQuantityValue = Utils.findRequiredViewAsType(source, R.id.tv_missing_quantity_value, "field 'mTvMissingQuantityValue'", CustomTextView.class);
    target.mTvQuantityRequestedLabel = Utils.findRequiredViewAsType(source, R.id.tv_quantity_requested, "field 'mTvQuantityRequestedLabel'", CustomTextView.class);
    target.mTvQuantityFoundLabel = Utils.findRequiredViewAsType(source, R.id.tv_quantity_found, "field 'mTvQuantityFoundLabel'", CustomTextView.class);
    target.mTvMissingQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_missing_quantity, "field 'mTvMissingQuantityLabel'", CustomTextView.class);
    // The replacement-values group is bound as a LinearLayout, so changing that container's class
    // in the layout requires changing it here too.
    target.viewReplacementValues = Utils.findRequiredViewAsType(source, R.id.container_replacement_values, "field 'viewReplacementValues'", LinearLayout.class);
    target.mTvChooseReplacementFor = Utils.findRequiredViewAsType(source, R.id.tv_choose_replacement_for, "field 'mTvChooseReplacementFor'", CustomTextView.class);
    target.mIvReplacementImage = Utils.findRequiredViewAsType(source, R.id.iv_replacement, "field 'mIvReplacementImage'", ImageView.class);
    target.mTvSubtitleStart = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_start, "field 'mTvSubtitleStart'", CustomTextView.class);
    target.mTvSubtitleWith = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_with, "field 'mTvSubtitleWith'", CustomTextView.class);
    target.mTvSubtitleStrategy = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_strategy, "field 'mTvSubtitleStrategy'", CustomTextView.class);
    target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", CustomTextView.class);
    target.mTvAddProduct = Utils.findRequiredViewAsType(source, R.id.tv_add_product, "field 'mTvAddProduct'", CustomTextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets this.target be cleared first while the fields of the activity stay
    // reachable below.
    BestMatchReplacementActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call left this.target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned; any view added to the constructor needs a
    // matching line here, or the activity keeps it after unbind.
    target.mRvItems = null;
    target.mRvScannedItems = null;
    target.mBtnApplyChanges = null;
    target.mBtnGoBack = null;
    target.viewProgress = null;
    target.mBtnSearchItems = null;
    target.mTvSubtitleItemName = null;
    target.mTvQuantityRequestedValue = null;
    target.mTvQuantityFoundValue = null;
    target.mTvMissingQuantityValue = null;
    target.mTvQuantityRequestedLabel = null;
    target.mTvQuantityFoundLabel = null;
    target.mTvMissingQuantityLabel = null;
    target.viewReplacementValues = null;
    target.mTvChooseReplacementFor = null;
    target.mIvReplacementImage = null;
    target.mTvSubtitleStart = null;
    target.mTvSubtitleWith = null;
    target.mTvSubtitleStrategy = null;
    target.mTvError = null;
    target.mTvAddProduct = null;
  }
}
