/*
 * Declares the typed base for the replacement-note data-binding layout, holding its image and text
 * views. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding to inflate or bind, and return the concrete binding.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnotia.totersmerchant.R;

public abstract class ViewItemReplacementNoteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewReplacement;

  @NonNull
  public final TextView textViewNote;

  /**
   * _localFieldCount is forwarded so the superclass can size its observed-field tracking. The two
   * views stay fixed for the binding's lifetime.
   */
  protected ViewItemReplacementNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageViewReplacement, TextView textViewNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewReplacement = imageViewReplacement;
    this.textViewNote = textViewNote;
  }

  @NonNull
  public static ViewItemReplacementNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReplacementNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root can
    // still supply layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_replacement_note, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemReplacementNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemReplacementNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_replacement_note, null, false, component);
  }

  public static ViewItemReplacementNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReplacementNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the cast relies on this layout id
    // resolving to this layout's binding class.
    return (ViewItemReplacementNoteBinding)bind(component, view, R.layout.view_item_replacement_note);
  }
}
