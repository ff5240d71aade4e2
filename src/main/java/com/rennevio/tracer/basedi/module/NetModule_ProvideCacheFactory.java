/*
 * Wraps NetModule.provideCache for the component: get() obtains the Application from its provider
 * and returns the module's Cache, which the component keeps so one Cache serves the shared HTTP
 * client.
 */
package com.rennevio.tracer.basedi.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideCacheFactory
    implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideCacheFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideCache(module, applicationProvider.get());
  }

  public static NetModule_ProvideCacheFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideCacheFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static Cache provideCache(NetModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideCache(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
