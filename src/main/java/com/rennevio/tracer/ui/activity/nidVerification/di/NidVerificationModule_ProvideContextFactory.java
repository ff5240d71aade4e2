/*
 * Exposes the module's stored activity through the Provider interface. get() forwards to the
 * static provideContext, which calls the module and throws NullPointerException with the given
 * message if it returns null.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NidVerificationModule_ProvideContextFactory implements Factory<NidVerificationActivity> {
    private final NidVerificationModule module;

    public NidVerificationModule_ProvideContextFactory(NidVerificationModule module) {
        this.module = module;
    }

    @Override
    public NidVerificationActivity get() {
        return provideContext(module);
    }

    public static NidVerificationModule_ProvideContextFactory create(
            NidVerificationModule module) {
        return new NidVerificationModule_ProvideContextFactory(module);
    }

    /**
     * The static form lets callers obtain the activity without a factory instance. Nothing is
     * cached, so each call asks the module again.
     */
    public static NidVerificationActivity provideContext(NidVerificationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
