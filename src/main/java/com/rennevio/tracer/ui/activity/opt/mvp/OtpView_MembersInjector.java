/*
 * Fills OtpView's injected presenter field: injectMembers takes one presenter from the provider
 * per call and assigns it straight to the package-visible field. That is why the field cannot be
 * private.
 */
package com.rennevio.tracer.ui.activity.opt.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpView_MembersInjector implements MembersInjector<OtpView> {

    private final Provider<OtpPresenter> presenterProvider;

    public OtpView_MembersInjector(Provider<OtpPresenter> presenterProvider) {

        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OtpView> create(Provider<OtpPresenter> presenterProvider) {

        return new OtpView_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OtpView instance) {

        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OtpView instance, OtpPresenter presenter) {

        instance.presenter = presenter;
    }
}
