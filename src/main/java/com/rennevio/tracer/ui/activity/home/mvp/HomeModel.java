/*
 * Wraps the connectivity check and the three remote calls as Observables for HomePresenter without
 * choosing threads, so the presenter decides where they run. Each call returns the full retrofit
 * Response, so the caller checks success and body itself.
 */
package com.rennevio.tracer.ui.activity.home.mvp;

import com.rennevio.tracer.network.NetworkUtils;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.apimodel.ContagionResponse;
import com.rennevio.tracer.ui.activity.splash.model.HomeContent;

import io.reactivex.Observable;

import retrofit2.Response;

/**
 * Data source for the home screen: the exposure status and the home content in both languages.
 */
public class HomeModel {

    /**
     * Used as the Context for the connectivity check.
     */
    HomeActivity activity;
    CdnInterface cdnInterface;
    ContagionInterface contagionInterface;

    public HomeModel(HomeActivity activity, CdnInterface cdnInterface, ContagionInterface contagionInterface) {
        this.activity = activity;
        this.cdnInterface = cdnInterface;
        this.contagionInterface = contagionInterface;
    }

    Observable<Boolean> isNetworkAvailable() {
        // Connectivity is read when the returned Observable is subscribed, not when this method is
        // called.
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    Observable<Response<ContagionResponse>> getContagionStatus(String userIdentificationId) {
        return contagionInterface.getContagionStatus(userIdentificationId);
    }

    Observable<Response<HomeContent>> getHomeResponseEn() {
        return cdnInterface.getHomeContentEn();
    }

    Observable<Response<HomeContent>> getHomeResponseBn() {
        return cdnInterface.getHomeContentBn();
    }
}
