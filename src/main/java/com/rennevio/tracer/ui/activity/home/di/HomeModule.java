/*
 * Supplies the home screen's view, model and presenter, each built around the HomeActivity passed
 * to the constructor. The model takes the two network interfaces, and the presenter takes the
 * schedulers, the model and a new CompositeDisposable.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.mvp.HomeModel;
import com.rennevio.tracer.ui.activity.home.mvp.HomePresenter;
import com.rennevio.tracer.ui.activity.home.mvp.HomeView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class HomeModule {

    /**
     * Shared by every provider method below, and not checked for null here.
     */
    HomeActivity activity;

    public HomeModule(HomeActivity activity) {
        this.activity = activity;
    }

    @Provides
    HomeView provideView() {
        return new HomeView(activity);
    }

    @Provides
    HomePresenter providePresenter(RxSchedulers rxSchedulers, HomeModel model) {
        // A new CompositeDisposable is made on each call, so each presenter holds its own set of
        // subscriptions.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new HomePresenter(activity, model, rxSchedulers, compositeDisposable);
    }

    @Provides
    HomeModel provideModel(CdnInterface cdnInterface, ContagionInterface contagionInterface) {
        return new HomeModel(activity, cdnInterface, contagionInterface);
    }

    @Provides
    HomeActivity provideContext() {
        return activity;
    }
}
