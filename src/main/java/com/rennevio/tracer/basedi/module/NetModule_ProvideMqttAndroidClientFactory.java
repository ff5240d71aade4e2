/*
 * Creates MqttAndroidClient objects through NetModule.provideMqttAndroidClient, using the
 * Application from its provider. Every get() yields a client with a new id; the component wraps
 * this factory so ContactUpdateService receives one shared client.
 */
package com.rennevio.tracer.basedi.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class NetModule_ProvideMqttAndroidClientFactory
    implements Factory<MqttAndroidClient> {
  private final NetModule module;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvideMqttAndroidClientFactory(
      NetModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MqttAndroidClient get() {
    return provideMqttAndroidClient(module, applicationProvider.get());
  }

  public static NetModule_ProvideMqttAndroidClientFactory create(
      NetModule module, Provider<Application> applicationProvider) {
    return new NetModule_ProvideMqttAndroidClientFactory(module, applicationProvider);
  }

  /**
   * Guards against a null client with a NullPointerException carrying the message below.
   */
  public static MqttAndroidClient provideMqttAndroidClient(NetModule module, Application application) {
    return Preconditions.checkNotNull(
        module.provideMqttAndroidClient(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
