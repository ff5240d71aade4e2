/*
 * Supplies ContactUpdateService with its MQTT client for Dagger member injection. The constructor,
 * or create(), keeps a Provider. Each injectMembers call asks that provider for a client and
 * passes it to injectMqttAndroidClient, which writes the service's package-private field directly.
 */
package com.rennevio.tracer.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.eclipse.paho.android.service.MqttAndroidClient;

public final class ContactUpdateService_MembersInjector implements MembersInjector<ContactUpdateService> {
  private final Provider<MqttAndroidClient> mqttAndroidClientProvider;

  public ContactUpdateService_MembersInjector(Provider<MqttAndroidClient> mqttAndroidClientProvider) {
    this.mqttAndroidClientProvider = mqttAndroidClientProvider;
  }

  public static MembersInjector<ContactUpdateService> create(
      Provider<MqttAndroidClient> mqttAndroidClientProvider) {
    return new ContactUpdateService_MembersInjector(mqttAndroidClientProvider);
  }

  @Override
  public void injectMembers(ContactUpdateService instance) {
    injectMqttAndroidClient(instance, mqttAndroidClientProvider.get());
  }

  public static void injectMqttAndroidClient(ContactUpdateService instance,
      MqttAndroidClient mqttAndroidClient) {
    instance.mqttAndroidClient = mqttAndroidClient;
  }
}
