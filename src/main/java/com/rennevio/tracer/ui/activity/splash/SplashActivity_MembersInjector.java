/*
 * Assigns SplashActivity's public view field from a Provider of SplashView. injectMembers takes
 * one instance per call and delegates to injectView, which callers can also use to set the view
 * directly.
 */
package com.rennevio.tracer.ui.activity.splash;

import com.rennevio.tracer.ui.activity.splash.mvp.SplashView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashView> viewProvider;

  public SplashActivity_MembersInjector(Provider<SplashView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashView> viewProvider) {
    return new SplashActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(SplashActivity instance, SplashView view) {
    // This writes the field directly, so SplashActivity.view must stay non-private.
    instance.view = view;
  }
}
