/*
 * Builds the OkHttpClient for the component by resolving the Cache and Context providers and
 * calling NetModule.provideHttpClient. Each get() makes a new client with its own interceptor
 * chain; only the component's caching wrapper makes one client shared.
 */
package com.rennevio.tracer.basedi.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideHttpClientFactory
    implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideHttpClientFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Cache is requested before Context; with caching providers both come back as the same objects
    // on every call.
    return provideHttpClient(module, cacheProvider.get(), contextProvider.get());
  }

  public static NetModule_ProvideHttpClientFactory create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Context> contextProvider) {
    return new NetModule_ProvideHttpClientFactory(module, cacheProvider, contextProvider);
  }

  /**
   * A null from the module fails here with NullPointerException.
   */
  public static OkHttpClient provideHttpClient(NetModule module, Cache cache, Context context) {
    return Preconditions.checkNotNull(
        module.provideHttpClient(cache, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
