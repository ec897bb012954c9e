/*
 * Gives typed access to the views of the edit-order-item nav container layout, plus a bindable
 * slot for its view model. Every static inflate and bind entry resolves to ViewDataBinding with
 * the same layout resource. The concrete subclass in FragmentEditOrderItemNavContainerBindingImpl
 * supplies setViewModel and the pass that pushes model values into the header view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.portraitrevamp.ui.common.OrderItemHeaderView;
import com.belnotia.totersmerchant.portraitrevamp.ui.editorderitem.EditOrderItemNavContainerViewModel;

public abstract class FragmentEditOrderItemNavContainerBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set exactly once, in the constructor, from the views found in
   * the inflated layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutHeader;

  /**
   * Of these views, only this header view receives view model data; the implementation's binding
   * pass calls setHeaderDetails on it.
   */
  @NonNull
  public final OrderItemHeaderView constraintLayoutItemInfo;

  @NonNull
  public final FragmentContainerView fragmentConfirmation;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @Bindable
  protected EditOrderItemNavContainerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding may watch. The implementation
   * passes 12, one for each StateFlow of the view model.
   */
  protected FragmentEditOrderItemNavContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutHeader,
      OrderItemHeaderView constraintLayoutItemInfo, FragmentContainerView fragmentConfirmation,
      AppCompatImageView imageViewArrow, FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHeader = constraintLayoutHeader;
    this.constraintLayoutItemInfo = constraintLayoutItemInfo;
    this.fragmentConfirmation = fragmentConfirmation;
    this.imageViewArrow = imageViewArrow;
    this.navHostFragment = navHostFragment;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted
   * and clears every displayed value on the next pass.
   */
  public abstract void setViewModel(@Nullable EditOrderItemNavContainerViewModel viewModel);

  @Nullable
  public EditOrderItemNavContainerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditOrderItemNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentEditOrderItemNavContainerBinding>inflateInternal(inflater, R.layout.fragment_edit_order_item_nav_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOrderItemNavContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemNavContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The root element's layout_ params therefore have no
    // parent to resolve against.
    return ViewDataBinding.<FragmentEditOrderItemNavContainerBinding>inflateInternal(inflater, R.layout.fragment_edit_order_item_nav_container, null, false, component);
  }

  @NonNull
  public static FragmentEditOrderItemNavContainerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; the view must come from
    // fragment_edit_order_item_nav_container.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrderItemNavContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id picks this binding type for the view.
    return (FragmentEditOrderItemNavContainerBinding)bind(component, view, R.layout.fragment_edit_order_item_nav_container);
  }
}
