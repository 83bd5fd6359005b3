/*
 * Produces the MqttConfig binding by handing a LocalMqttConfigProvider to the module method. The
 * static method is available to callers that already have that provider object.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mqtt.events.LocalMqttConfigProvider;

import app.mqtt4.MqttConfig;

/**
 * Yields an MqttConfig from an LocalMqttConfigProvider. mqttConfigProvider is resolved on each
 * get(), so sharing the config depends on that provider's scope.
 */
public final class PorterMqttManagerFactory implements Factory<MqttConfig> {
  private final MainApplicationModule module;

  /**
   * This field is a dependency-injection provider whose product is itself a config provider type.
   * The static method's parameter reuses the name mqttConfigProvider for the resolved
   * LocalMqttConfigProvider, not for this field.
   */
  private final Provider<LocalMqttConfigProvider> mqttConfigProvider;

  public PorterMqttManagerFactory(MainApplicationModule module,
      Provider<LocalMqttConfigProvider> mqttConfigProvider) {
    this.module = module;
    this.mqttConfigProvider = mqttConfigProvider;
  }

  @Override
  public MqttConfig get() {
    return porterMqttManager(module, mqttConfigProvider.get());
  }

  public static PorterMqttManagerFactory create(MainApplicationModule module,
      Provider<LocalMqttConfigProvider> mqttConfigProvider) {
    return new PorterMqttManagerFactory(module, mqttConfigProvider);
  }

  public static MqttConfig porterMqttManager(MainApplicationModule instance,
      LocalMqttConfigProvider mqttConfigProvider) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.porterMqttManager(mqttConfigProvider));
  }
}
