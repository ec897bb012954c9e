/*
 * Gives typed access to the image view and three text views of the row_content_item_search layout.
 * The inflate overloads build the view tree from that layout and pass its root to bind, and
 * callers that already hold an inflated row call bind directly. bind resolves every child by id
 * before it calls the private constructor, so each field of a returned binding is non-null and
 * stays the same view for the binding's lifetime.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowContentItemSearchBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout; getRoot hands back this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivItemImage;

    @NonNull
    public final TextView tvAssignedToStore;

    @NonNull
    public final CustomTextView tvPrice;

    @NonNull
    public final CustomTextView tvRef;

    private RowContentItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemImage,
            @NonNull TextView tvAssignedToStore, @NonNull CustomTextView tvPrice,
            @NonNull CustomTextView tvRef) {
        this.rootView = rootView;
        this.ivItemImage = ivItemImage;
        this.tvAssignedToStore = tvAssignedToStore;
        this.tvPrice = tvPrice;
        this.tvRef = tvRef;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowContentItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowContentItemSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the row root itself and uses
        // parent only for layout params. Attaching is done by hand below, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.row_content_item_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowContentItemSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup, so a break leaves it holding the first missing id.
        // For example, if tv_price is absent, id ends as R.id.tv_price and that resource name goes
        // into the exception.
        missingId: {
            id = R.id.iv_item_image;
            ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }

            id = R.id.tv_assigned_to_store;
            TextView tvAssignedToStore = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignedToStore == null) {
                break missingId;
            }

            id = R.id.tv_price;
            CustomTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_ref;
            CustomTextView tvRef = ViewBindings.findChildViewById(rootView, id);
            if (tvRef == null) {
                break missingId;
            }

            return new RowContentItemSearchBinding((ConstraintLayout) rootView, ivItemImage,
                    tvAssignedToStore, tvPrice, tvRef);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
