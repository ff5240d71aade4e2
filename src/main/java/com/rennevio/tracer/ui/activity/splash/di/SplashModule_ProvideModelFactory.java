/*
 * Adapts SplashModule.provideModel to Dagger's Factory. get pulls a CDN client from its provider
 * and passes it to the module. Each get therefore builds a new model unless the caller caches it,
 * as the splash component does with DoubleCheck. A null model throws with the message below.
 */
package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideModelFactory implements Factory<SplashModel> {
  private final SplashModule module;

  private final Provider<CdnInterface> cdnInterfaceProvider;

  public SplashModule_ProvideModelFactory(SplashModule module,
      Provider<CdnInterface> cdnInterfaceProvider) {
    this.module = module;
    this.cdnInterfaceProvider = cdnInterfaceProvider;
  }

  @Override
  public SplashModel get() {
    return provideModel(module, cdnInterfaceProvider.get());
  }

  public static SplashModule_ProvideModelFactory create(SplashModule module,
      Provider<CdnInterface> cdnInterfaceProvider) {
    return new SplashModule_ProvideModelFactory(module, cdnInterfaceProvider);
  }

  public static SplashModel provideModel(SplashModule instance, CdnInterface cdnInterface) {
    return Preconditions.checkNotNull(instance.provideModel(cdnInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
