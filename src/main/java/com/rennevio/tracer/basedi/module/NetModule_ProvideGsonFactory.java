/*
 * Factory that hands NetModule's Gson to the graph; get() and the static provideGson share one
 * path, so the component can call either.
 */
package com.rennevio.tracer.basedi.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the snake_case Gson. Each get() makes a new Gson unless the factory is wrapped.
 */
public final class NetModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetModule module;

  public NetModule_ProvideGsonFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static NetModule_ProvideGsonFactory create(NetModule module) {
    return new NetModule_ProvideGsonFactory(module);
  }

  /**
   * Fails fast with a NullPointerException carrying the message below if the module returns null.
   */
  public static Gson provideGson(NetModule module) {
    return Preconditions.checkNotNull(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
