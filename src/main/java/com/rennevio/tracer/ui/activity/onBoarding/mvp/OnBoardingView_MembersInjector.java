/*
 * Sets the presenter field of an OnBoardingView from a provider. injectMembers pulls one presenter
 * per call and hands it to the static setter, which writes the package-private field directly.
 */
package com.rennevio.tracer.ui.activity.onBoarding.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingView_MembersInjector implements MembersInjector<OnBoardingView> {
  private final Provider<OnBoardingPresenter> presenterProvider;

  public OnBoardingView_MembersInjector(Provider<OnBoardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnBoardingView> create(
      Provider<OnBoardingPresenter> presenterProvider) {
    return new OnBoardingView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnBoardingView instance) {
    // provider.get() runs on every injection, so whether presenters are shared depends on the
    // provider passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnBoardingView instance, OnBoardingPresenter presenter) {
    instance.presenter = presenter;
  }
}
