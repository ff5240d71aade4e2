/*
 * Adapts HomeModule.providePresenter to a Provider of HomePresenter. get reads the schedulers and
 * a model from the providers given at creation and passes them to the module, which also creates a
 * fresh CompositeDisposable for each presenter. A null presenter becomes a NullPointerException.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.ui.activity.home.mvp.HomeModel;
import com.rennevio.tracer.ui.activity.home.mvp.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<RxSchedulers> rxSchedulersProvider;

  private final Provider<HomeModel> homeModelProvider;

  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<HomeModel> homeModelProvider) {
    this.module = module;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.homeModelProvider = homeModelProvider;
  }

  @Override
  public HomePresenter get() {
    // When homeModelProvider is the cached provider from DaggerHomeComponent, every presenter
    // built here gets the same model. The schedulers still come from AppComponent on each call.
    return providePresenter(module, rxSchedulersProvider.get(), homeModelProvider.get());
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module,
      Provider<RxSchedulers> rxSchedulersProvider, Provider<HomeModel> homeModelProvider) {
    return new HomeModule_ProvidePresenterFactory(module, rxSchedulersProvider, homeModelProvider);
  }

  public static HomePresenter providePresenter(HomeModule instance, RxSchedulers rxSchedulers,
      HomeModel model) {
    return Preconditions.checkNotNull(instance.providePresenter(rxSchedulers, model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
