/*
 * Factory that supplies the graph's RxSchedulers from RxModule; get() delegates to the static
 * method, so the component can use either the instance form or the static form.
 */
package com.rennevio.tracer.basedi.module;

import com.rennevio.tracer.baserx.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the schedulers; every call returns a new AppRxSchedulers.
 */
public final class RxModule_ProvideRxSchedulersFactory implements Factory<RxSchedulers> {
  private final RxModule module;

  public RxModule_ProvideRxSchedulersFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public RxSchedulers get() {
    return provideRxSchedulers(module);
  }

  public static RxModule_ProvideRxSchedulersFactory create(RxModule module) {
    return new RxModule_ProvideRxSchedulersFactory(module);
  }

  /**
   * Throws NullPointerException with the message below when the module returns null, instead of
   * injecting null.
   */
  public static RxSchedulers provideRxSchedulers(RxModule module) {
    return Preconditions.checkNotNull(
        module.provideRxSchedulers(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
