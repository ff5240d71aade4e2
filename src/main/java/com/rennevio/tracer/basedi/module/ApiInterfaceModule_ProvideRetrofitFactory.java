/*
 * Creates ApiInterface instances: get() fetches Gson and the OkHttpClient from their providers and
 * calls ApiInterfaceModule.provideRetrofit with them. The factory holds only references; any
 * sharing of the result comes from the caller, such as DaggerAppComponent's DoubleCheck wrapper.
 */
package com.rennevio.tracer.basedi.module;

import com.google.gson.Gson;
import com.rennevio.tracer.network.apiservices.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiInterfaceModule_ProvideRetrofitFactory
    implements Factory<ApiInterface> {
  private final ApiInterfaceModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiInterfaceModule_ProvideRetrofitFactory(
      ApiInterfaceModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiInterface get() {
    // Both dependencies are requested before the module is called, so a failure while building
    // either one surfaces here.
    return provideRetrofit(module, gsonProvider.get(), clientProvider.get());
  }

  public static ApiInterfaceModule_ProvideRetrofitFactory create(
      ApiInterfaceModule module,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiInterfaceModule_ProvideRetrofitFactory(module, gsonProvider, clientProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below instead of
   * being returned.
   */
  public static ApiInterface provideRetrofit(
      ApiInterfaceModule module, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideRetrofit(gson, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
