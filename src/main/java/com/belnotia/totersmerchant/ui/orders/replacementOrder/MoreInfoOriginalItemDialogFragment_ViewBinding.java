/*
 * Binds thirteen views of a MoreInfoOriginalItemDialogFragment with ButterKnife. The constructor
 * resolves each id under source and stores the view in the matching fragment field. unbind drops
 * the binder's own reference and then nulls each of those fields, so the fragment stops holding
 * the view tree. The fragment can rely on these fields only between construction of this binding
 * and its unbind.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class MoreInfoOriginalItemDialogFragment_ViewBinding implements Unbinder {
  private MoreInfoOriginalItemDialogFragment target;

  @UiThread
  public MoreInfoOriginalItemDialogFragment_ViewBinding(MoreInfoOriginalItemDialogFragment target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class makes the constructor
    // throw, and the error names the field.
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", CustomTextView.class);
    target.mTvItemRequested = Utils.findRequiredViewAsType(source, R.id.tv_item_requested, "field 'mTvItemRequested'", CustomTextView.class);
    target.mTvItemFound = Utils.findRequiredViewAsType(source, R.id.tv_item_found, "field 'mTvItemFound'", CustomTextView.class);
    target.mTvItemSuggested = Utils.findRequiredViewAsType(source, R.id.tv_item_suggested, "field 'mTvItemSuggested'", CustomTextView.class);
    target.mTvQuantitySelected = Utils.findRequiredViewAsType(source, R.id.tv_quantity_selected, "field 'mTvQuantitySelected'", CustomTextView.class);
    // The barcode container and the barcode text are two separate lookups. One is typed as a
    // LinearLayout and the other as a plain TextView.
    target.viewBarcode = Utils.findRequiredViewAsType(source, R.id.container_barcode, "field 'viewBarcode'", LinearLayout.class);
    target.tvBarcode = Utils.findRequiredViewAsType(source, R.id.tv_barcode, "field 'tvBarcode'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // tvQuantityCaption is taken from the id tv_weight, so the field name and the layout id
    // differ. Renaming either side means updating this line.
    target.tvQuantityCaption = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvQuantityCaption'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvFinalTotal = Utils.findRequiredViewAsType(source, R.id.tv_final_total, "field 'tvFinalTotal'", TextView.class);
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'ivItemImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreInfoOriginalItemDialogFragment target = this.target;
    // Guards against a double unbind. The first call sets target to null, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are independent, so the order of clearing does not matter. Each is set to null
    // once per binding.
    target.mTvClose = null;
    target.mTvItemRequested = null;
    target.mTvItemFound = null;
    target.mTvItemSuggested = null;
    target.mTvQuantitySelected = null;
    target.viewBarcode = null;
    target.tvBarcode = null;
    target.tvCount = null;
    target.tvQuantityCaption = null;
    target.tvTitle = null;
    target.tvTotal = null;
    target.tvFinalTotal = null;
    target.ivItemImage = null;
  }
}
