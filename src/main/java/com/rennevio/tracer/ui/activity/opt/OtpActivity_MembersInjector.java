/*
 * Assigns the injected OtpView to an OtpActivity. injectMembers obtains the view from its provider
 * and passes it to the static injectView, which writes the public field.
 */
package com.rennevio.tracer.ui.activity.opt;

import com.rennevio.tracer.ui.activity.opt.mvp.OtpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpActivity_MembersInjector implements MembersInjector<OtpActivity> {
  private final Provider<OtpView> viewProvider;

  public OtpActivity_MembersInjector(Provider<OtpView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<OtpActivity> create(Provider<OtpView> viewProvider) {
    return new OtpActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(OtpActivity instance) {
    // Each call asks the provider again, so whether the view is shared depends on that provider.
    injectView(instance, viewProvider.get());
  }

  public static void injectView(OtpActivity instance, OtpView view) {
    instance.view = view;
  }
}
