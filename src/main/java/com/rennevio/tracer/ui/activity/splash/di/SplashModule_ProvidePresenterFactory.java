/*
 * Adapts SplashModule.providePresenter to Dagger's Factory. get asks the schedulers provider, then
 * the model provider, then the module. Calling it can therefore build a model and fetch a CDN
 * client along the way. Each call makes a new presenter with its own disposable container unless
 * the caller caches the result, and a null presenter throws with the message below.
 */
package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashModel;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<SplashModel> modelProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashPresenter get() {
    // Java evaluates the arguments left to right, so the schedulers are fetched before the model.
    return providePresenter(module, rxSchedulersProvider.get(), modelProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<SplashModel> modelProvider) {
    return new SplashModule_ProvidePresenterFactory(module, rxSchedulersProvider, modelProvider);
  }

  public static SplashPresenter providePresenter(SplashModule instance,
      RxSchedulers rxSchedulers, SplashModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(rxSchedulers, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
