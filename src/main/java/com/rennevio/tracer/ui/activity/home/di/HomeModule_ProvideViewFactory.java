/*
 * Adapts HomeModule.provideView to a Provider. Each get asks the module for a new HomeView built
 * on its activity and turns a null result into a NullPointerException with the given message.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.ui.activity.home.mvp.HomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideViewFactory implements Factory<HomeView> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    return provideView(module);
  }

  // Called by DaggerHomeComponent, which wraps the result in DoubleCheck.
  public static HomeModule_ProvideViewFactory create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }

  public static HomeView provideView(HomeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
