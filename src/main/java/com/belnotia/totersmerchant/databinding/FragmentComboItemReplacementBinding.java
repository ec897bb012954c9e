/*
 * Holds typed references to the views of the fragment_combo_item_replacement layout: a
 * ConstraintLayout root, two CustomTextViews and a RecyclerView. inflate creates the layout and
 * passes its root to bind, which looks up each required child by id and fails with the missing
 * view's resource name if any one is absent.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class FragmentComboItemReplacementBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final CustomTextView customTextView;

   @NonNull
   public final CustomTextView customTextView2;

   @NonNull
   public final RecyclerView itemReplacementRecyclerView;

   private FragmentComboItemReplacementBinding(@NonNull ConstraintLayout rootView,
       @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
       @NonNull RecyclerView itemReplacementRecyclerView) {
      this.rootView = rootView;
      this.customTextView = customTextView;
      this.customTextView2 = customTextView2;
      this.itemReplacementRecyclerView = itemReplacementRecyclerView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentComboItemReplacementBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentComboItemReplacementBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with attachToRoot set to false and adds the view by hand afterwards. When
      // attachToParent is true, parent must not be null.
      View root = inflater.inflate(R.layout.fragment_combo_item_replacement, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
    }

   @NonNull
   public static FragmentComboItemReplacementBinding bind(@NonNull View rootView) {
       int id;
       // Each lookup sets id before it searches, so after a break id still names the view that was
       // not found.
       missingId:
           {
               id = R.id.customTextView;
               CustomTextView customTextView = ViewBindings.findChildViewById(rootView, id);
               if (customTextView == null) {
                   break missingId;
               }

               id = R.id.customTextView2;
               CustomTextView customTextView2 = ViewBindings.findChildViewById(rootView, id);
               if (customTextView2 == null) {
                   break missingId;
               }

               id = R.id.itemReplacementRecyclerView;
               RecyclerView itemReplacementRecyclerView = ViewBindings.findChildViewById(rootView, id);
               if (itemReplacementRecyclerView == null) {
                   break missingId;
               }

               // Throws a ClassCastException if the root view is not a ConstraintLayout.
               return new FragmentComboItemReplacementBinding((ConstraintLayout) rootView, customTextView,
                      customTextView2, itemReplacementRecyclerView);
           }
       // The thrown message holds the full resource name of the missing id, such as a
       // package:id/customTextView2 form.
       String missingId = rootView.getResources().getResourceName(id);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
