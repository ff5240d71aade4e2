/*
 * Drives the OTP screen's three network calls and routes their outcomes back to the activity's
 * view. Each call starts from the model's network observable and flat-maps into the matching model
 * request. It runs on the io scheduler, delivers on the Android main thread, and adds its
 * subscription to the CompositeDisposable passed to the constructor. Validate and resend handle
 * outcomes the same way and differ only in the request and the resend flag given to the view. The
 * token call instead saves its reply through the model.
 */
package com.rennevio.tracer.ui.activity.opt.mvp;

import android.widget.Toast;

import com.google.gson.Gson;
import com.rennevio.tracer.R;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateRequest;
import com.rennevio.tracer.ui.activity.opt.model.OtpValidateResponse;
import com.rennevio.tracer.ui.activity.opt.model.ResendOtpRequest;
import com.rennevio.tracer.utils.DLog;
import com.rennevio.tracer.utils.model.AccessTokenResponse;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

public class OtpPresenter implements OtpContact.Presenter {

    private static final String TAG = "OtpPresenter";

    OtpActivity activity;

    OtpModel otpModel;

    RxSchedulers rxSchedulers;

    CompositeDisposable compositeDisposable;

    public OtpPresenter(OtpActivity activity, OtpModel otpModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.otpModel = otpModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onSubscribe() {
    }

    @Override
    public void onUnsubscribe() {
    }

    @Override
    public void requestForOtpSubmission(OtpValidateRequest request) {
        // Progress is shown before subscribing, and every outcome below hides it: a success, a
        // 400, another status, or a thrown error.
        activity.view.onShowProgress();

        compositeDisposable.add(otpModel.isNetworkAvailable()
                .doOnNext(aBoolean -> {
                })
                .filter(aBoolean -> true)
                .flatMap(aBoolean -> otpModel.onRequestOtpSubmission(request))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {

                    activity.view.onHideProgress();

                    // A 2xx status with a non-null body is success; the view gets the body with
                    // resend false, the case that moves the user on.
                    if (response.isSuccessful() && response.body() != null) {

                        activity.view.onResponseCatcher(response.body(), false);

                    } else if (response.code() == 400) {

                        // A 400 carries a JSON error body in the OtpValidateResponse shape; only
                        // the first error message of its validation result is shown.
                        String errorBody = response.errorBody().string();


                        OtpValidateResponse validateResponse = new Gson().fromJson(errorBody, OtpValidateResponse.class);

                        Toasty.error(activity, validateResponse.getValidationResult().getErrors().get(0).getErrorMessage(), Toast.LENGTH_LONG).show();

                    } else {
                        // Any other status, such as 401 or 500, gets the generic
                        // something_went_wrong message.
                        Toasty.error(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    }

                }, throwable -> {
                    // Errors thrown in the stream, such as an I/O failure, end here. The Rx chain
                    // then terminates, so a later tap builds a new one.
                    activity.view.onHideProgress();
                    Toasty.error(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                })
        );

    }


    @Override
    public void requestForOtpSubmission(ResendOtpRequest request) {

        activity.view.onShowProgress();

        compositeDisposable.add(otpModel.isNetworkAvailable()
                .doOnNext(aBoolean -> {
                })
                .filter(aBoolean -> true)
                .flatMap(aBoolean -> otpModel.onRequestReSendOtp(request))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {

                    activity.view.onHideProgress();

                    if (response.isSuccessful() && response.body() != null) {

                        // Same handling as validation, but resend is true, so a successful resend
                        // keeps the user on this screen instead of navigating.
                        activity.view.onResponseCatcher(response.body(), true);

                    } else if (response.code() == 400) {

                        String errorBody = response.errorBody().string();

                        OtpValidateResponse validateResponse = new Gson().fromJson(errorBody, OtpValidateResponse.class);

                        Toasty.error(activity, validateResponse.getValidationResult().getErrors().get(0).getErrorMessage(), Toast.LENGTH_LONG).show();

                    } else {
                        Toasty.error(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    }

                }, throwable -> {
                    activity.view.onHideProgress();
                    Toasty.error(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                })
        );

    }

    @Override
    public void onGetAccessToken(String mobileNumber, String grantType, String otp) {

        // No progress is shown for this call; the hide calls below only dismiss a dialog that is
        // still showing.
        compositeDisposable.add(otpModel.isNetworkAvailable()
                .doOnNext(aBoolean -> {
                })
                .filter(aBoolean -> true)
                .flatMap(aBoolean -> otpModel.ongetAccessTokenResponse(mobileNumber, grantType, otp))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(response -> {

                    activity.view.onHideProgress();

                    if (response.isSuccessful() && response.body() != null) {

                        DLog.v(TAG, "Response: access token received");

                        AccessTokenResponse accessTokenResponse = response.body();

                        // The model writes the tokens and user ids to preferences; the view gets
                        // no callback on success.
                        otpModel.onPutAccessTokenRespose(accessTokenResponse);

                    } else {
                        activity.view.onHideProgress();

                        // the error body can only be read once
                        String errorBody = response.errorBody().string();
                        // The raw error body text is shown as is, without being parsed into a
                        // message.
                        if (errorBody != null) {
                            Toasty.error(activity, errorBody, Toast.LENGTH_LONG).show();
                        }

                    }

                }, throwable -> {
                    // Thrown errors are only logged and the dialog hidden; the user sees no
                    // message for this call.
                    DLog.v(TAG, "Response: " + throwable.getLocalizedMessage());

                    activity.view.onHideProgress();

                }));

    }


}
