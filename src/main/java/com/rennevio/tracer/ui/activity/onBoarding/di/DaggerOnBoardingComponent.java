/*
 * Implements OnBoardingComponent by wiring OnBoardingModule's factories to two bindings read from
 * AppComponent. The builder requires both the module and the app component, and the constructor
 * builds every provider once. The module's view, model and presenter are wrapped in DoubleCheck,
 * so each is created at most once per component instance; the scheduler and API interface are
 * fetched from AppComponent on each get. The two inject methods fill the activity's view field and
 * the view's presenter field.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity;
import com.rennevio.tracer.ui.activity.onBoarding.OnBoardingActivity_MembersInjector;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingModel;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingPresenter;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView;
import com.rennevio.tracer.ui.activity.onBoarding.mvp.OnBoardingView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOnBoardingComponent implements OnBoardingComponent {
  private Provider<OnBoardingView> provideViewProvider;

  private Provider<OnBoardingModel> provideModelProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<OnBoardingPresenter> providePresenterProvider;

  private DaggerOnBoardingComponent(OnBoardingModule onBoardingModuleParam,
      AppComponent appComponentParam) {
    initialize(onBoardingModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final OnBoardingModule onBoardingModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first OnBoardingView, so injecting twice from one component yields
    // the same view.
    this.provideViewProvider = DoubleCheck.provider(OnBoardingModule_ProvideViewFactory.create(onBoardingModuleParam));
    // These adapters call AppComponent on each get and reject a null result.
    this.rxSchedulersProvider = new com_rennevio_tracer_basedi_component_AppComponent_rxSchedulers(appComponentParam);
    this.apiInterfaceProvider = new com_rennevio_tracer_basedi_component_AppComponent_apiInterface(appComponentParam);
    // The model provider is built before the presenter provider because the presenter factory
    // takes it as an argument.
    this.provideModelProvider = DoubleCheck.provider(OnBoardingModule_ProvideModelFactory.create(onBoardingModuleParam, apiInterfaceProvider));
    // The presenter, and through it the model, are created lazily on the first get and reused
    // afterwards.
    this.providePresenterProvider = DoubleCheck.provider(OnBoardingModule_ProvidePresenterFactory.create(onBoardingModuleParam, rxSchedulersProvider, provideModelProvider));
  }

  @Override
  public void inject(OnBoardingActivity onBoardingActivity) {
    injectOnBoardingActivity(onBoardingActivity);
  }

  @Override
  public void inject(OnBoardingView view) {
    injectOnBoardingView(view);
  }

  private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
    // Asks the scoped provider, so the first call creates the view and later calls reuse it.
    OnBoardingActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  private OnBoardingView injectOnBoardingView(OnBoardingView instance) {
    // Filling the presenter here is what NidVerificationView-style constructors rely on when they
    // call inject on themselves.
    OnBoardingView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OnBoardingModule onBoardingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder onBoardingModule(OnBoardingModule onBoardingModule) {
      // A null module is rejected at the setter, before build is reached.
      this.onBoardingModule = Preconditions.checkNotNull(onBoardingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OnBoardingComponent build() {
      // build throws if either setter was never called, naming the missing type.
      Preconditions.checkBuilderRequirement(onBoardingModule, OnBoardingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerOnBoardingComponent(onBoardingModule, appComponent);
    }
  }

  private static class com_rennevio_tracer_basedi_component_AppComponent_rxSchedulers implements Provider<RxSchedulers> {
    private final AppComponent appComponent;

    com_rennevio_tracer_basedi_component_AppComponent_rxSchedulers(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      // A null from AppComponent.rxSchedulers() fails here with this message rather than reaching
      // the presenter factory.
      return Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_rennevio_tracer_basedi_component_AppComponent_apiInterface implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    com_rennevio_tracer_basedi_component_AppComponent_apiInterface(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      // Same null check for the API interface, which the model factory consumes.
      return Preconditions.checkNotNull(appComponent.apiInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
