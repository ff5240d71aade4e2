/*
 * Adapts OnBoardingModule.provideModel to a Factory, resolving the API interface from its provider
 * on every get and rejecting a null model.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvideModelFactory implements Factory<OnBoardingModel> {
  private final OnBoardingModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public OnBoardingModule_ProvideModelFactory(OnBoardingModule module,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public OnBoardingModel get() {
    // The API interface is fetched at call time, so each get may see a fresh value from
    // AppComponent.
    return provideModel(module, apiInterfaceProvider.get());
  }

  public static OnBoardingModule_ProvideModelFactory create(OnBoardingModule module,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new OnBoardingModule_ProvideModelFactory(module, apiInterfaceProvider);
  }

  public static OnBoardingModel provideModel(OnBoardingModule instance,
      ApiInterface apiInterface) {
    // The static form lets callers that already hold an API interface build a model without a
    // provider; a null result throws.
    return Preconditions.checkNotNull(instance.provideModel(apiInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
