/*
 * Adapts SplashModule.provideView to Dagger's Factory. Each get builds a new SplashView around the
 * module's activity, and the splash component wraps this in DoubleCheck so only the first view is
 * kept. A null result throws.
 */
package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.ui.activity.splash.mvp.SplashView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvideViewFactory implements Factory<SplashView> {
  private final SplashModule module;

  public SplashModule_ProvideViewFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashView get() {
    return provideView(module);
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module) {
    return new SplashModule_ProvideViewFactory(module);
  }

  public static SplashView provideView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
