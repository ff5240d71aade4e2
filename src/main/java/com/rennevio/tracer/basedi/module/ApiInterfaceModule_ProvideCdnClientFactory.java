/*
 * Supplies CdnInterface instances by pulling Gson and OkHttpClient from their providers and
 * passing them to ApiInterfaceModule.provideCdnClient. The factory keeps no result, so each get()
 * returns a new interface unless the caller wraps it, as DaggerAppComponent does with DoubleCheck.
 */
package com.rennevio.tracer.basedi.module;

import com.google.gson.Gson;
import com.rennevio.tracer.network.apiservices.CdnInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiInterfaceModule_ProvideCdnClientFactory
    implements Factory<CdnInterface> {
  private final ApiInterfaceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiInterfaceModule_ProvideCdnClientFactory(
      ApiInterfaceModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public CdnInterface get() {
    // Dependencies are resolved on every call; when the providers are DoubleCheck-wrapped, they
    // hand back their kept Gson and client.
    return provideCdnClient(module, gsonProvider.get(), clientProvider.get());
  }

  public static ApiInterfaceModule_ProvideCdnClientFactory create(
      ApiInterfaceModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiInterfaceModule_ProvideCdnClientFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Throws NullPointerException with this message if the module returns null, so callers never
   * receive a null interface.
   */
  public static CdnInterface provideCdnClient(
      ApiInterfaceModule module, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideCdnClient(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
