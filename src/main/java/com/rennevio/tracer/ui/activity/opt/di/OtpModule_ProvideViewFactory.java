/*
 * Creates an OtpView through the module's provideView and null-checks it; get and the static
 * provideView take the same path.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.ui.activity.opt.mvp.OtpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideViewFactory implements Factory<OtpView> {
  private final OtpModule module;

  public OtpModule_ProvideViewFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpView get() {
    // Each get returns a new view, because OtpModule.provideView constructs one per call;
    // DaggerOtpComponent adds caching around this factory.
    return provideView(module);
  }

  public static OtpModule_ProvideViewFactory create(OtpModule module) {
    return new OtpModule_ProvideViewFactory(module);
  }

  public static OtpView provideView(OtpModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
