package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.mqtt.events.MqttConfigProviderImpl;

import app.mqtt4.MqttConfig;

/**
 * Yields an MqttConfig from an MqttConfigProviderImpl. mqttConfigProvider is resolved on each
 * get(), so sharing the config depends on that provider's scope.
 */
public final class PorterMqttManagerFactory implements Factory<MqttConfig> {
  private final MainApplicationModule module;

  private final Provider<MqttConfigProviderImpl> mqttConfigProvider;

  public PorterMqttManagerFactory(MainApplicationModule module,
      Provider<MqttConfigProviderImpl> mqttConfigProvider) {
    this.module = module;
    this.mqttConfigProvider = mqttConfigProvider;
  }

  @Override
  public MqttConfig get() {
    return porterMqttManager(module, mqttConfigProvider.get());
  }

  public static PorterMqttManagerFactory create(MainApplicationModule module,
      Provider<MqttConfigProviderImpl> mqttConfigProvider) {
    return new PorterMqttManagerFactory(module, mqttConfigProvider);
  }

  /**
   * The parameter shares the field's name but holds the resolved impl, not a Provider. A null from
   * the module is rejected.
   */
  public static MqttConfig porterMqttManager(MainApplicationModule instance,
      MqttConfigProviderImpl mqttConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.porterMqttManager(mqttConfigProvider));
  }
}
