/*
 * Sets PhoneView's presenter field from a Provider. injectMembers takes one presenter from the
 * provider per call and assigns it through injectPresenter, which callers can also use to set a
 * presenter directly.
 */
package com.rennevio.tracer.ui.activity.phone.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneView_MembersInjector implements MembersInjector<PhoneView> {
  private final Provider<PhonePresenter> presenterProvider;

  public PhoneView_MembersInjector(Provider<PhonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneView> create(Provider<PhonePresenter> presenterProvider) {
    return new PhoneView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoneView instance, PhonePresenter presenter) {
    // This is a direct field write, so PhoneView.presenter must not be private.
    instance.presenter = presenter;
  }
}
