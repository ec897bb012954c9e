/*
 * Sends the cancel request for one order through the service and reports progress to the view. The
 * subscription goes into the inherited disposable, so it is tied to the presenter's lifetime. The
 * loader is hidden on both success and failure, and failures are wrapped in NetworkError to get a
 * user-facing message.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.cancelOrder

import com.belnotia.totersmerchant.data.api.base.NetworkError
import com.belnotia.totersmerchant.di.Service
import com.belnotia.totersmerchant.ui.base.BasePresenter

class CancelOrderPresenter(orderView: CancelOrderView,
                           override val service: Service): BasePresenter<CancelOrderView>(orderView, service) {

  fun cancelOrder(orderId: Int) {
    // The safe calls skip the UI updates when no view is attached.
    view?.showOrderCancelLoader()
    disposable.add(
      service.cancelOrder(orderId)
        .compose(applySchedulers())
        .subscribe ({
          view?.hideOrdersCancelLoader()
          view?.informOrderCanceled()
        }, {
          view?.hideOrdersCancelLoader()
          NetworkError(it).apply {
            view?.showOrderCancelError(getAppErrorMessage())
          }
        })
    )
  }

  /**
   * No setup is needed, but the fragment still calls it right after creating the presenter.
   */
  override fun onStart() {

  }
}
