/*
 * Sets OnBoardingActivity's view field from a Provider, either through an injector instance or
 * through the static injectView helper.
 */
package com.rennevio.tracer.ui.activity.onBoarding;

import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnBoardingView> viewProvider;

  public OnBoardingActivity_MembersInjector(Provider<OnBoardingView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(Provider<OnBoardingView> viewProvider) {
    return new OnBoardingActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Takes one view from the provider per call; whether it is reused depends on that provider.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(OnBoardingActivity instance, OnBoardingView view) {
    // Writes the package-private field directly, which needs this class in the activity's package.
    instance.view = view;
  }
}
