/*
 * Adapts OnBoardingModule.provideContext to a Factory, calling the module on every get and
 * rejecting a null activity.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingModule_ProvideContextFactory implements Factory<OnBoardingActivity> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvideContextFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingActivity get() {
    // No caching happens here; any reuse comes from a wrapping provider.
    return provideContext(module);
  }

  public static OnBoardingModule_ProvideContextFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvideContextFactory(module);
  }

  public static OnBoardingActivity provideContext(OnBoardingModule instance) {
    // A module built with a null activity fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
