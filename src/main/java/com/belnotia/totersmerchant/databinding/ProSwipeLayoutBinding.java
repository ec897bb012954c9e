/*
 * Binds the swipe button layout, exposing two arrow images, a hint container, a content container
 * and a button text view as fields. The inflate overloads inflate R.layout.pro_swipe_layout and
 * call bind. bind requires every one of the five children and checks them in field order. The
 * first child not found is named in a NullPointerException, and the remaining lookups are skipped.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;

public final class ProSwipeLayoutBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts the root to RelativeLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final LinearLayout linearLayoutSwipeBtnHintContainer;

  /**
   * A RelativeLayout looked up by its own id. It is separate from the root, even though both have
   * the same type.
   */
  @NonNull
  public final RelativeLayout relativeLayoutSwipeBtnContentContainer;

  @NonNull
  public final TextView tvBtnText;

  /**
   * Called only from bind, with all five children resolved.
   */
  private ProSwipeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull LinearLayout linearLayoutSwipeBtnHintContainer,
      @NonNull RelativeLayout relativeLayoutSwipeBtnContentContainer,
      @NonNull TextView tvBtnText) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.linearLayoutSwipeBtnHintContainer = linearLayoutSwipeBtnHintContainer;
    this.relativeLayoutSwipeBtnContentContainer = relativeLayoutSwipeBtnContentContainer;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root's layout attributes are not resolved against
   * a container.
   */
  @NonNull
  public static ProSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflation, never by the inflater. A true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static ProSwipeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_swipe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProSwipeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched for at each step. Leaving the block through break keeps the
    // first missing view's id.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_swipeBtn_hintContainer;
      LinearLayout linearLayoutSwipeBtnHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSwipeBtnHintContainer == null) {
        break missingId;
      }

      // Mixed-case resource entries map to camel-case field names; this lookup feeds
      // relativeLayoutSwipeBtnContentContainer.
      id = R.id.relativeLayout_swipeBtn_contentContainer;
      RelativeLayout relativeLayoutSwipeBtnContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSwipeBtnContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_btnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout; the five children are passed in
      // constructor order.
      return new ProSwipeLayoutBinding((RelativeLayout) rootView, ivArrow1, ivArrow2,
          linearLayoutSwipeBtnHintContainer, relativeLayoutSwipeBtnContentContainer, tvBtnText);
    }
    // A missing tv_btnText, for example, produces a message ending in id/tv_btnText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
