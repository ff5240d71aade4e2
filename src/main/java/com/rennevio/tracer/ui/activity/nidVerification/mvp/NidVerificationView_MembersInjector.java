/*
 * Sets NidVerificationView's presenter field from a Provider, either through an injector instance
 * or through the static injectPresenter helper.
 */
package com.rennevio.tracer.ui.activity.nidVerification.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NidVerificationView_MembersInjector implements MembersInjector<NidVerificationView> {
  private final Provider<NidVerificationPresenter> presenterProvider;

  public NidVerificationView_MembersInjector(Provider<NidVerificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NidVerificationView> create(
      Provider<NidVerificationPresenter> presenterProvider) {
    return new NidVerificationView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NidVerificationView instance) {
    // Asks the provider on each call, so whether views share a presenter depends on the provider
    // passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NidVerificationView instance,
      NidVerificationPresenter presenter) {
    // Writes the package-private field directly, which needs this class to share the view's
    // package.
    instance.presenter = presenter;
  }
}
