/*
 * A thin data source for the splash flow that wraps a connectivity check and three CDN calls as
 * observables for the presenter to chain. It holds the activity only as the context for the
 * connectivity check.
 */
package com.rennevio.tracer.ui.activity.splash.mvp;

import com.rennevio.tracer.network.NetworkUtils;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.ui.activity.splash.model.HandShakeRespose;
import com.rennevio.tracer.ui.activity.splash.model.HomeContent;

import io.reactivex.Observable;

import retrofit2.Response;

public class SplashModel {

    SplashActivity activity;
    CdnInterface cdnInterface;

    public SplashModel(SplashActivity activity, CdnInterface cdnInterface) {
        this.activity = activity;
        this.cdnInterface = cdnInterface;
    }

    /**
     * Uses the activity as its context. The presenter subscribes to this and starts each request
     * from its emissions.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    Observable<Response<HomeContent>> getHomeResponseEn() {
        return cdnInterface.getHomeContentEn();
    }

    Observable<Response<HomeContent>> getHomeResponseBn() {
        return cdnInterface.getHomeContentBn();
    }


    Observable<Response<HandShakeRespose>> getHandShake() {
        return cdnInterface.getHandShakeResponse();
    }


}
