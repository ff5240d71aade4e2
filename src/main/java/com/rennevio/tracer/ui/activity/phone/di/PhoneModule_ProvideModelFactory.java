/*
 * Adapts PhoneModule.provideModel to a Factory. Each get first resolves an ApiInterface from the
 * supplied provider, then asks the module to build a model from it. The factory keeps no instance;
 * DaggerPhoneComponent wraps it in DoubleCheck to get one model per component.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneModule_ProvideModelFactory implements Factory<PhoneModel> {
  private final PhoneModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public PhoneModule_ProvideModelFactory(
      PhoneModule module, Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PhoneModel get() {
    return provideModel(module, apiInterfaceProvider.get());
  }

  public static PhoneModule_ProvideModelFactory create(
      PhoneModule module, Provider<ApiInterface> apiInterfaceProvider) {
    return new PhoneModule_ProvideModelFactory(module, apiInterfaceProvider);
  }

  /**
   * Static entry point that takes an already resolved ApiInterface. If the module returns null,
   * this throws a NullPointerException with the message below instead of returning.
   */
  public static PhoneModel provideModel(PhoneModule instance, ApiInterface apiInterface) {
    return Preconditions.checkNotNull(
        instance.provideModel(apiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
