/*
 * Adapts OnBoardingModule.providePresenter to a Factory, resolving the scheduler and model from
 * their providers on every get and rejecting a null presenter. In DaggerOnBoardingComponent the
 * model provider is scoped, so repeated gets reuse one model even though this factory itself
 * caches nothing.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingModel;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidePresenterFactory implements Factory<OnBoardingPresenter> {
  private final OnBoardingModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<OnBoardingModel> onBoardingModelProvider;

  public OnBoardingModule_ProvidePresenterFactory(OnBoardingModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<OnBoardingModel> onBoardingModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.onBoardingModelProvider = onBoardingModelProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    // Scheduler is fetched before model; each get also builds a new CompositeDisposable inside the
    // module.
    return providePresenter(module, rxSchedulersProvider.get(), onBoardingModelProvider.get());
  }

  public static OnBoardingModule_ProvidePresenterFactory create(OnBoardingModule module,
      Provider<RxSchedulers> rxSchedulersProvider,
      Provider<OnBoardingModel> onBoardingModelProvider) {
    return new OnBoardingModule_ProvidePresenterFactory(module, rxSchedulersProvider, onBoardingModelProvider);
  }

  public static OnBoardingPresenter providePresenter(OnBoardingModule instance,
      RxSchedulers rxSchedulers, OnBoardingModel onBoardingModel) {
    // A null presenter from the module throws with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providePresenter(rxSchedulers, onBoardingModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
