/*
 * Gives typed access to twenty child views of the row_item_additional_info layout, whose root is a
 * FrameLayout. Either inflate overload builds the tree from that layout and hands the root to
 * bind, which also serves callers that already hold an inflated row. bind looks up each id in a
 * fixed order and stops at the first one it cannot find, throwing with that view's resource name.
 * Only a full set of successful lookups reaches the private constructor. The binding holds no
 * other state, so each field stays the same view for as long as the binding lives.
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

public final class RowItemAdditionalInfoBinding implements ViewBinding {
    /**
     * Root of the inflated row as received by bind; unlike the child fields it is private and
     * reached through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout containerAdditionalCharge;

    @NonNull
    public final LinearLayout containerDelete;

    /**
     * This is the only container field typed FrameLayout; the other fields named container are
     * LinearLayout. Changing this view's type in the layout means changing this field, the
     * constructor parameter and the lookup variable together.
     */
    @NonNull
    public final FrameLayout containerModifications;

    @NonNull
    public final LinearLayout containerQuantity;

    @NonNull
    public final LinearLayout containerReplacement;

    @NonNull
    public final LinearLayout containerTotal;

    @NonNull
    public final LinearLayout containerUndo;

    @NonNull
    public final LinearLayout imagesContainer;

    /**
     * Typed ConstraintLayout, as is priceContainer; both are children located by id, separate from
     * the FrameLayout root.
     */
    @NonNull
    public final ConstraintLayout instructionsContainer;

    @NonNull
    public final ImageView ivAdditionalCharge;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivItemReplacedTitleIcon;

    @NonNull
    public final ImageView ivQuantity;

    @NonNull
    public final ImageView ivReplacement;

    @NonNull
    public final ConstraintLayout priceContainer;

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
     * Private, so bind is the only way to build a binding, which keeps every field set to a view
     * that was actually found.
     */
    private RowItemAdditionalInfoBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout containerAdditionalCharge,
            @NonNull LinearLayout containerDelete, @NonNull FrameLayout containerModifications,
            @NonNull LinearLayout containerQuantity, @NonNull LinearLayout containerReplacement,
            @NonNull LinearLayout containerTotal, @NonNull LinearLayout containerUndo,
            @NonNull LinearLayout imagesContainer, @NonNull ConstraintLayout instructionsContainer,
            @NonNull ImageView ivAdditionalCharge, @NonNull ImageView ivDelete,
            @NonNull ImageView ivItemReplacedTitleIcon, @NonNull ImageView ivQuantity,
            @NonNull ImageView ivReplacement, @NonNull ConstraintLayout priceContainer,
            @NonNull CustomTextView tvFinalTotal, @NonNull CustomTextView tvReplacedItemTotal,
            @NonNull CustomTextView tvReplacementTitle, @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvTotal) {
        this.rootView = rootView;
        this.containerAdditionalCharge = containerAdditionalCharge;
        this.containerDelete = containerDelete;
        this.containerModifications = containerModifications;
        this.containerQuantity = containerQuantity;
        this.containerReplacement = containerReplacement;
        this.containerTotal = containerTotal;
        this.containerUndo = containerUndo;
        this.imagesContainer = imagesContainer;
        this.instructionsContainer = instructionsContainer;
        this.ivAdditionalCharge = ivAdditionalCharge;
        this.ivDelete = ivDelete;
        this.ivItemReplacedTitleIcon = ivItemReplacedTitleIcon;
        this.ivQuantity = ivQuantity;
        this.ivReplacement = ivReplacement;
        this.priceContainer = priceContainer;
        this.tvFinalTotal = tvFinalTotal;
        this.tvReplacedItemTotal = tvReplacedItemTotal;
        this.tvReplacementTitle = tvReplacementTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout held since construction, the same object passed to bind.
        return rootView;
    }

    @NonNull
    public static RowItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root without parent-derived layout params and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowItemAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the row root rather than parent.
        // If attachToParent is true, the root is added to parent afterwards, and a null parent
        // then throws at addView.
        View root = inflater.inflate(R.layout.row_item_additional_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowItemAdditionalInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step writes id before searching, so the labelled break carries the id that failed.
        // The code after the block runs only on that break, because a full pass returns from
        // inside it.
        missingId: {
            id = R.id.container_additional_charge;
            // The generic result is assigned to a LinearLayout, so a view of another type found
            // under this id throws ClassCastException here instead of being returned as null.
            LinearLayout containerAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
            if (containerAdditionalCharge == null) {
                break missingId;
            }

            id = R.id.container_delete;
            // Lookups run in field order; when several views are missing, only the first in this
            // order appears in the error, so container_additional_charge is reported before
            // container_delete.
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

            id = R.id.container_replacement;
            LinearLayout containerReplacement = ViewBindings.findChildViewById(rootView, id);
            if (containerReplacement == null) {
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

            id = R.id.instructions_container;
            // The search runs below rootView, so if this id is shared with another descendant,
            // whichever view the search meets first is bound.
            ConstraintLayout instructionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (instructionsContainer == null) {
                break missingId;
            }

            id = R.id.iv_additional_charge;
            ImageView ivAdditionalCharge = ViewBindings.findChildViewById(rootView, id);
            if (ivAdditionalCharge == null) {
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

            id = R.id.iv_replacement;
            ImageView ivReplacement = ViewBindings.findChildViewById(rootView, id);
            if (ivReplacement == null) {
                break missingId;
            }

            id = R.id.price_container;
            ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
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
            // As this is the last lookup, a miss here means all nineteen earlier views were
            // present; id then holds R.id.tv_total when the error is built.
            CustomTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Adjacent parameters share
            // types, so swapping two LinearLayout arguments would still compile but bind the wrong
            // views. The cast throws ClassCastException when rootView is not a FrameLayout.
            return new RowItemAdditionalInfoBinding((FrameLayout) rootView, containerAdditionalCharge, containerDelete, containerModifications, containerQuantity, containerReplacement, containerTotal, containerUndo, imagesContainer, instructionsContainer, ivAdditionalCharge, ivDelete, ivItemReplacedTitleIcon, ivQuantity, ivReplacement, priceContainer, tvFinalTotal, tvReplacedItemTotal, tvReplacementTitle, tvTitle, tvTotal);
        }
        // getResourceName gives the package-qualified name of the failed id, so the message names
        // the layout's view id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
