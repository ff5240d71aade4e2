/*
 * Adapts PhoneModule.provideView to a Factory. get asks the module for a view on every call, and
 * the static method turns a null result into a NullPointerException.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneModule_ProvideViewFactory implements Factory<PhoneView> {
  private final PhoneModule module;

  public PhoneModule_ProvideViewFactory(PhoneModule module) {
    this.module = module;
  }

  @Override
  public PhoneView get() {
    return provideView(module);
  }

  public static PhoneModule_ProvideViewFactory create(PhoneModule module) {
    return new PhoneModule_ProvideViewFactory(module);
  }

  public static PhoneView provideView(PhoneModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
