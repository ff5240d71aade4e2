/*
 * Assigns SplashView's presenter field from a Provider. injectMembers fetches one presenter per
 * call and hands it to injectPresenter, which writes the package-visible field directly instead of
 * going through a constructor.
 */
package com.rennevio.tracer.ui.activity.splash.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashView_MembersInjector implements MembersInjector<SplashView> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashView_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashView> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashView instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
