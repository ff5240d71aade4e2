/*
 * Builds the home screen's object graph. A HomeModule and an AppComponent go into the Builder,
 * build() hands them to initialize to wire the providers, and the two inject methods then write
 * the view or the presenter into a HomeActivity or a HomeView. The view, model and presenter
 * providers are wrapped by DoubleCheck, so each object is created once per component and then
 * reused. The scheduler and network-interface providers ask AppComponent again on every get.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.HomeActivity_MembersInjector;
import com.rennevio.tracer.ui.activity.home.mvp.HomeModel;
import com.rennevio.tracer.ui.activity.home.mvp.HomePresenter;
import com.rennevio.tracer.ui.activity.home.mvp.HomeView;
import com.rennevio.tracer.ui.activity.home.mvp.HomeView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<RxSchedulers> rxSchedulersProvider;

  private Provider<CdnInterface> cdnInterfaceProvider;

  private Provider<ContagionInterface> contagionInterfaceProvider;

  private Provider<HomeModel> provideModelProvider;

  private Provider<HomePresenter> providePresenterProvider;

  private Provider<HomeView> provideViewProvider;

  // Private so that instances come only from Builder.build(), which has already checked that both
  // arguments are present.
  private DaggerHomeComponent(HomeModule homeModuleParam, AppComponent appComponentParam) {
    initialize(homeModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HomeModule homeModuleParam, AppComponent appComponentParam) {
    // Nothing is built yet: DoubleCheck calls the factory on the first get and returns that same
    // HomeView on every later call.
    this.provideViewProvider = DoubleCheck.provider(HomeModule_ProvideViewFactory.create(homeModuleParam));
    this.rxSchedulersProvider = new RxSchedulersProvider(appComponentParam);
    this.cdnInterfaceProvider = new CdnInterfaceProvider(appComponentParam);
    this.contagionInterfaceProvider = new ContagionInterfaceProvider(appComponentParam);
    this.provideModelProvider = DoubleCheck.provider(HomeModule_ProvideModelFactory.create(homeModuleParam, cdnInterfaceProvider, contagionInterfaceProvider));
    this.providePresenterProvider = DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(homeModuleParam, rxSchedulersProvider, provideModelProvider));
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(HomeView homeView) {
    injectHomeView(homeView);
  }

  // Returns the instance it was given after setting its view. The view comes from the cached
  // provider, so repeated injections share one HomeView.
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    HomeActivity_MembersInjector.injectView(instance, provideViewProvider.get());
    return instance;
  }

  private HomeView injectHomeView(HomeView instance) {
    HomeView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule homeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.checkNotNull(homeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called; the
     * setters themselves already reject null with a NullPointerException.
     */
    public HomeComponent build() {
      Preconditions.checkBuilderRequirement(homeModule, HomeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(homeModule, appComponent);
    }
  }

  private static class RxSchedulersProvider implements Provider<RxSchedulers> {
    private final AppComponent appComponent;

    RxSchedulersProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent on every call without caching and turns a null result into a
     * NullPointerException with the given message.
     */
    @Override
    public RxSchedulers get() {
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

  private static class ContagionInterfaceProvider implements Provider<ContagionInterface> {
    private final AppComponent appComponent;

    ContagionInterfaceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ContagionInterface get() {
      return Preconditions.checkNotNull(appComponent.contagionInterface(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
