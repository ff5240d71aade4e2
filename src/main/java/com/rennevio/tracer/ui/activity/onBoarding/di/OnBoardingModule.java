/*
 * Supplies the onboarding screen's view, presenter, model and activity, all built around the one
 * activity passed to the constructor. Each provider carries OnBoardingScope, so one component
 * hands out a single instance of each.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingModel;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingPresenter;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class OnBoardingModule {
    OnBoardingActivity onBoardingActivity;

    public OnBoardingModule(OnBoardingActivity onBoardingActivity) {
        this.onBoardingActivity = onBoardingActivity;
    }

    @Provides
    @OnBoardingScope
    OnBoardingView provideView() {
        return new OnBoardingView(onBoardingActivity);
    }

    @Provides
    @OnBoardingScope
    OnBoardingPresenter providePresenter(RxSchedulers rxSchedulers, OnBoardingModel model) {
        // Each presenter gets its own new CompositeDisposable; with the presenter scoped, one
        // component holds one container.
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new OnBoardingPresenter(onBoardingActivity, model, rxSchedulers, compositeDisposable);
    }

    @Provides
    @OnBoardingScope
    OnBoardingModel provideModel(ApiInterface apiInterface) {
        // The model shares the module's activity and takes the API interface resolved from
        // AppComponent.
        return new OnBoardingModel(onBoardingActivity, apiInterface);
    }

    @Provides
    @OnBoardingScope
    OnBoardingActivity provideContext() {
        // Returns the same activity instance given to the constructor.
        return this.onBoardingActivity;
    }

}
