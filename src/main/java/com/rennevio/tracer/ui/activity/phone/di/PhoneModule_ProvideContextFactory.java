/*
 * Adapts PhoneModule.provideContext to a Factory. get calls the module on every request with no
 * caching of its own, and a null result raises a NullPointerException.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.ui.activity.phone.PhoneActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneModule_ProvideContextFactory implements Factory<PhoneActivity> {
  private final PhoneModule module;

  public PhoneModule_ProvideContextFactory(PhoneModule module) {
    this.module = module;
  }

  @Override
  public PhoneActivity get() {
    return provideContext(module);
  }

  public static PhoneModule_ProvideContextFactory create(PhoneModule module) {
    return new PhoneModule_ProvideContextFactory(module);
  }

  /**
   * Static form, callable without a factory instance; the factory's get delegates to it.
   */
  public static PhoneActivity provideContext(PhoneModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
