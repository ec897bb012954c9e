/*
 * Loads analytics for one store and passes the results to the view. Ad spaces load on start;
 * order-by-period stats, first-timer stats and per-ad-space stats load on demand. Each request
 * shows the loader, runs through applySchedulers, and hides the loader before handing data or an
 * error message to the view. The two stats methods send the session user's operating city id.
 * Every subscription is added to the inherited disposable container so that all of them can be
 * disposed together.
 */
package com.belnotia.totersmerchant.ui.analytics

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.data.model.user.OpCity
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class AnalyticsHighlightsPresenter(val storeId: Int, view: AnalyticsHighlightsActivity, service: Service) : BasePresenter<AnalyticsHighlightsView>(view, service) {

    /**
     * Ad spaces are the only data fetched automatically when the presenter starts.
     */
    override fun onStart() {
        getStoreAdSpaces()
    }

    fun getOrdersByPeriodStats(startDate: String, endDate: String, zones: List<String>, period: String) {
        view?.showLoader()
        val user: User? = MerchantSessionManager.getUser()
        val opCity: OpCity? = user?.getOpCity()
        // If the session has no user or the user has no operating city, the block is skipped and
        // no request is made.
        opCity?.let {
            // The city id scopes the stats, together with the date range, zone names and period
            // string.
            val disposable = service.fetchOrdersByPeriodStats(storeId, startDate, endDate, it.id, zones, period)
                    .compose(applySchedulers())
                    .subscribe(
                            { firstTimersStatsResponse ->
                                view?.hideLoader()
                                view?.loadOrdersByPeriodChart(firstTimersStatsResponse.firstTimersStatsList)
                            },
                            { e ->
                                view?.hideLoader()
                                // These stats calls pass the raw exception message to the view.
                                view?.showError(e.message)
                            })
            // this.disposable is the presenter's container, not the local val of the same name
            // that shadows it.
            this.disposable.add(disposable)
        }
    }

    fun getFirstTimersStats(startDate: String, endDate: String, zones: List<String>, period: String) {
        view?.showLoader()
        val user: User? = MerchantSessionManager.getUser()
        val opCity: OpCity? = user?.getOpCity()
        opCity?.let {
            // Same flow as the orders request; only the endpoint and the view callback differ.
            val disposable = service.fetchFirstTimersStats(storeId, startDate, endDate, it.id, zones, period)
                    .compose(applySchedulers())
                    .subscribe(
                            { firstTimersStatsResponse ->
                                view?.hideLoader()
                                view?.loadFirstTimersChart(firstTimersStatsResponse.firstTimersStatsList)
                            },
                            { e ->
                                view?.hideLoader()
                                view?.showError(e.message)
                            })
            this.disposable.add(disposable)
        }
    }

    fun getStoreAdSpaces() {
        view?.showLoader()
        disposable.add(
                service.fetchStoreAdSpaces(storeId)
                        .compose(applySchedulers())
                        .subscribe(
                                { storeAdSpacesResponse ->
                                    view?.hideLoader()
                                    view?.loadStoreAdSpaces(storeAdSpacesResponse!!.data.storeAdSpaces)
                                },
                                { throwable ->
                                    view?.hideLoader()
                                    // NetworkError wraps the throwable and supplies
                                    // appErrorMessage for display.
                                    val error = NetworkError(throwable)
                                    view?.showError(error.appErrorMessage)
                                })
        )
    }

    fun getStoreAdSpacesStats(storeAdSpaceId: Int) {
        view?.showLoader()
        disposable.add(
                service.fetchStoreAdSpacesStats(storeAdSpaceId)
                        .compose(applySchedulers())
                        .subscribe(
                                { storeAdSpaceStatsResponse ->
                                    view?.hideLoader()
                                    view?.loadStoreAdSpacesChart(storeAdSpaceStatsResponse!!.data.stats)
                                },
                                { throwable ->
                                    view?.hideLoader()
                                    val error = NetworkError(throwable)
                                    view?.showError(error.appErrorMessage)
                                })
        )
    }
}
