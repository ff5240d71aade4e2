/*
 * Runs the NID verification request. It shows progress, starts from the model's connectivity
 * observable, switches to the model's NID response observable, and reports the outcome on the
 * Android thread through the activity's view. The subscription goes into the CompositeDisposable
 * handed to the constructor, so whoever owns that container controls disposal. On success with a
 * body, the view gets the response; on any error, progress is hidden and a toast is shown.
 */
package com.rennevio.tracer.ui.activity.nidVerification.mvp;

import android.widget.Toast;

import com.rennevio.tracer.R;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

public class NidVerificationPresenter implements NidVerificationContact.Presenter {
    private static final String TAG = "NidVerificationPresente";

    NidVerificationActivity activity;
    RxSchedulers rxSchedulers;
    NidVerificationModel nidVerificationModel;
    CompositeDisposable compositeDisposable;

    public NidVerificationPresenter(NidVerificationActivity nidVerificationActivity, NidVerificationModel nidVerificationModel, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.activity = nidVerificationActivity;
        this.nidVerificationModel = nidVerificationModel;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
    }


    @Override
    public void onGetValidNidRespose(String nidRequest) {
        // Progress is shown before subscribing, and both the success and error callbacks hide it
        // again.
        activity.view.onShowProgress();
        compositeDisposable.add(
                nidVerificationModel.isNetworkAvailable()
                        .doOnNext(isNetworkAvailable -> {
                        }).filter(isNetworkAvailable -> true)
                        .flatMap(isNetworkAvailable -> {
                            return nidVerificationModel.getValidNIDResponse(nidRequest);
                        })
                        .subscribeOn(rxSchedulers.io())
                        .observeOn(rxSchedulers.androidThread())
                        .subscribe(response -> {
                            activity.view.onHideProgress();
                            // A non-successful response or a null body hides progress but neither
                            // notifies the view nor shows an error.
                            if (response.isSuccessful() && response.body() != null) {
                                activity.view.onGetNidRespose(response.body());
                            }
                        }, throwable -> {
                            activity.view.onHideProgress();
                            // Any error raised anywhere in the chain ends here with one generic
                            // message.
                            Toasty.error(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                        })

        );
    }


    @Override
    public void onSubscribe() {

    }

    @Override
    public void onUnsubscribe() {

    }
}
