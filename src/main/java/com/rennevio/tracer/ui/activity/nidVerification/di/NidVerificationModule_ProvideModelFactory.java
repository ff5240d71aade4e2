/*
 * Builds a NidVerificationModel by pulling an ApiInterface from the supplied provider and passing
 * it to the module's provideModel. Nothing here caches, and the component wraps this factory in
 * DoubleCheck so the model is built once.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NidVerificationModule_ProvideModelFactory implements Factory<NidVerificationModel> {
    private final NidVerificationModule module;

    /**
     * Read lazily: the API is fetched only when get() runs, not when the factory is created.
     */
    private final Provider<ApiInterface> apiInterfaceProvider;

    public NidVerificationModule_ProvideModelFactory(
            NidVerificationModule module, Provider<ApiInterface> apiInterfaceProvider) {
        this.module = module;
        this.apiInterfaceProvider = apiInterfaceProvider;
    }

    @Override
    public NidVerificationModel get() {
        return provideModel(module, apiInterfaceProvider.get());
    }

    public static NidVerificationModule_ProvideModelFactory create(
            NidVerificationModule module, Provider<ApiInterface> apiInterfaceProvider) {
        return new NidVerificationModule_ProvideModelFactory(module, apiInterfaceProvider);
    }

    /**
     * A null model from the module turns into a NullPointerException carrying this message.
     */
    public static NidVerificationModel provideModel(NidVerificationModule instance, ApiInterface apiService) {
        return Preconditions.checkNotNull(
                instance.provideModel(apiService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
