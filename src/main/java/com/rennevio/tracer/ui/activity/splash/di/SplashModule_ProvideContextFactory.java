/*
 * Wraps SplashModule.provideContext as a Dagger Factory. get, create and the static provideContext
 * all lead to the module's activity. A null activity throws with the message below instead of
 * being handed out.
 */
package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.ui.activity.splash.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity binding; the component does not use it.
 */
public final class SplashModule_ProvideContextFactory implements Factory<SplashActivity> {
  private final SplashModule module;

  public SplashModule_ProvideContextFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashActivity get() {
    return provideContext(module);
  }

  public static SplashModule_ProvideContextFactory create(SplashModule module) {
    return new SplashModule_ProvideContextFactory(module);
  }

  public static SplashActivity provideContext(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
