/*
 * Connects the title and subtitle text views of an ItemInfoDialogFragment to its fields and later
 * sets them back to null.
 */
package com.belnotia.totersmerchant.ui.orders.orderDetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;

public final class ItemInfoDialogFragment_ViewBinding implements Unbinder {
  private ItemInfoDialogFragment target;

  @UiThread
  public ItemInfoDialogFragment_ViewBinding(ItemInfoDialogFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The field keeps its spelling tvSubtTitle, and the quoted string is what appears in the
    // exception if tv_subtitle is missing.
    target.tvSubtTitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvSubtTitle = null;
  }
}
