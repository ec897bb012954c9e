/*
 * Loads the store's timeslots and pushes the result into the view. onStart calls fetchTimeSlots,
 * which shows progress, runs the service call on the io scheduler and delivers the result on the
 * Android main thread. A success hides progress and passes the response's timeslot list to
 * updateTimeSlots; an error hides progress and shows the message NetworkError derives from the
 * throwable. onDestroy cancels the pending request and drops the view, and both callbacks skip
 * their work once the view is null.
 */
package com.belnotia.totersmerchant.ui.requestAToter.takeOrder.scheduledOrder;

import com.belnotia.totersmerchant.data.api.GetStoresTimeslotsResponse;
import com.belnotia.totersmerchant.data.api.base.NetworkError;
import com.belnotia.totersmerchant.data.model.scheduled.StoreTimeslot;
import com.belnotia.totersmerchant.di.Service;
import com.belnotia.totersmerchant.ui.base.BasePresenter;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SchedulingDatesPresenter extends BasePresenter<SchedulingDatesView> {

    /**
     * Kept apart from the base class so onDestroy can null it, which the callbacks check before
     * they touch the view.
     */
    private SchedulingDatesView view;
    private Service service;
    private CompositeDisposable subscriptions;
    private int storeId;

    public SchedulingDatesPresenter(Service service, SchedulingDatesView view, int storeId) {
        super(view, service);
        this.view = view;
        this.service = service;
        this.storeId = storeId;
        // Every subscription is collected here so onDestroy can cancel all of them at once.
        subscriptions = new CompositeDisposable();
    }

    @Override
    public void onStart() {
        fetchTimeSlots(storeId);
    }

    private void fetchTimeSlots(int storeId) {
        view.showProgress();
        service.fetchTimeSlots(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetStoresTimeslotsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the disposable as soon as the call subscribes lets onDestroy
                        // cancel a request that is still in flight.
                        subscriptions.add(d);
                    }

                    @Override
                    public void onSuccess(GetStoresTimeslotsResponse response) {
                        if (view != null) {
                            view.hideProgress();
                            // The list is handed over as it is; empty or null handling is left to
                            // updateTimeSlots.
                            List<StoreTimeslot> storeTimeslots = response.getData().getStoreTimeslots();
                            view.updateTimeSlots(storeTimeslots);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.hideProgress();
                            NetworkError error = new NetworkError(e);
                            view.showError(error.getAppErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // onStart could subscribe again.
        subscriptions.clear();
        this.view = null;
    }
}
