/*
 * Adapts PhoneModule.providePresenter to a Factory. Each get resolves the schedulers and then the
 * model from their providers, passing both to the module. Java evaluates the arguments left to
 * right, so the schedulers are fetched before the model, and fetching the model may in turn
 * trigger the API interface lookup. The factory itself creates a new presenter on every get;
 * single-instance behaviour comes from the DoubleCheck wrapper in the component.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneModel;
import com.rennevio.tracer.ui.activity.phone.mvp.PhonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneModule_ProvidePresenterFactory implements Factory<PhonePresenter> {
  private final PhoneModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<PhoneModel> phoneModelProvider;

  public PhoneModule_ProvidePresenterFactory(
      PhoneModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PhoneModel> phoneModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.phoneModelProvider = phoneModelProvider;
  }

  @Override
  public PhonePresenter get() {
    // A model provider wrapped in DoubleCheck returns the same model here on each call, even
    // though this factory builds a new presenter each time.
    return providePresenter(module, rxSchedulersProvider.get(), phoneModelProvider.get());
  }

  public static PhoneModule_ProvidePresenterFactory create(
      PhoneModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<PhoneModel> phoneModelProvider) {
    return new PhoneModule_ProvidePresenterFactory(
        module, rxSchedulersProvider, phoneModelProvider);
  }

  /**
   * Static form taking resolved dependencies; a null presenter from the module is rejected with a
   * NullPointerException.
   */
  public static PhonePresenter providePresenter(
      PhoneModule instance, RxSchedulers rxSchedulers, PhoneModel phoneModel) {
    return Preconditions.checkNotNull(
        instance.providePresenter(rxSchedulers, phoneModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
