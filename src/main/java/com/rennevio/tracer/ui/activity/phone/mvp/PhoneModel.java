/*
 * Supplies the phone presenter with two observables: connectivity state, built from the held
 * activity, and the registration POST from the API interface.
 */
package com.rennevio.tracer.ui.activity.phone.mvp;

import com.rennevio.tracer.network.NetworkUtils;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class PhoneModel {
    PhoneActivity activity;
    ApiInterface apiInterface;

    public PhoneModel(PhoneActivity phoneActivity,ApiInterface apiInterface) {
        this.activity=phoneActivity;
        this.apiInterface=apiInterface;
    }

    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    /**
     * Returns the full Retrofit Response rather than just the body, so the presenter can read the
     * HTTP status and the error body on a 400.
     */
    Observable<Response<RegistrationResponse>> onVerifyMobileNumber(RegistrationRequest request) {

        return apiInterface.onPostRegistrationRequest(request);
    }
}
