/*
 * Wires the phone screen's objects from a PhoneModule and an AppComponent gathered by the Builder,
 * building the whole provider graph once in the constructor. The view, model and presenter
 * providers are wrapped in DoubleCheck, so each is created at most once per component instance and
 * then reused. The schedulers and the API interface are fetched from the AppComponent on every
 * request. inject(PhoneActivity) hands the activity its view; inject(PhoneView) hands the view its
 * presenter, whose creation first pulls the model, which in turn pulls the API interface.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity_MembersInjector;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneModel;
import com.rennevio.tracer.ui.activity.phone.mvp.PhonePresenter;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhoneComponent implements PhoneComponent {
  private Provider<ApiInterface> apiInterfaceProvider;

  private Provider<PhoneView> provideViewProvider;

  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<PhoneModel> provideModelProvider;

  private Provider<PhonePresenter> providePresenterProvider;

  private DaggerPhoneComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the provider objects held in these fields at the
   * moment it is created. If the presenter or model line ran before the providers it uses were
   * assigned, it would capture null and fail on its first get.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(PhoneModule_ProvideViewFactory.create(builder.phoneModule));
    // These adapters do no caching; every get calls the AppComponent again, so the result is
    // whatever that component returns each time.
    this.rxSchedulersProvider = new AppComponentRxSchedulersProvider(builder.appComponent);
    this.apiInterfaceProvider = new AppComponentApiInterfaceProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            PhoneModule_ProvideModelFactory.create(builder.phoneModule, apiInterfaceProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            PhoneModule_ProvidePresenterFactory.create(
                builder.phoneModule, rxSchedulersProvider, provideModelProvider));
  }

  @Override
  public void inject(PhoneActivity phoneActivity) {
    injectPhoneActivity(phoneActivity);
  }

  @Override
  public void inject(PhoneView phoneView) {
    injectPhoneView(phoneView);
  }

  private PhoneActivity injectPhoneActivity(PhoneActivity instance) {
    // The first get builds the PhoneView through the module; later injections receive the same
    // instance from DoubleCheck.
    PhoneActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  private PhoneView injectPhoneView(PhoneView instance) {
    // The first get builds the presenter, which triggers the model and then the API interface
    // lookup; injecting a second PhoneView reuses that same presenter.
    PhoneView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with a NullPointerException, and build refuses to run unless
   * both were called.
   */
  public static final class Builder {
    private PhoneModule phoneModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder phoneModule(PhoneModule phoneModule) {
      this.phoneModule = Preconditions.checkNotNull(phoneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PhoneComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when the
      // field is still null.
      Preconditions.checkBuilderRequirement(phoneModule, PhoneModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPhoneComponent(this);
    }
  }

  private static class AppComponentRxSchedulersProvider implements Provider<RxSchedulers> {
    private final AppComponent appComponent;

    AppComponentRxSchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxSchedulers get() {
      // A null from the AppComponent is turned into a NullPointerException carrying this message,
      // rather than being passed on to the presenter factory.
      return Preconditions.checkNotNull(
          appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppComponentApiInterfaceProvider implements Provider<ApiInterface> {
    private final AppComponent appComponent;

    AppComponentApiInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiInterface get() {
      return Preconditions.checkNotNull(
          appComponent.apiInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
