/*
 * A base presenter that holds a view and a service for MVP screens. It tracks Rx subscriptions so
 * they can be cleared when the presenter is destroyed.
 */
package com.belnotia.totersmerchant.ui.base

import com.belnotia.totersmerchant.di.Service
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

abstract class BasePresenter<V : BaseView>(open var view: V?, open val service: Service) {
    val disposable = CompositeDisposable()

    abstract fun onStart()

    /**
     * clear() disposes every tracked subscription but leaves the container usable. After this,
     * view is null, so later callbacks must check it.
     */
    open fun onDestroy() {
        disposable.clear()
        view = null
    }

    /**
     * Used with compose() so a Single runs on the io scheduler and delivers its result on the
     * Android main thread.
     */
    fun <T> applySchedulers(): SingleTransformer<T, T> {
        return SingleTransformer { upstream: Single<T> ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
