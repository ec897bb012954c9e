/*
 * Binds the menu search screen's views to fields of MenuSearchActivity and sets them back to null
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one takes any root. Both end in the same lookups. Most fields are typed views, but
 * two are looked up as plain View.
 */
package com.belnotia.totersmerchant.ui.menu.menuSearch;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;

public final class MenuSearchActivity_ViewBinding implements Unbinder {
  private MenuSearchActivity target;

  @UiThread
  public MenuSearchActivity_ViewBinding(MenuSearchActivity target) {
    // The decor view contains the content set with setContentView, so this must run after the
    // layout is set; otherwise the first required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuSearchActivity_ViewBinding(MenuSearchActivity target, View source) {
    this.target = target;
    // Lookups throw IllegalStateException, naming the quoted field, if an id is missing from
    // source or the view cannot be cast to the requested class.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", CustomEditText.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.btnUnavailable = Utils.findRequiredViewAsType(source, R.id.btn_unavailable, "field 'btnUnavailable'", Button.class);
    target.btnHidden = Utils.findRequiredViewAsType(source, R.id.btn_hidden, "field 'btnHidden'", Button.class);
    target.btnEditAvailability = Utils.findRequiredViewAsType(source, R.id.btn_edit_availability, "field 'btnEditAvailability'", Button.class);
    // findRequiredView checks only that the id exists and applies no type check, so any View class
    // is accepted here. The same holds for parentContainer, which is bound from container_parent.
    target.containerEditAvailability = Utils.findRequiredView(source, R.id.container_edit_availability, "field 'containerEditAvailability'");
    target.viewProgress = Utils.findRequiredViewAsType(source, R.id.view_progress, "field 'viewProgress'", ProgressBar.class);
    target.viewEditProgress = Utils.findRequiredViewAsType(source, R.id.view_edit_progress, "field 'viewEditProgress'", ProgressBar.class);
    target.parentContainer = Utils.findRequiredView(source, R.id.container_parent, "field 'parentContainer'");
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local so this.target can be cleared before its fields are reset.
    MenuSearchActivity target = this.target;
    // Only the first unbind succeeds; any later call on the same object throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the fields stops the activity referring to these views after unbinding. Each field
    // bound above must also be cleared here.
    target.etSearch = null;
    target.rvContent = null;
    target.btnUnavailable = null;
    target.btnHidden = null;
    target.btnEditAvailability = null;
    target.containerEditAvailability = null;
    target.viewProgress = null;
    target.viewEditProgress = null;
    target.parentContainer = null;
    target.ivClear = null;
  }
}
