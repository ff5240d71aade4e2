/*
 * Runs the phone screen's registration request by chaining the connectivity observable into the
 * registration call on the IO scheduler, then handling the result on the Android main thread. A
 * success hands the body to the activity's view. A 400 shows the first validation error from the
 * parsed error body, and any other status or a thrown error shows a generic message. The
 * subscription is added to the shared CompositeDisposable.
 */
package com.rennevio.tracer.ui.activity.phone.mvp;

import android.widget.Toast;

import com.google.gson.Gson;
import com.rennevio.tracer.R;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationRequest;
import com.rennevio.tracer.ui.activity.phone.model.RegistrationResponse;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

public class PhonePresenter implements PhoneContact.Presenter {

    private static final String TAG = PhonePresenter.class.getSimpleName();
    PhoneActivity phoneActivity;
    PhoneModel phoneModel;
    RxSchedulers rxSchedulers;
    CompositeDisposable compositeDisposable;

    public PhonePresenter(PhoneActivity phoneActivity,
                          PhoneModel phoneModel,
                          RxSchedulers rxSchedulers,
                          CompositeDisposable compositeDisposable) {
        this.phoneActivity = phoneActivity;
        this.phoneModel = phoneModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void requestForRegistration(RegistrationRequest body) {
        // Both the success and the error callbacks hide this progress dialog, so every outcome
        // dismisses it.
        phoneActivity.view.onShowProgress();
        compositeDisposable.add(phoneModel
                .isNetworkAvailable()
                .doOnNext(isConnected -> {
                })
                .filter(isConnected -> true)
                .flatMap(isConnected -> phoneModel.onVerifyMobileNumber(body))
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread()).subscribe(res -> {
            phoneActivity.view.onHideProgress();
            if (res.isSuccessful() && res.body() != null) {
                phoneActivity.view.responseCatcher(res.body());
            } else if (res.code() == 400) {
                // The 400 error body is parsed with Gson into the same RegistrationResponse type,
                // and only the first error's message is shown.
                RegistrationResponse response = new Gson().fromJson(res.errorBody().string(), RegistrationResponse.class);
                Toasty.error(phoneActivity, response.getValidationResult().getErrors().get(0).getErrorMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toasty.error(phoneActivity, phoneActivity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
            }
        }, throwable -> {
            phoneActivity.view.onHideProgress();
            Toasty.error(phoneActivity, phoneActivity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
        }));
    }

    @Override
    public void onSubscribe() {

    }

    @Override
    public void onUnsubscribe() {

    }
}
