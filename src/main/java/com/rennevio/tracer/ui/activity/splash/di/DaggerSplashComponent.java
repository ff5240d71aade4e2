/*
 * Builds the splash screen's object graph from a SplashModule and the app-wide AppComponent.
 * initialize wires the providers, and the view, model and presenter are only created on first
 * request. The model and presenter pull the CDN client and the schedulers from AppComponent
 * through two small adapter providers. inject(SplashActivity) hands out the view and
 * inject(SplashView) the presenter. The presenter, and with it the model and the CDN client, is
 * therefore built only when the view is injected.
 */
package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.ui.activity.splash.SplashActivity_MembersInjector;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashModel;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashPresenter;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashView;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the splash graph: the view, model and presenter are each made once per component
 * instance.
 */
public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashView> provideViewProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<CdnInterface> cdnInterfaceProvider;

  private Provider<SplashModel> provideModelProvider;

  private Provider<SplashPresenter> providePresenterProvider;

  private DaggerSplashComponent(SplashModule splashModuleParam, AppComponent appComponentParam) {
    initialize(splashModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: create stores the provider fields as they are at that moment. The schedulers
   * and CDN providers must be assigned before the model and presenter factories are built, or
   * those factories would hold null.
   */
  private void initialize(final SplashModule splashModuleParam, final AppComponent appComponentParam) {
    this.provideViewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(splashModuleParam));
    // This provider and the CDN one call AppComponent on every get without caching. The
    // DoubleCheck wrappers on the model and presenter make each such call happen at most once per
    // component.
    this.rxSchedulersProvider = new RxSchedulersProvider(appComponentParam);
    this.cdnInterfaceProvider = new CdnInterfaceProvider(appComponentParam);
    this.provideModelProvider = DoubleCheck.provider(SplashModule_ProvideModelFactory.create(splashModuleParam, cdnInterfaceProvider));
    this.providePresenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, rxSchedulersProvider, provideModelProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // Repeated calls on one component give each activity the same view instance.
    SplashActivity_MembersInjector.injectView(splashActivity, provideViewProvider.get());
  }

  @Override
  public void inject(SplashView splashView) {
    SplashView_MembersInjector.injectPresenter(splashView, providePresenterProvider.get());
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // Null is rejected here, at the setter call, not later at build time.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both modules are required, and build fails at once if either setter was skipped, rather than
     * on first injection.
     */
    public SplashComponent build() {
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(splashModule, appComponent);
    }
  }

  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final AppComponent appComponent;

    RxSchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      // A null from AppComponent throws here with this message instead of reaching the model or
      // presenter.
      return Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CdnInterfaceProvider implements Provider<CdnInterface> {
    private final AppComponent appComponent;

    CdnInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CdnInterface get() {
      return Preconditions.checkNotNull(appComponent.cdnInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
