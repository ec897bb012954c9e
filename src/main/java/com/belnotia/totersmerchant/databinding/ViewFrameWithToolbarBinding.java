/*
 * Wraps an inflated toolbar-and-frame layout so that its four child views can be used as typed
 * fields. inflate adds the layout's views straight into the given parent and binds from that
 * parent, so the parent itself becomes the root. bind looks each view up by id in a fixed order
 * and either builds the binding or throws an exception naming the first view not found.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ViewFrameWithToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Guideline guideToolbarBottom;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final TextView textViewPageTitle;

  private ViewFrameWithToolbarBinding(@NonNull View rootView, @NonNull FrameLayout frameContainer,
      @NonNull Guideline guideToolbarBottom, @NonNull AppCompatImageView imageViewArrow,
      @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.guideToolbarBottom = guideToolbarBottom;
    this.imageViewArrow = imageViewArrow;
    this.textViewPageTitle = textViewPageTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFrameWithToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a named exception before inflation, even though the parameter
    // is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated views to it, so the children are
    // searched under parent.
    inflater.inflate(R.layout.view_frame_with_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFrameWithToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the lookup that failed. For example, if the frame is found but
    // the guideline is not, id is R.id.guide_toolbar_bottom and the code after the block reports
    // that name.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.guide_toolbar_bottom;
      Guideline guideToolbarBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideToolbarBottom == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      AppCompatImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.text_view_page_title;
      TextView textViewPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      return new ViewFrameWithToolbarBinding(rootView, frameContainer, guideToolbarBottom,
          imageViewArrow, textViewPageTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
