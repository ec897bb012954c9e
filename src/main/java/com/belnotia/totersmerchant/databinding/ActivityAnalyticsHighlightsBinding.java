/*
 * Holds typed references to the views with IDs that this class declares on the analytics
 * highlights screen, so callers reach widgets through fields instead of repeated ID lookups. The
 * static inflate methods build the view tree from R.layout.activity_analytics_highlights and pass
 * its root to bind. bind finds each required child by ID, wraps the two included layouts in their
 * own binding objects, and calls the private constructor with all of them. If a required view is
 * absent, bind throws a NullPointerException naming the resource of the first one it could not
 * find. Once built, the object only hands out the same references.
 */
package com.belnotia.totersmerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.belnotia.totersmerchant.R;
import com.belnotia.totersmerchant.utils.widgets.CustomButton;
import com.belnotia.totersmerchant.utils.widgets.CustomTextView;

public final class ActivityAnalyticsHighlightsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts whatever root it receives to
   * RelativeLayout, so the layout's outer element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  /**
   * btnFrom and btnTo are stored as found; this class attaches no listeners or text to them.
   */
  @NonNull
  public final CustomButton btnFrom;

  @NonNull
  public final CustomButton btnTo;

  @NonNull
  public final CardView chooseChartCardView;

  @NonNull
  public final RelativeLayout chooseChartLv;

  /**
   * The RecyclerViews are stored without an adapter or layout manager; this class assigns neither,
   * so they show no items until a caller does.
   */
  @NonNull
  public final RecyclerView chooseChartRv;

  @NonNull
  public final CustomTextView chooseChartTxt;

  @NonNull
  public final CardView chooseClicksCardView;

  @NonNull
  public final CustomTextView chooseClicksLabel;

  @NonNull
  public final LinearLayout chooseClicksLv;

  @NonNull
  public final RecyclerView chooseClicksRecycler;

  @NonNull
  public final RelativeLayout chooseClicksRv;

  @NonNull
  public final CustomTextView chooseClicksTxt;

  @NonNull
  public final LinearLayout chooseLv;

  @NonNull
  public final CardView choosePeriodCardView;

  @NonNull
  public final CustomTextView choosePeriodLabel;

  @NonNull
  public final LinearLayout choosePeriodLv;

  @NonNull
  public final RecyclerView choosePeriodRecycler;

  @NonNull
  public final RelativeLayout choosePeriodRv;

  @NonNull
  public final CustomTextView choosePeriodTxt;

  @NonNull
  public final ImageView clicksArrowIv;

  @NonNull
  public final ConstraintLayout containerFilters;

  /**
   * Chart widget from the AAChartModel library; the binding only holds the reference and sets no
   * chart options.
   */
  @NonNull
  public final AAChartView firstTimersChartView;

  /**
   * Holds the binding of an included layout rather than its root view; bind wraps the found view
   * with NotificationBannerBinding.bind, so the banner's inner views are reached through this
   * object.
   */
  @NonNull
  public final NotificationBannerBinding notificationBannerLayout;

  @NonNull
  public final ImageView periodArrowIv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView selectedClicksValue;

  @NonNull
  public final CustomTextView selectedPeriodValue;

  @NonNull
  public final CustomTextView selectedValue;

  /**
   * Like the banner, the toolbar include is exposed as a ToolbarBinding built by
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar viewProgress;

  /**
   * Private, so instances come only from bind, which has already rejected every null view.
   * Parameter order must match the order bind passes its arguments in; many parameters share a
   * type, so a swap would still compile but cross the references.
   */
  private ActivityAnalyticsHighlightsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowIv, @NonNull CustomButton btnFrom, @NonNull CustomButton btnTo,
      @NonNull CardView chooseChartCardView, @NonNull RelativeLayout chooseChartLv,
      @NonNull RecyclerView chooseChartRv, @NonNull CustomTextView chooseChartTxt,
      @NonNull CardView chooseClicksCardView, @NonNull CustomTextView chooseClicksLabel,
      @NonNull LinearLayout chooseClicksLv, @NonNull RecyclerView chooseClicksRecycler,
      @NonNull RelativeLayout chooseClicksRv, @NonNull CustomTextView chooseClicksTxt,
      @NonNull LinearLayout chooseLv, @NonNull CardView choosePeriodCardView,
      @NonNull CustomTextView choosePeriodLabel, @NonNull LinearLayout choosePeriodLv,
      @NonNull RecyclerView choosePeriodRecycler, @NonNull RelativeLayout choosePeriodRv,
      @NonNull CustomTextView choosePeriodTxt, @NonNull ImageView clicksArrowIv,
      @NonNull ConstraintLayout containerFilters, @NonNull AAChartView firstTimersChartView,
      @NonNull NotificationBannerBinding notificationBannerLayout,
      @NonNull ImageView periodArrowIv, @NonNull NestedScrollView scrollView,
      @NonNull CustomTextView selectedClicksValue, @NonNull CustomTextView selectedPeriodValue,
      @NonNull CustomTextView selectedValue, @NonNull ToolbarBinding toolbar,
      @NonNull ProgressBar viewProgress) {
    // Each field is final and assigned once here, so the binding never points to a different view
    // after construction.
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.btnFrom = btnFrom;
    this.btnTo = btnTo;
    this.chooseChartCardView = chooseChartCardView;
    this.chooseChartLv = chooseChartLv;
    this.chooseChartRv = chooseChartRv;
    this.chooseChartTxt = chooseChartTxt;
    this.chooseClicksCardView = chooseClicksCardView;
    this.chooseClicksLabel = chooseClicksLabel;
    this.chooseClicksLv = chooseClicksLv;
    this.chooseClicksRecycler = chooseClicksRecycler;
    this.chooseClicksRv = chooseClicksRv;
    this.chooseClicksTxt = chooseClicksTxt;
    this.chooseLv = chooseLv;
    this.choosePeriodCardView = choosePeriodCardView;
    this.choosePeriodLabel = choosePeriodLabel;
    this.choosePeriodLv = choosePeriodLv;
    this.choosePeriodRecycler = choosePeriodRecycler;
    this.choosePeriodRv = choosePeriodRv;
    this.choosePeriodTxt = choosePeriodTxt;
    this.clicksArrowIv = clicksArrowIv;
    this.containerFilters = containerFilters;
    this.firstTimersChartView = firstTimersChartView;
    this.notificationBannerLayout = notificationBannerLayout;
    this.periodArrowIv = periodArrowIv;
    this.scrollView = scrollView;
    this.selectedClicksValue = selectedClicksValue;
    this.selectedPeriodValue = selectedPeriodValue;
    this.selectedValue = selectedValue;
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout given to bind, typed narrowly so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAnalyticsHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyticsHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. Passing the parent lets
    // LayoutInflater build the root's layout parameters from it. The attach happens below so that
    // root stays the layout's own top view, because inflate returns the parent instead when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_analytics_highlights, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so a layout missing a view still throws even though
    // its root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyticsHighlightsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the code at the end turns into a message.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out, skips the return,
    // and control falls to the throw below. Lookups run in a fixed order and stop at the first
    // absent view, so only that one is reported even when several are missing.
    missingId: {
      // Each step assigns id before searching, so the value left in id always matches the view
      // just looked up.
      id = R.id.arrow_iv;
      // The generic result is cast to the local variable's type on assignment, so a view with this
      // ID but an incompatible class fails with a ClassCastException rather than a null.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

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

      id = R.id.choose_chart_card_view;
      CardView chooseChartCardView = ViewBindings.findChildViewById(rootView, id);
      if (chooseChartCardView == null) {
        break missingId;
      }

      id = R.id.choose_chart_lv;
      RelativeLayout chooseChartLv = ViewBindings.findChildViewById(rootView, id);
      if (chooseChartLv == null) {
        break missingId;
      }

      id = R.id.choose_chart_rv;
      RecyclerView chooseChartRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseChartRv == null) {
        break missingId;
      }

      id = R.id.choose_chart_txt;
      CustomTextView chooseChartTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseChartTxt == null) {
        break missingId;
      }

      id = R.id.choose_clicks_card_view;
      CardView chooseClicksCardView = ViewBindings.findChildViewById(rootView, id);
      if (chooseClicksCardView == null) {
        break missingId;
      }

      id = R.id.choose_clicks_label;
      CustomTextView chooseClicksLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseClicksLabel == null) {
        break missingId;
      }

      id = R.id.choose_clicks_lv;
      LinearLayout chooseClicksLv = ViewBindings.findChildViewById(rootView, id);
      if (chooseClicksLv == null) {
        break missingId;
      }

      id = R.id.choose_clicks_recycler;
      RecyclerView chooseClicksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chooseClicksRecycler == null) {
        break missingId;
      }

      id = R.id.choose_clicks_rv;
      RelativeLayout chooseClicksRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseClicksRv == null) {
        break missingId;
      }

      id = R.id.choose_clicks_txt;
      CustomTextView chooseClicksTxt = ViewBindings.findChildViewById(rootView, id);
      if (chooseClicksTxt == null) {
        break missingId;
      }

      id = R.id.choose_lv;
      LinearLayout chooseLv = ViewBindings.findChildViewById(rootView, id);
      if (chooseLv == null) {
        break missingId;
      }

      id = R.id.choose_period_card_view;
      CardView choosePeriodCardView = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodCardView == null) {
        break missingId;
      }

      id = R.id.choose_period_label;
      CustomTextView choosePeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodLabel == null) {
        break missingId;
      }

      id = R.id.choose_period_lv;
      LinearLayout choosePeriodLv = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodLv == null) {
        break missingId;
      }

      id = R.id.choose_period_recycler;
      RecyclerView choosePeriodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodRecycler == null) {
        break missingId;
      }

      id = R.id.choose_period_rv;
      RelativeLayout choosePeriodRv = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodRv == null) {
        break missingId;
      }

      id = R.id.choose_period_txt;
      CustomTextView choosePeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (choosePeriodTxt == null) {
        break missingId;
      }

      id = R.id.clicks_arrow_iv;
      ImageView clicksArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (clicksArrowIv == null) {
        break missingId;
      }

      id = R.id.container_filters;
      ConstraintLayout containerFilters = ViewBindings.findChildViewById(rootView, id);
      if (containerFilters == null) {
        break missingId;
      }

      id = R.id.first_timers_chart_view;
      AAChartView firstTimersChartView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimersChartView == null) {
        break missingId;
      }

      id = R.id.notification_banner_layout;
      // Looked up as a plain View because its typed handling is left to
      // NotificationBannerBinding.bind.
      View notificationBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerLayout == null) {
        break missingId;
      }
      // The include is bound right after its null check, so any exception from that call
      // propagates from here, before later lookups such as period_arrow_iv run.
      NotificationBannerBinding binding_notificationBannerLayout = NotificationBannerBinding.bind(notificationBannerLayout);

      id = R.id.period_arrow_iv;
      ImageView periodArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (periodArrowIv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selected_clicks_value;
      CustomTextView selectedClicksValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedClicksValue == null) {
        break missingId;
      }

      id = R.id.selected_period_value;
      CustomTextView selectedPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedPeriodValue == null) {
        break missingId;
      }

      id = R.id.selected_value;
      CustomTextView selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View for the same reason as the banner: ToolbarBinding.bind does the
      // typed work.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before view_progress is looked up, so an exception from the toolbar binding takes
      // precedence over a missing progress bar.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. A root that is not a
      // RelativeLayout throws ClassCastException here, after all the child lookups have already
      // succeeded.
      return new ActivityAnalyticsHighlightsBinding((RelativeLayout) rootView, arrowIv, btnFrom,
          btnTo, chooseChartCardView, chooseChartLv, chooseChartRv, chooseChartTxt,
          chooseClicksCardView, chooseClicksLabel, chooseClicksLv, chooseClicksRecycler,
          chooseClicksRv, chooseClicksTxt, chooseLv, choosePeriodCardView, choosePeriodLabel,
          choosePeriodLv, choosePeriodRecycler, choosePeriodRv, choosePeriodTxt, clicksArrowIv,
          containerFilters, firstTimersChartView, binding_notificationBannerLayout, periodArrowIv,
          scrollView, selectedClicksValue, selectedPeriodValue, selectedValue, binding_toolbar,
          viewProgress);
    }
    // Turns the numeric ID into its full resource name for the message, for example
    // "com.belnotia.totersmerchant:id/btn_to" when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause, and no partly built binding
    // leaves this method on the failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
