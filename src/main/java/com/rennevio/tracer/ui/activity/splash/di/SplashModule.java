/*
 * Supplies the splash view, model and presenter, each built around the activity passed in. The CDN
 * client and schedulers come from the component's other dependency.
 */
package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashModel;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashPresenter;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Supplies the splash objects, all bound to the activity passed in.
 */
@dagger.Module
public class SplashModule {

    SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    @Provides
    SplashView provideView() {
        return new SplashView(activity);
    }

    @Provides
    SplashPresenter providePresenter(RxSchedulers rxSchedulers, SplashModel model) {
        // Each call makes a new disposable container. Because the component caches the presenter,
        // each component ends up with one container, owned by that presenter.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new SplashPresenter(activity, model, rxSchedulers, compositeDisposable);
    }

    @Provides
    SplashModel provideModel(CdnInterface cdnInterface) {
        return new SplashModel(activity, cdnInterface);
    }

    /**
     * Lets the activity itself be requested by its own type.
     */
    @Provides
    SplashActivity provideContext() {
        return activity;
    }
}
