/*
 * Sets HomeView's presenter field for Dagger member injection. injectMembers asks the provider
 * once per call, so whether views share one presenter depends on that provider. The static
 * injectPresenter is the same plain field write, for callers that already hold a presenter.
 */
package com.rennevio.tracer.ui.activity.home.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeView_MembersInjector implements MembersInjector<HomeView> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeView_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeView> create(Provider<HomePresenter> presenterProvider) {
    return new HomeView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeView instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
