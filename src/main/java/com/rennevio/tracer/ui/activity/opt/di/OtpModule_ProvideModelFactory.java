/*
 * Creates an OtpModel: it resolves an API interface and an OAuth interface from their providers,
 * passes both to the module's provideModel and null-checks the result. The static provideModel can
 * also be called directly with already resolved arguments, which bypasses the providers.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvideModelFactory implements Factory<OtpModel> {
  private final OtpModule module;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<OAuthInterface> oAuthInterfaceProvider;

  public OtpModule_ProvideModelFactory(OtpModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<OAuthInterface> oAuthInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.oAuthInterfaceProvider = oAuthInterfaceProvider;
  }

  @Override
  public OtpModel get() {
    // Both providers are resolved on every get, so whether the interfaces are shared depends on
    // the providers supplied, such as the uncached app-component providers in DaggerOtpComponent.
    return provideModel(module, apiInterfaceProvider.get(), oAuthInterfaceProvider.get());
  }

  public static OtpModule_ProvideModelFactory create(OtpModule module, Provider<ApiInterface> apiInterfaceProvider, Provider<OAuthInterface> oAuthInterfaceProvider) {
    return new OtpModule_ProvideModelFactory(module, apiInterfaceProvider, oAuthInterfaceProvider);
  }

  public static OtpModel provideModel(OtpModule instance, ApiInterface apiInterface, OAuthInterface oAuthInterface) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(apiInterface, oAuthInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
