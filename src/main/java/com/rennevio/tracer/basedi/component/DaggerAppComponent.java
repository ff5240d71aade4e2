/*
 * Implements AppComponent by wiring the module provider methods into a chain of providers when the
 * component is constructed, so no object is built until it is first requested. Every provider set
 * up in initialize() except the one holding the Application is wrapped in DoubleCheck, which keeps
 * the first result and returns it for the life of this component. The OkHttpClient, for example,
 * is built once and shared by the main, contagion and CDN interfaces, while the OAuth interface is
 * given only Gson. Instances come from builder(), which supplies fresh modules and the required
 * Application.
 */
package com.rennevio.tracer.basedi.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.rennevio.tracer.App;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule_ProvideCdnClientFactory;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule_ProvideContagionClientFactory;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule_ProvideOAuthClientFactory;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule_ProvideRetrofitFactory;
import com.rennevio.tracer.basedi.module.NetModule;
import com.rennevio.tracer.basedi.module.NetModule_ProvideCacheFactory;
import com.rennevio.tracer.basedi.module.NetModule_ProvideGsonFactory;
import com.rennevio.tracer.basedi.module.NetModule_ProvideHttpClientFactory;
import com.rennevio.tracer.basedi.module.NetModule_ProvideMqttAndroidClientFactory;
import com.rennevio.tracer.basedi.module.RxModule;
import com.rennevio.tracer.basedi.module.RxModule_ProvideRxSchedulersFactory;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.service.ContactUpdateService;
import com.rennevio.tracer.service.ContactUpdateService_MembersInjector;

import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<MqttAndroidClient> provideMqttAndroidClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<ApiInterface> provideRetrofitProvider;

  private Provider<OAuthInterface> provideOAuthClientProvider;

  private Provider<ContagionInterface> provideContagionClientProvider;

  private Provider<CdnInterface> provideCdnClientProvider;

  /**
   * Kept only for rxSchedulers(), which asks the module directly instead of going through a
   * caching provider.
   */
  private final RxModule rxModule;

  /**
   * Private, so construction has to go through Builder, which checks that an Application was
   * supplied.
   */
  private DaggerAppComponent(NetModule netModule, RxModule rxModuleParam, ApiInterfaceModule apiInterfaceModule, Application application) {
    this.rxModule = rxModuleParam;
    initialize(netModule, rxModuleParam, apiInterfaceModule, application);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Built from two empty maps, so the returned injector has no per-class injectors registered; a
   * new one is made on every call.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final NetModule netModule, final RxModule rxModuleParam, final ApiInterfaceModule apiInterfaceModule, final Application application) {
    // Holds the given Application and returns that same instance each time, so later providers can
    // depend on it.
    this.applicationProvider = InstanceFactory.create(application);

    // DoubleCheck keeps the first result, so every ContactUpdateService injected by this component
    // gets the same MqttAndroidClient and therefore the same client id.
    this.provideMqttAndroidClientProvider = DoubleCheck.provider(NetModule_ProvideMqttAndroidClientFactory.create(netModule, applicationProvider));

    this.provideGsonProvider = DoubleCheck.provider(NetModule_ProvideGsonFactory.create(netModule));

    this.provideCacheProvider = DoubleCheck.provider(NetModule_ProvideCacheFactory.create(netModule, applicationProvider));

    // Context is bound to the Application instance
    this.provideContextProvider = DoubleCheck.provider((Provider) applicationProvider);

    // Order matters here: the cache and context providers must already be assigned because the
    // factory stores references to them, and the interface providers below in turn take this one.
    this.provideHttpClientProvider = DoubleCheck.provider(NetModule_ProvideHttpClientFactory.create(netModule, provideCacheProvider, provideContextProvider));

    this.provideRetrofitProvider = DoubleCheck.provider(ApiInterfaceModule_ProvideRetrofitFactory.create(apiInterfaceModule, provideGsonProvider, provideHttpClientProvider));

    // Unlike the other three interfaces, the OAuth client is not handed the shared OkHttpClient,
    // only Gson.
    this.provideOAuthClientProvider = DoubleCheck.provider(ApiInterfaceModule_ProvideOAuthClientFactory.create(apiInterfaceModule, provideGsonProvider));

    this.provideContagionClientProvider = DoubleCheck.provider(ApiInterfaceModule_ProvideContagionClientFactory.create(apiInterfaceModule, provideGsonProvider, provideHttpClientProvider));

    this.provideCdnClientProvider = DoubleCheck.provider(ApiInterfaceModule_ProvideCdnClientFactory.create(apiInterfaceModule, provideGsonProvider, provideHttpClientProvider));
  }

  @Override
  public void inject(App app) {
  }

  @Override
  public void inject(ContactUpdateService contactUpdateService) {
    injectContactUpdateService(contactUpdateService);
  }

  @Override
  public void inject(DaggerApplication daggerApplication) {
    injectDaggerApplication(daggerApplication);
  }

  /**
   * Not cached: each call goes back to RxModule_ProvideRxSchedulersFactory with the stored module,
   * unlike the accessors below, which return a kept instance.
   */
  @Override
  public RxSchedulers rxSchedulers() {
    return RxModule_ProvideRxSchedulersFactory.provideRxSchedulers(rxModule);
  }

  @Override
  public ApiInterface apiInterface() {
    // The first call to any of these accessors builds the Gson and OkHttpClient it needs; later
    // calls return the same interface object.
    return provideRetrofitProvider.get();
  }

  @Override
  public OAuthInterface oAuthInterface() {
    return provideOAuthClientProvider.get();
  }

  @Override
  public ContagionInterface contagionInterface() {
    return provideContagionClientProvider.get();
  }

  @Override
  public CdnInterface cdnInterface() {
    return provideCdnClientProvider.get();
  }

  /**
   * Sets the service's MQTT client field from the shared cached client, building that client on
   * first use.
   */
  private ContactUpdateService injectContactUpdateService(ContactUpdateService instance) {
    ContactUpdateService_MembersInjector.injectMqttAndroidClient(instance, provideMqttAndroidClientProvider.get());
    return instance;
  }

  /**
   * Gives DaggerApplication an injector with no registrations; a fresh one is built on each call.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Collects the one required input; the modules have no-argument constructors and are created in
   * build().
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException instead of failing later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes new module instances, so two components share no kept objects, not
      // even the NetModule authenticator.
      return new DaggerAppComponent(new NetModule(), new RxModule(), new ApiInterfaceModule(), application);
    }
  }
}
