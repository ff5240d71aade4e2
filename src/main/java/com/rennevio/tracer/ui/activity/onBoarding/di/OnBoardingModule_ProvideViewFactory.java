/*
 * Adapts OnBoardingModule.provideView to a Factory, creating a view on every get and rejecting
 * null.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingModule_ProvideViewFactory implements Factory<OnBoardingView> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideViewFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingView get() {
    // Each call builds a new view; single-instance behaviour comes from DoubleCheck in the
    // component.
    return provideView(module);
  }

  public static OnBoardingModule_ProvideViewFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideViewFactory(module);
  }

  public static OnBoardingView provideView(OnBoardingModule instance) {
    // A null view from the module throws here with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
