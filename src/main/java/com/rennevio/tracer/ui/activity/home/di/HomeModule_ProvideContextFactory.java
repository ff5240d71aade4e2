/*
 * Wraps HomeModule.provideContext as a Provider. get returns the module's stored activity and
 * turns a null activity into a NullPointerException with the given message instead of returning
 * null.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.ui.activity.home.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideContextFactory implements Factory<HomeActivity> {
  private final HomeModule module;

  public HomeModule_ProvideContextFactory(HomeModule module) {
    this.module = module;
  }

  // Nothing is cached here, so each call goes back to the module.
  @Override
  public HomeActivity get() {
    return provideContext(module);
  }

  public static HomeModule_ProvideContextFactory create(HomeModule module) {
    return new HomeModule_ProvideContextFactory(module);
  }

  public static HomeActivity provideContext(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
