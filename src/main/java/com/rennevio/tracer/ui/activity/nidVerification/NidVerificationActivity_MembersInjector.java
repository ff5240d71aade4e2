/*
 * Fills NidVerificationActivity's public view field for Dagger member injection. injectMembers
 * pulls one view from the provider per call. The static injectView performs the same assignment
 * for callers that already hold a view, as the screen's component does.
 */
package com.rennevio.tracer.ui.activity.nidVerification;

import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NidVerificationActivity_MembersInjector implements MembersInjector<NidVerificationActivity> {
  private final Provider<NidVerificationView> viewProvider;

  public NidVerificationActivity_MembersInjector(Provider<NidVerificationView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<NidVerificationActivity> create(Provider<NidVerificationView> viewProvider) {
    return new NidVerificationActivity_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(NidVerificationActivity instance) {
    injectView(instance, viewProvider.get());
  }

  public static void injectView(NidVerificationActivity instance, NidVerificationView view) {
    instance.view = view;
  }
}
