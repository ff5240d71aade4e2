/*
 * Builds ContagionInterface objects for the component: get() resolves Gson and OkHttpClient from
 * the providers given at creation and hands them to ApiInterfaceModule.provideContagionClient. No
 * result is kept here, so each get() yields a new instance unless the provider is wrapped in a
 * caching layer.
 */
package com.rennevio.tracer.basedi.module;

import com.google.gson.Gson;
import com.rennevio.tracer.network.apiservices.ContagionInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiInterfaceModule_ProvideContagionClientFactory
    implements Factory<ContagionInterface> {
  private final ApiInterfaceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiInterfaceModule_ProvideContagionClientFactory(
      ApiInterfaceModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ContagionInterface get() {
    return provideContagionClient(module, gsonProvider.get(), clientProvider.get());
  }

  /**
   * Static creation point used by the component; it only stores the three references and calls
   * none of them yet, so the providers may be built lazily.
   */
  public static ApiInterfaceModule_ProvideContagionClientFactory create(
      ApiInterfaceModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiInterfaceModule_ProvideContagionClientFactory(module, gsonProvider, clientProvider);
  }

  /**
   * Usable without a factory instance; a null from the module becomes a NullPointerException
   * carrying the message below.
   */
  public static ContagionInterface provideContagionClient(
      ApiInterfaceModule module, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideContagionClient(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
