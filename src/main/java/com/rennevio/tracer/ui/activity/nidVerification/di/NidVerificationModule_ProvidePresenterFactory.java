/*
 * Builds a NidVerificationPresenter from the module, resolving RxSchedulers and the model through
 * the two providers on each get(). Both values flow into the static providePresenter, which
 * delegates to the module and rejects a null result. Caching is left to the caller: in
 * DaggerNidVerificationComponent the model provider is memoized, so the presenter reuses the
 * shared model instead of building its own.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationModel;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NidVerificationModule_ProvidePresenterFactory implements Factory<NidVerificationPresenter> {
    private final NidVerificationModule module;

    private final Provider<RxSchedulers> rxSchedulersProvider;

    private final Provider<NidVerificationModel> nidVerificationModelProvider;

    public NidVerificationModule_ProvidePresenterFactory(
            NidVerificationModule module,
            Provider<RxSchedulers> rxSchedulersProvider,
            Provider<NidVerificationModel> nidVerificationModelProvider) {
        this.module = module;
        this.rxSchedulersProvider = rxSchedulersProvider;
        this.nidVerificationModelProvider = nidVerificationModelProvider;
    }

    @Override
    public NidVerificationPresenter get() {
        // Java evaluates arguments left to right, so schedulers are resolved first, and if that
        // lookup throws, this call never builds the model.
        return providePresenter(module, rxSchedulersProvider.get(), nidVerificationModelProvider.get());
    }

    public static NidVerificationModule_ProvidePresenterFactory create(
            NidVerificationModule module,
            Provider<RxSchedulers> rxSchedulersProvider,
            Provider<NidVerificationModel> nidVerificationModelProvider) {
        return new NidVerificationModule_ProvidePresenterFactory(
                module, rxSchedulersProvider, nidVerificationModelProvider);
    }

    /**
     * Each call produces a distinct presenter with its own CompositeDisposable, since the module
     * creates both anew.
     */
    public static NidVerificationPresenter providePresenter(
            NidVerificationModule instance, RxSchedulers rxSchedulers, NidVerificationModel nidVerificationModel) {
        return Preconditions.checkNotNull(
                instance.providePresenter(rxSchedulers, nidVerificationModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
