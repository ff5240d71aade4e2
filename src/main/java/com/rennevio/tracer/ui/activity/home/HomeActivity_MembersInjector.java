/*
 * Sets HomeActivity's view field from a Provider<HomeView>. injectMembers calls viewProvider.get()
 * once per call and passes the result to injectView, which assigns it directly, so the field must
 * not be private.
 */
package com.rennevio.tracer.ui.activity.home;

import com.rennevio.tracer.ui.activity.home.mvp.HomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomeView> viewProvider;

  public HomeActivity_MembersInjector(Provider<HomeView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomeView> viewProvider) {
    return new HomeActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(HomeActivity instance, HomeView view) {
    instance.view = view;
  }
}
