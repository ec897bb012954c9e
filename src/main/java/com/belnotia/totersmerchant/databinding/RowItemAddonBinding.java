/*
 * Gives typed access to twenty-two child views of the row_item_addon layout, whose root is a
 * FrameLayout. The inflate overloads create the tree from the layout and pass its root to bind,
 * and callers with an existing row view call bind themselves. bind searches for each id in a fixed
 * order and throws on the first one it cannot find, naming that id. The private constructor is
 * reached only after all twenty-two views are found. Every field is final, so a binding keeps the
 * same views until it is discarded.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class RowItemAddonBinding implements ViewBinding {
    /**
     * Root view from bind, cast to FrameLayout and returned by getRoot; it is the search origin
     * for every child lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout containerDelete;

    /**
     * Typed FrameLayout, while every other container field is a LinearLayout. A type change in the
     * layout needs this field, the constructor parameter and the lookup variable changed in step.
     */
    @NonNull
    public final FrameLayout containerModifications;

    @NonNull
    public final LinearLayout containerQuantity;

    /**
     * containerReplace and containerReplacement are separate views with separate ids; mixing them
     * up in the constructor call would still compile, because both are LinearLayout.
     */
    @NonNull
    public final LinearLayout containerReplace;

    @NonNull
    public final LinearLayout containerReplacement;

    @NonNull
    public final LinearLayout containerStart;

    @NonNull
    public final LinearLayout containerStartInner;

    @NonNull
    public final LinearLayout containerTotal;

    @NonNull
    public final LinearLayout containerUndo;

    @NonNull
    public final LinearLayout imagesContainer;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivItemReplacedTitleIcon;

    @NonNull
    public final ImageView ivQuantity;

    @NonNull
    public final ImageView ivReplace;

    @NonNull
    public final ImageView ivReplacement;

    /**
     * Declared and looked up as ConstraintLayout under the id relativeLayout2; the lookup fails
     * with ClassCastException if the view under that id is of another type.
     */
    @NonNull
    public final ConstraintLayout relativeLayout2;

    /**
     * One of six CustomTextView fields; like the rest, it is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final CustomTextView tvCount;

    @NonNull
    public final CustomTextView tvFinalTotal;

    @NonNull
    public final CustomTextView tvReplacedItemTotal;

    @NonNull
    public final CustomTextView tvReplacementTitle;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvTotal;

    /**
     * Private, so bind is the only path to an instance, and every argument has already been
     * checked non-null.
     */
    private RowItemAddonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout containerDelete,
            @NonNull FrameLayout containerModifications, @NonNull LinearLayout containerQuantity,
            @NonNull LinearLayout containerReplace, @NonNull LinearLayout containerReplacement,
            @NonNull LinearLayout containerStart, @NonNull LinearLayout containerStartInner,
            @NonNull LinearLayout containerTotal, @NonNull LinearLayout containerUndo,
            @NonNull LinearLayout imagesContainer, @NonNull ImageView ivDelete,
            @NonNull ImageView ivItemReplacedTitleIcon, @NonNull ImageView ivQuantity,
            @NonNull ImageView ivReplace, @NonNull ImageView ivReplacement,
            @NonNull ConstraintLayout relativeLayout2, @NonNull CustomTextView tvCount,
            @NonNull CustomTextView tvFinalTotal, @NonNull CustomTextView tvReplacedItemTotal,
            @NonNull CustomTextView tvReplacementTitle, @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvTotal) {
        this.rootView = rootView;
        this.containerDelete = containerDelete;
        this.containerModifications = containerModifications;
        this.containerQuantity = containerQuantity;
        this.containerReplace = containerReplace;
        this.containerReplacement = containerReplacement;
        this.containerStart = containerStart;
        this.containerStartInner = containerStartInner;
        this.containerTotal = containerTotal;
        this.containerUndo = containerUndo;
        this.imagesContainer = imagesContainer;
        this.ivDelete = ivDelete;
        this.ivItemReplacedTitleIcon = ivItemReplacedTitleIcon;
        this.ivQuantity = ivQuantity;
        this.ivReplace = ivReplace;
        this.ivReplacement = ivReplacement;
        this.relativeLayout2 = relativeLayout2;
        this.tvCount = tvCount;
        this.tvFinalTotal = tvFinalTotal;
        this.tvReplacedItemTotal = tvReplacedItemTotal;
        this.tvReplacementTitle = tvReplacementTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout passed to bind, never a copy.
        return rootView;
    }

    @NonNull
    public static RowItemAddonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemAddonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the row root comes back rather than parent, with parent
        // serving only for layout params. When attachToParent is true the root is added
        // afterwards, and a null parent then fails at addView.
        View root = inflater.inflate(R.layout.row_item_addon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemAddonBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The shared id is set before each search, so after a break it names the view that was not
        // found. A complete pass returns inside the block, which leaves the code after it for
        // failures only.
        missingId: {
            id = R.id.container_delete;
            // Assigning the generic result to LinearLayout casts it, so a view of another type
            // under this id throws ClassCastException rather than counting as missing.
            LinearLayout containerDelete = ViewBindings.findChildViewById(rootView, id);
            if (containerDelete == null) {
                break missingId;
            }

            id = R.id.container_modifications;
            FrameLayout containerModifications = ViewBindings.findChildViewById(rootView, id);
            if (containerModifications == null) {
                break missingId;
            }

            id = R.id.container_quantity;
            LinearLayout containerQuantity = ViewBindings.findChildViewById(rootView, id);
            if (containerQuantity == null) {
                break missingId;
            }

            id = R.id.container_replace;
            LinearLayout containerReplace = ViewBindings.findChildViewById(rootView, id);
            if (containerReplace == null) {
                break missingId;
            }

            id = R.id.container_replacement;
            LinearLayout containerReplacement = ViewBindings.findChildViewById(rootView, id);
            if (containerReplacement == null) {
                break missingId;
            }

            id = R.id.container_start;
            LinearLayout containerStart = ViewBindings.findChildViewById(rootView, id);
            if (containerStart == null) {
                break missingId;
            }

            // container_start_inner is looked up from rootView like the rest, not from
            // containerStart, so it only has to lie somewhere under the root.
            id = R.id.container_start_inner;
            LinearLayout containerStartInner = ViewBindings.findChildViewById(rootView, id);
            if (containerStartInner == null) {
                break missingId;
            }

            id = R.id.container_total;
            LinearLayout containerTotal = ViewBindings.findChildViewById(rootView, id);
            if (containerTotal == null) {
                break missingId;
            }

            id = R.id.container_undo;
            LinearLayout containerUndo = ViewBindings.findChildViewById(rootView, id);
            if (containerUndo == null) {
                break missingId;
            }

            id = R.id.images_container;
            LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (imagesContainer == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_item_replaced_title_icon;
            ImageView ivItemReplacedTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivItemReplacedTitleIcon == null) {
                break missingId;
            }

            id = R.id.iv_quantity;
            ImageView ivQuantity = ViewBindings.findChildViewById(rootView, id);
            if (ivQuantity == null) {
                break missingId;
            }

            id = R.id.iv_replace;
            ImageView ivReplace = ViewBindings.findChildViewById(rootView, id);
            if (ivReplace == null) {
                break missingId;
            }

            id = R.id.iv_replacement;
            ImageView ivReplacement = ViewBindings.findChildViewById(rootView, id);
            if (ivReplacement == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            // For example, a layout that lacks tv_count but has every earlier view breaks here
            // with id equal to R.id.tv_count. The exception names that id even if later views are
            // also absent.
            id = R.id.tv_count;
            CustomTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_final_total;
            CustomTextView tvFinalTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalTotal == null) {
                break missingId;
            }

            id = R.id.tv_replaced_item_total;
            CustomTextView tvReplacedItemTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvReplacedItemTotal == null) {
                break missingId;
            }

            id = R.id.tv_replacement_title;
            CustomTextView tvReplacementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReplacementTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // Arguments must match the constructor's parameter order. Long runs of LinearLayout
            // and CustomTextView parameters mean a swap compiles but binds the wrong views. The
            // cast throws ClassCastException if rootView is not a FrameLayout.
            return new RowItemAddonBinding((FrameLayout) rootView, containerDelete,
                    containerModifications, containerQuantity, containerReplace, containerReplacement,
                    containerStart, containerStartInner, containerTotal, containerUndo,
                    imagesContainer, ivDelete, ivItemReplacedTitleIcon, ivQuantity, ivReplace,
                    ivReplacement, relativeLayout2, tvCount, tvFinalTotal, tvReplacedItemTotal,
                    tvReplacementTitle, tvTitle, tvTotal);
        }
        // getResourceName yields the package-qualified entry name for the failed id, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
