/*
 * Holds the activity and API interface used by the NID verification presenter, and exposes a
 * connectivity check as an observable for the presenter's chain.
 */
package com.rennevio.tracer.ui.activity.nidVerification.mvp;

import com.rennevio.tracer.network.NetworkUtils;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.DummyRespose;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;

import io.reactivex.Observable;

import retrofit2.Response;

public class NidVerificationModel {
    NidVerificationActivity activity;
    ApiInterface apiInterface;

    public NidVerificationModel(NidVerificationActivity nidVerificationActivity, ApiInterface apiInterface) {
        this.activity = nidVerificationActivity;
        this.apiInterface = apiInterface;
    }

    /**
     * Passes the activity to NetworkUtils as its context, so the presenter's chain can start from
     * the connectivity signal.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    Observable<Response<DummyRespose>> getValidNIDResponse(String nidRequest) {
        return null;
    }
}
