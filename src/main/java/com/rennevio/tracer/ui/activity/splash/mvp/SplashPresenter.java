/*
 * Drives the splash loading sequence: the handshake, then the En home content, then the Bn home
 * content. Each step runs on the io scheduler and is handled on the Android main thread. Each
 * successful step stores its response as JSON in preferences, advances the splash progress bar and
 * triggers the next step. The handshake hands off to the view's onForceUpdate, which decides
 * whether loading continues. An unsuccessful response, an empty body or an error shows the same
 * error toast and stops the chain. All subscriptions share one CompositeDisposable, which
 * onUnsubscribe releases.
 */
package com.rennevio.tracer.ui.activity.splash.mvp;

import android.os.Handler;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.utils.PreferenceUtility;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

public class SplashPresenter implements SplashContact.Presenter {

    private static final String TAG = "SplashPresenter";

    SplashModel model;
    RxSchedulers rxSchedulers;
    /**
     * Shared by all three requests, so disposing it cancels every pending step.
     */
    CompositeDisposable compositeDisposable;
    SplashActivity activity;
    PreferenceUtility preferenceUtility;

    public SplashPresenter(SplashActivity activity, SplashModel model, RxSchedulers rxSchedulers, CompositeDisposable compositeDisposable) {
        this.activity = activity;
        this.model = model;
        this.rxSchedulers = rxSchedulers;
        this.compositeDisposable = compositeDisposable;
        this.preferenceUtility = PreferenceUtility.getInstance(activity);
    }

    @Override
    public void getHandShake() {
        // Each value the connectivity observable emits starts one handshake request through
        // flatMap, so several emissions can produce several handshakes.
        compositeDisposable.add(model.isNetworkAvailable()
                .doOnNext(available -> {

                })
                .filter(available -> true)
                .flatMap(available ->
                        model
                                .getHandShake())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(
                        handShakeResposeResponse -> {
                            // A 2xx status and a non-null body are both required before any
                            // preference is written. On success, progress moves from the view's 25
                            // to 50.
                            if (handShakeResposeResponse.isSuccessful() && handShakeResposeResponse.body() != null) {
                                activity.view.binding.progressBar.setProgress(50);
                                // The whole body is stored as JSON, and the version code and
                                // update message are also stored separately under their own keys.
                                preferenceUtility.putKey("START_UP_CONFIGS", new Gson().toJson(handShakeResposeResponse.body()));
                                preferenceUtility.putIntKey("PREF_FORCE_UPDATE_VERSION", handShakeResposeResponse.body().getStartupConfigs().getAndroidVersionCode());
                                preferenceUtility.putKey("PREF_FORCE_UPDATE_MESSAGE", handShakeResposeResponse.body().getStartupConfigs().getAppForceUpdateMsg());
                                // The view checks the version code and then either calls
                                // getHomeContentEn or shows the update dialog, so the chain may
                                // end here.
                                activity.view.onForceUpdate(handShakeResposeResponse.body());
                            } else {
                                Toasty.error(activity, "Something Went Wrong. Please try again after sometimes.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        , throwable -> Toasty.error(activity, "Something Went Wrong. Please try again after sometimes.", Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void getHomeContentEn() {
        // Started by the view only after the handshake passes its version check.
        compositeDisposable.add(model.isNetworkAvailable()
                .doOnNext(available -> {

                })
                .filter(available -> true)
                .flatMap(available ->
                        model.getHomeResponseEn())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(
                        homeContentResponse -> {
                            if (homeContentResponse.isSuccessful() && homeContentResponse.body() != null) {
                                // Progress 75 marks the En content as stored. Only then does the
                                // Bn request start, so the two languages load one after another,
                                // not in parallel.
                                activity.view.binding.progressBar.setProgress(75);
                                PreferenceUtility.getInstance(activity).putKey("PREF_HOME_CONTENT_EN", new Gson().toJson(homeContentResponse.body()));
                                getHomeContentBn();
                            } else {
                                Toasty.error(activity, "Something Went Wrong. Please try again after sometimes.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        , throwable -> Toasty.error(activity, "Something Went Wrong. Please try again after sometimes.", Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void getHomeContentBn() {
        compositeDisposable.add(model.isNetworkAvailable()
                .doOnNext(available -> {

                })
                .filter(available -> true)
                .flatMap(available ->
                        model
                                .getHomeResponseBn())
                .subscribeOn(rxSchedulers.io())
                .observeOn(rxSchedulers.androidThread())
                .subscribe(homeContentResponse -> {
                            if (homeContentResponse.isSuccessful() && homeContentResponse.body() != null) {
                                // Bn content is stored before progress reaches 100, so both
                                // language entries exist in preferences when the next screen
                                // opens.
                                PreferenceUtility.getInstance(activity).putKey("PREF_HOME_CONTENT_BN", new Gson().toJson(homeContentResponse.body()));
                                activity.view.binding.progressBar.setProgress(100);
                                // A Handler with no looper argument binds to the current thread;
                                // this runs on the Android main thread after observeOn. It waits
                                // 2500 ms at full progress before leaving the splash screen.
                                new Handler().postDelayed(() -> activity.view.processWithNextTarget(), 2500);
                            } else {
                                Toasty.error(activity, "Something Went Wrong. Please try again after sometimes.", Toast.LENGTH_SHORT).show();
                            }

                        }, throwable -> Toasty.error(activity, "Something Went Wrong. Please try again after sometimes.", Toast.LENGTH_SHORT).show()));
    }


    /**
     * Nothing to set up here; requests start from getHandShake instead.
     */
    @Override
    public void onSubscribe() {

    }


    @Override
    public void onUnsubscribe() {
        // After dispose, the composite also disposes anything added later, so this presenter
        // cannot start new requests once unsubscribed.
        compositeDisposable.dispose();
    }

}
