/*
 * Produces OAuthInterface objects from ApiInterfaceModule.provideOAuthClient, which takes only
 * Gson; unlike the other interface factories this one needs no OkHttpClient provider.
 */
package com.rennevio.tracer.basedi.module;

import com.google.gson.Gson;
import com.rennevio.tracer.network.apiservices.OAuthInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiInterfaceModule_ProvideOAuthClientFactory
    implements Factory<OAuthInterface> {
  private final ApiInterfaceModule module;

  private final Provider<Gson> gsonProvider;

  public ApiInterfaceModule_ProvideOAuthClientFactory(
      ApiInterfaceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OAuthInterface get() {
    // Gson is fetched from its provider on each call, and the module's result is returned without
    // being kept.
    return provideOAuthClient(module, gsonProvider.get());
  }

  public static ApiInterfaceModule_ProvideOAuthClientFactory create(
      ApiInterfaceModule module, Provider<Gson> gsonProvider) {
    return new ApiInterfaceModule_ProvideOAuthClientFactory(module, gsonProvider);
  }

  /**
   * Fails with NullPointerException if the module yields null.
   */
  public static OAuthInterface provideOAuthClient(ApiInterfaceModule module, Gson gson) {
    return Preconditions.checkNotNull(
        module.provideOAuthClient(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
