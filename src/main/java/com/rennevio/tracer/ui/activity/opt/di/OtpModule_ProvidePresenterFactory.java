/*
 * Creates an OtpPresenter: it resolves schedulers and a model from their providers, hands them to
 * the module's providePresenter and null-checks the result. No caching happens here, so each get
 * yields a new presenter unless the caller wraps this factory.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpModel;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtpModule_ProvidePresenterFactory implements Factory<OtpPresenter> {
  private final OtpModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<OtpModel> otpModelProvider;

  public OtpModule_ProvidePresenterFactory(OtpModule module, Provider<RxSchedulers> rxSchedulersProvider, Provider<OtpModel> otpModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.otpModelProvider = otpModelProvider;
  }

  @Override
  public OtpPresenter get() {
    // Resolves both providers on each call; in DaggerOtpComponent the model provider is cached, so
    // any presenter built there receives the same model.
    return providePresenter(module, rxSchedulersProvider.get(), otpModelProvider.get());
  }

  public static OtpModule_ProvidePresenterFactory create(OtpModule module, Provider<RxSchedulers> rxSchedulersProvider, Provider<OtpModel> otpModelProvider) {
    return new OtpModule_ProvidePresenterFactory(module, rxSchedulersProvider, otpModelProvider);
  }

  public static OtpPresenter providePresenter(OtpModule instance, RxSchedulers rxSchedulers, OtpModel model) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePresenter(rxSchedulers, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
