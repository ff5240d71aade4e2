/*
 * Fills PhoneActivity's view field: injectMembers asks the provider for a PhoneView on each call
 * and passes it to injectView, which assigns the field directly.
 */
package com.rennevio.tracer.ui.activity.phone;

import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneActivity_MembersInjector implements MembersInjector<PhoneActivity> {
  private final Provider<PhoneView> viewProvider;

  public PhoneActivity_MembersInjector(Provider<PhoneView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<PhoneActivity> create(Provider<PhoneView> viewProvider) {
    return new PhoneActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(PhoneActivity instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(PhoneActivity instance, PhoneView view) {
    instance.view = view;
  }
}
