/*
 * Adapts HomeModule.provideModel to a Provider of HomeModel. get pulls a CdnInterface and a
 * ContagionInterface from the two providers given at creation, passes them to the module, and
 * rejects a null model with a NullPointerException. Without caching outside this class, each get
 * builds a new HomeModel.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.ui.activity.home.mvp.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvideModelFactory implements Factory<HomeModel> {
  private final HomeModule module;

  private final Provider<CdnInterface> apiInterfaceProvider;

  private final Provider<ContagionInterface> contagionInterfaceProvider;

  public HomeModule_ProvideModelFactory(HomeModule module,
      Provider<CdnInterface> apiInterfaceProvider,
      Provider<ContagionInterface> contagionInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.contagionInterfaceProvider = contagionInterfaceProvider;
  }

  @Override
  public HomeModel get() {
    // Both dependency providers are read on every call, CDN first and then contagion. Their own
    // caching, or lack of it, decides whether each model receives the same interface objects.
    return provideModel(module, apiInterfaceProvider.get(), contagionInterfaceProvider.get());
  }

  public static HomeModule_ProvideModelFactory create(HomeModule module,
      Provider<CdnInterface> apiInterfaceProvider,
      Provider<ContagionInterface> contagionInterfaceProvider) {
    return new HomeModule_ProvideModelFactory(module, apiInterfaceProvider, contagionInterfaceProvider);
  }

  public static HomeModel provideModel(HomeModule instance, CdnInterface apiInterface,
      ContagionInterface contagionInterface) {
    return Preconditions.checkNotNull(instance.provideModel(apiInterface, contagionInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
