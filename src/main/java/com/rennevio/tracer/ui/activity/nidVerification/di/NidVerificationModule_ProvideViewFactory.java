/*
 * Provides the NidVerification view by delegating to the module's provideView, throwing
 * NullPointerException with a message if that returns null. Every get() yields a new view, and the
 * component's DoubleCheck wrapper is what keeps it single.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NidVerificationModule_ProvideViewFactory implements Factory<NidVerificationView> {
    private final NidVerificationModule module;

    public NidVerificationModule_ProvideViewFactory(NidVerificationModule module) {
        this.module = module;
    }

    @Override
    public NidVerificationView get() {
        return provideView(module);
    }

    public static NidVerificationModule_ProvideViewFactory create(NidVerificationModule module) {
        return new NidVerificationModule_ProvideViewFactory(module);
    }

    public static NidVerificationView provideView(NidVerificationModule instance) {
        return Preconditions.checkNotNull(
                instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
