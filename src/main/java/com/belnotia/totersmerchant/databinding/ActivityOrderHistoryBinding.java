/*
 * Gives typed access to the views of activity_order_history, whose root is a NestedScrollView.
 * inflate builds the view tree, and bind resolves each child in a fixed order. bind throws a
 * NullPointerException naming the first required view it cannot find. tvStatus and tvViewMore are
 * looked up without that check and may be null, so code using them must test first; every other
 * reference is non-null once the binding is built.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomEditText;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomButton btnFrom;

  @NonNull
  public final CustomButton btnTo;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final CustomTextView tvCustomerName;

  @NonNull
  public final CustomTextView tvDate;

  @NonNull
  public final CustomTextView tvOrderId;

  /**
   * Null when the inflated layout has no tv_status view; bind still succeeds in that case.
   */
  @Nullable
  public final CustomTextView tvStatus;

  @NonNull
  public final CustomTextView tvTotalValue;

  /**
   * Like tvStatus, this may be null, because bind accepts its absence.
   */
  @Nullable
  public final CustomTextView tvViewMore;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Only bind calls this, after validating the required views; the two nullable arguments are
   * passed through exactly as found.
   */
  private ActivityOrderHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomButton btnFrom, @NonNull CustomButton btnTo, @NonNull CustomEditText etSearch,
      @NonNull RecyclerView rvContent, @NonNull CustomTextView tvCustomerName,
      @NonNull CustomTextView tvDate, @NonNull CustomTextView tvOrderId,
      @Nullable CustomTextView tvStatus, @NonNull CustomTextView tvTotalValue,
      @Nullable CustomTextView tvViewMore, @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.btnFrom = btnFrom;
    this.btnTo = btnTo;
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvTotalValue = tvTotalValue;
    this.tvViewMore = tvViewMore;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the layout's own NestedScrollView;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Set before every required lookup. The optional lookups pass their IDs directly, so a missing
    // optional view never changes which ID the error reports.
    int id;
    missingId: {
      id = R.id.btn_from;
      CustomButton btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btn_to;
      CustomButton btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      CustomTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      CustomTextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      CustomTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);

      // Example: if tv_status is absent but tv_total_value is present, tvStatus stays null and
      // execution continues here without breaking out.
      id = R.id.tv_total_value;
      CustomTextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      CustomTextView tvViewMore = ViewBindings.findChildViewById(rootView, R.id.tv_view_more);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when all nine required lookups succeeded; the cast throws ClassCastException
      // if rootView is not a NestedScrollView.
      return new ActivityOrderHistoryBinding((NestedScrollView) rootView, btnFrom, btnTo, etSearch,
          rvContent, tvCustomerName, tvDate, tvOrderId, tvStatus, tvTotalValue, tvViewMore,
          viewProgress);
    }
    // Turns the stored ID into its resource name, e.g. a name ending in id/btn_to when btn_from
    // was found but btn_to was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
