/*
 * Declares the onboarding dependency graph under OnBoardingScope, built from OnBoardingModule plus
 * bindings exposed by AppComponent, able to inject both the activity and its view.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView;

import dagger.Component;

@OnBoardingScope()
@Component(modules = {OnBoardingModule.class}, dependencies = {AppComponent.class})
public interface OnBoardingComponent {
    void inject(OnBoardingActivity activity);

    void inject(OnBoardingView view);
}
