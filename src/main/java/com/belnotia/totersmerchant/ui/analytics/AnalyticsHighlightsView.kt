/*
 * Callbacks that the analytics presenter uses to toggle the loader, report errors, and pass chart
 * and ad-space data to the screen. Both the order and first-timer charts take FirstTimersStatsData
 * lists.
 */
package com.belnotia.totersmerchant.ui.analytics

import com.belnotia.totersmerchant.data.api.FirstTimersStatsData
import com.belnotia.totersmerchant.data.api.StatsData
import com.belnotia.totersmerchant.data.api.StoreAdSpace
import com.belnotia.totersmerchant.ui.base.BaseView

interface AnalyticsHighlightsView : BaseView {
    fun showError(message: String?)
    fun hideLoader()
    fun showLoader()
    fun loadOrdersByPeriodChart(firstTimersData: List<FirstTimersStatsData>)
    fun loadFirstTimersChart(firstTimersData: List<FirstTimersStatsData>)
    fun loadStoreAdSpacesChart(storeAdSpaceStatsData: List<StatsData>)
    fun loadStoreAdSpaces(storeAdSpacesData: List<StoreAdSpace>)
}
