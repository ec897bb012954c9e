/*
 * Sends an item's new time slot to the server and reports the outcome to TimeSlotsView. It builds
 * a JSON body of start_time, end_time and a week_days array, runs the request on the base class's
 * schedulers, and hides progress on both success and failure.
 */
package com.belnotia.totersmerchant.ui.menu.timeSlots

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.belnotia.totersmerchant.data.api.UpdateItemApiResponse
import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class TimeSlotsPresenter(view: TimeSlotsView, service: Service) :
    BasePresenter<TimeSlotsView>(view, service) {

    override fun onStart() {
    }

    fun updateTimeSlots(
        storeId: Int,
        itemId: Int,
        fromTime: String?,
        untilTime: String?,
        selectedDays: ArrayList<Day>
    ) {
        view?.showProgress()

        val body = JsonObject()
        // With Gson, a null time is written as JSON null.
        body.addProperty("start_time", fromTime)
        body.addProperty("end_time", untilTime)

        // With Monday and then Friday selected, week_days holds their strDay strings in that
        // order.
        val days = JsonArray()
        for (day in selectedDays) {
            days.add(day.strDay)
        }
        body.add("week_days", days)

        // The subscription is kept in the base presenter's disposable container.
        disposable.add(
            service.updateStoreItem(storeId, itemId, body)
                .compose(applySchedulers())
                .subscribe({ response: UpdateItemApiResponse ->
                    view?.hideProgress()
                    view?.informItemUpdated(response.itemsData.storeItemsDatum)
                },
                    { error: Throwable ->
                        view?.hideProgress()
                        // NetworkError turns the Throwable into a message; the view handles a null
                        // message.
                        val networkError = NetworkError(error)
                        view?.showError(networkError.appErrorMessage)
                    })
        )
    }
}
