/*
 * Supplies the OtpActivity held by an OtpModule; get delegates to the static provideContext, which
 * calls the module and null-checks its result.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.ui.activity.opt.OtpActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtpModule_ProvideContextFactory implements Factory<OtpActivity> {
  private final OtpModule module;

  public OtpModule_ProvideContextFactory(OtpModule module) {
    this.module = module;
  }

  @Override
  public OtpActivity get() {
    return provideContext(module);
  }

  public static OtpModule_ProvideContextFactory create(OtpModule module) {
    return new OtpModule_ProvideContextFactory(module);
  }

  public static OtpActivity provideContext(OtpModule instance) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
