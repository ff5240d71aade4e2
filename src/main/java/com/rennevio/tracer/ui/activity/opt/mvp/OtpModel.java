/*
 * Gives the OTP presenter its data sources. These are a network-availability observable tied to
 * the activity and Retrofit observables for validating an OTP, resending one, and trading the
 * number, grant type and OTP for an access token. It also has a step that saves the token reply to
 * preferences. It keeps no request state: each method returns what the injected interface gives,
 * and the presenter chooses threads and subscribes.
 */
package com.rennevio.tracer.ui.activity.opt.mvp;

import com.rennevio.tracer.network.NetworkUtils;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateRequest;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateResponse;
import com.rennevio.tracer.ui.activity.opt.model.ResendOtpRequest;
import com.rennevio.tracer.utils.PreferenceUtility;
import com.rennevio.tracer.utils.model.AccessTokenResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class OtpModel {

    OtpActivity activity;

    private PreferenceUtility mPreferenceUtility;

    ApiInterface apiInterface;

    OAuthInterface oAuthInterface;

    public OtpModel(OtpActivity otpActivity, ApiInterface apiInterface, OAuthInterface oAuthInterface) {
        activity = otpActivity;
        // The preference helper is looked up once here and reused for every save.
        mPreferenceUtility = PreferenceUtility.getInstance(activity);
        this.apiInterface = apiInterface;
        this.oAuthInterface = oAuthInterface;
    }

    /**
     * Emits the activity's connectivity state; the presenter starts every request chain from it.
     */
    Observable<Boolean> isNetworkAvailable() {
        return NetworkUtils.isNetworkAvailableObservable(activity);
    }

    Observable<Response<OtpValidateResponse>> onRequestOtpSubmission(OtpValidateRequest request) {
        return apiInterface.onPostOtpRequest(request);
    }

    Observable<Response<OtpValidateResponse>> onRequestReSendOtp(ResendOtpRequest request) {
        return apiInterface.onPostResendOtpRequest(request);
    }

    /**
     * The first value sent to the OAuth call is fixed here, not taken from the caller.
     */
    Observable<Response<AccessTokenResponse>> ongetAccessTokenResponse(String mobileNumber, String grantType, String otp) {
        return oAuthInterface.onGetAccessToken("https://www.tracer-backend.example", mobileNumber, grantType, otp);
    }

    public void onPutAccessTokenRespose(AccessTokenResponse accessTokenResponse) {
        // The access token is saved with "Bearer " already in front, so PREF_ACCESS_TOKEN holds
        // the full authorization value. The refresh token and both user ids are saved as received.
        mPreferenceUtility.putKey("PREF_ACCESS_TOKEN", "Bearer " + accessTokenResponse.getAccessToken());
        mPreferenceUtility.putKey("PREF_REFRESH_TOKEN", accessTokenResponse.getRefreshToken());
        mPreferenceUtility.putKey("PREF_USER_ID", accessTokenResponse.getUserId());
        mPreferenceUtility.putKey("PREF_USER_IDENTIFICATION_ID", accessTokenResponse.getUserIdentificationId());
    }

}
