/*
 * Wires the OTP screen's objects. initialize builds providers for the view, model and presenter
 * from an OtpModule, and pulls schedulers and the two API interfaces from the app component.
 * inject(OtpActivity) sets the activity's view, and inject(OtpView) sets the view's presenter. The
 * view, model and presenter are created on first request and then cached for the life of this
 * component. One component therefore yields one of each, and a new component yields new ones.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.opt.OtpActivity_MembersInjector;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpModel;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpPresenter;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpView;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOtpComponent implements OtpComponent {
  private Provider<OtpView> provideViewProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<OAuthInterface> oAuthInterfaceProvider;

  private Provider<OtpModel> provideModelProvider;

  private Provider<OtpPresenter> providePresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked both arguments for null.
   */
  private DaggerOtpComponent(OtpModule otpModuleParam, AppComponent appComponentParam) {
    initialize(otpModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final OtpModule otpModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck wraps the factory: its first get creates the OtpView, and later calls return
    // that same object.
    this.provideViewProvider = DoubleCheck.provider(OtpModule_ProvideViewFactory.create(otpModuleParam));
    // These three app-level providers are not cached here; each get calls the app component again.
    this.rxSchedulersProvider = new AppComponentRxSchedulersProvider(appComponentParam);
    this.apiInterfaceProvider = new AppComponentApiInterfaceProvider(appComponentParam);
    this.oAuthInterfaceProvider = new AppComponentOAuthInterfaceProvider(appComponentParam);
    // Must follow the two interface providers, because the model factory captures them as they are
    // at this point.
    this.provideModelProvider = DoubleCheck.provider(OtpModule_ProvideModelFactory.create(otpModuleParam, apiInterfaceProvider, oAuthInterfaceProvider));
    // Built last because it captures both the schedulers provider and the cached model provider,
    // so the presenter gets the same model the component holds.
    this.providePresenterProvider = DoubleCheck.provider(OtpModule_ProvidePresenterFactory.create(otpModuleParam, rxSchedulersProvider, provideModelProvider));
  }

  @Override
  public void inject(OtpActivity activity) {
    injectOtpActivity(activity);
  }

  @Override
  public void inject(OtpView otpView) {
    injectOtpView(otpView);
  }

  private OtpActivity injectOtpActivity(OtpActivity instance) {
    // Creates the view on the first call; a later inject through the same component receives that
    // same view.
    OtpActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  private OtpView injectOtpView(OtpView instance) {
    // The presenter comes from its cached provider, so every OtpView injected by this component
    // shares one presenter.
    OtpView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OtpModule otpModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null argument fails at once in checkNotNull with NullPointerException, rather than later
     * in build.
     */
    public Builder otpModule(OtpModule otpModule) {
      this.otpModule = Preconditions.checkNotNull(otpModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public OtpComponent build() {
      // Both dependencies are required; a missing one throws IllegalStateException naming the
      // unset class.
      if (otpModule == null) {
        throw new IllegalStateException(OtpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOtpComponent(otpModule, appComponent);
    }
  }

  private static class AppComponentApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    AppComponentApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      // A null from the app component is rejected with NullPointerException carrying this message;
      // the two providers below do the same for their objects.
      return Preconditions.checkNotNull(appComponent.apiInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentOAuthInterfaceProvider implements Provider<OAuthInterface> {
    private final AppComponent appComponent;

    AppComponentOAuthInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OAuthInterface get() {
      return Preconditions.checkNotNull(appComponent.oAuthInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentRxSchedulersProvider implements Provider<RxSchedulers> {
    private final AppComponent appComponent;

    AppComponentRxSchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      return Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
