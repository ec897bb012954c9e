/*
 * Binds the row_item_category layout, whose root is itself a single CustomTextView, so bind does
 * no child lookup by id. rootView and tvTitle end up as the same object, and getRoot returns that
 * view.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowItemCategoryBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView tvTitle;

    private RowItemCategoryBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemCategoryBinding bind(@NonNull View rootView) {
        // The explicit check is needed because @NonNull is not enforced at run time; a null
        // rootView fails here with the message rootView instead of passing the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the passed view is not a CustomTextView.
        CustomTextView tvTitle = (CustomTextView) rootView;

        return new RowItemCategoryBinding((CustomTextView) rootView, tvTitle);
    }
}
