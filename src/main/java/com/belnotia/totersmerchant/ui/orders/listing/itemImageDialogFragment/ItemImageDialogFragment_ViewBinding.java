/*
 * Binds five views of an ItemImageDialogFragment layout (title, item image, description, price and
 * back button) to the fragment's fields through Butterknife, and nulls them in unbind. Only a
 * constructor with an explicit root is present, so the caller passes the inflated view.
 */
package com.belnotia.totersmerchant.ui.orders.listing.itemImageDialogFragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ItemImageDialogFragment_ViewBinding implements Unbinder {
  private ItemImageDialogFragment target;

  /**
   * Each id must exist under source with a matching class, or the lookup throws
   * IllegalStateException naming the field.
   */
  @UiThread
  public ItemImageDialogFragment_ViewBinding(ItemImageDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", CustomTextView.class);
    target.ivItemImage = Utils.findRequiredViewAsType(source, R.id.iv_item_image, "field 'ivItemImage'", ImageView.class);
    target.tvItemDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'tvItemDescription'", CustomTextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", CustomTextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", CustomButton.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    ItemImageDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivItemImage = null;
    target.tvItemDescription = null;
    target.tvItemPrice = null;
    target.btnBack = null;
  }
}
