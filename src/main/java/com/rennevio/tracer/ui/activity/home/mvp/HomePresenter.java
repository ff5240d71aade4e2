/*
 * Runs the home screen's requests with RxJava and hands results to the view through activity.view.
 * The one-shot status request and the English-then-Bengali content fetch go into the shared
 * CompositeDisposable, which onUnsubscribe clears. The polling Disposable from
 * periodicContagionService is returned instead, so its caller must dispose it. Status replies pass
 * through onContagionResponse, which uses only a successful response with a body, and request
 * errors are logged without telling the view.
 */
package com.rennevio.tracer.ui.activity.home.mvp;

import com.google.gson.Gson;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.apimodel.ContagionResponse;
import com.rennevio.tracer.utils.AppConstant;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.PreferenceUtility;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * Asks for the exposure status, once or every CONTAGION_SERVICE_INTERVAL_THRESHOLD seconds, and
 * refreshes the stored home content; results reach the view on the Android thread.
 */
public class HomePresenter implements HomeContact.Presenter {

    private static final String TAG = "HomePresenter";

    HomeActivity activity;
    HomeModel model;
    RxSchedulers rxSchedulers;
    /**
     * clear() disposes the subscriptions it holds but still lets new ones be added afterwards.
     */
    CompositeDisposable compositeDisposable;

    public HomePresenter(HomeActivity activity, HomeModel model, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.model = model;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onGetContagionStatus(String userIdentificationId, boolean showProgress) {
        // Both the success handler and the error handler hide the progress again.
        if (showProgress) {
            activity.view.onShowProgress();
        }
        // subscribeOn(io) puts the connectivity check and the request on the io scheduler, and
        // observeOn moves results to the Android thread before any view call.
        compositeDisposable.add(model.isNetworkAvailable()
                .filter(available -> true)
                .flatMap(available -> model.getContagionStatus(userIdentificationId))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {
                    activity.view.onHideProgress();
                    onContagionResponse(response);
                }, throwable -> {
                    // Network and parse failures end here; only the progress is hidden and the
                    // view gets no status.
                    DLog.e(TAG, "contagion status: " + throwable.getMessage());
                    activity.view.onHideProgress();
                }));
    }

    /**
     * Asks again every CONTAGION_SERVICE_INTERVAL_THRESHOLD seconds; a failed request is skipped
     * and the next tick asks again.
     */
    public Disposable periodicContagionService(String userIdentificationId) {
        // The first request waits one full interval: with a threshold of 60 it fires at 60, 120,
        // 180 seconds and so on.
        return Observable.interval(AppConstant.Config.CONTAGION_SERVICE_INTERVAL_THRESHOLD, TimeUnit.SECONDS, rxSchedulers.io())
                .flatMap(tick -> model.getContagionStatus(userIdentificationId)
                        .onErrorResumeNext(Observable.empty()))
                .observeOn(rxSchedulers.androidThread())
                .subscribe(this::onContagionResponse, throwable -> DLog.e(TAG, "periodic contagion status: " + throwable.getMessage()));
    }

    /**
     * Non-2xx replies arrive as Responses, not as errors, and are dropped here along with empty
     * bodies.
     */
    private void onContagionResponse(Response<ContagionResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            activity.view.onResponseCatcher(response.body());
        }
    }

    /**
     * Stores the English then the Bengali home content, as the splash does, then redraws.
     */
    @Override
    public void getHomeContentEn() {
        compositeDisposable.add(model.isNetworkAvailable()
                .filter(available -> true)
                .flatMap(available -> model.getHomeResponseEn())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // An unsuccessful English reply leaves the stored copy as it was and skips
                        // both the Bengali fetch and the redraw.
                        PreferenceUtility.getInstance(activity).putKey("PREF_HOME_CONTENT_EN", new Gson().toJson(response.body()));
                        getHomeContentBn();
                    }
                }, throwable -> DLog.e(TAG, "home content en: " + throwable.getMessage())));
    }

    private void getHomeContentBn() {
        compositeDisposable.add(model.isNetworkAvailable()
                .filter(available -> true)
                .flatMap(available -> model.getHomeResponseBn())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {
                    if (response.isSuccessful() && response.body() != null) {
                        // Stored under its own key; the redraw runs only after both languages are
                        // saved.
                        PreferenceUtility.getInstance(activity).putKey("PREF_HOME_CONTENT_BN", new Gson().toJson(response.body()));
                        activity.view.updateView();
                    }
                }, throwable -> DLog.e(TAG, "home content bn: " + throwable.getMessage())));
    }

    @Override
    public void onSubscribe() {
    }

    @Override
    public void onUnsubscribe() {
        // Stops the one-shot requests still in flight; polling from periodicContagionService is
        // not in this container and keeps running.
        compositeDisposable.clear();
    }
}
