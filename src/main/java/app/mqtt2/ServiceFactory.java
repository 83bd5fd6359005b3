package app.mqtt2;

import Gt.c_2;
import Gt.f_2;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt4.ConfigSource;
import app.mqtt4.DisconnectBroker;
import app.mqtt4.MqttBroker;
import app.mqtt4.MqttPublisher;
import app.mqtt4.MqttSubscriber;

/**
 * Builds a fresh MqttManagerImpl on every get and caches nothing, so sharing one instance has to
 * be arranged by the caller.
 */
public final class ServiceFactory implements c_2<MqttManagerImpl> {
  private final f_2<ConfigSource> firstDependency;

  private final f_2<DisconnectBroker> secondDependency;

  private final f_2<MqttBroker> thirdDependency;

  private final f_2<MqttSubscriber> fourthDependency;

  private final f_2<MqttPublisher> fifthDependency;

  private final f_2<CoroutineScope> scopeDependency;

  public ServiceFactory(f_2<ConfigSource> firstDependencyProvider,
      f_2<DisconnectBroker> secondDependencyProvider,
      f_2<MqttBroker> thirdDependencyProvider,
      f_2<MqttSubscriber> fourthDependencyProvider,
      f_2<MqttPublisher> fifthDependencyProvider,
      f_2<CoroutineScope> scopeDependencyProvider) {
    this.firstDependency = firstDependencyProvider;
    this.secondDependency = secondDependencyProvider;
    this.thirdDependency = thirdDependencyProvider;
    this.fourthDependency = fourthDependencyProvider;
    this.fifthDependency = fifthDependencyProvider;
    this.scopeDependency = scopeDependencyProvider;
  }

  public static ServiceFactory create(f_2<ConfigSource> firstDependency,
      f_2<DisconnectBroker> secondDependency, f_2<MqttBroker> thirdDependency,
      f_2<MqttSubscriber> fourthDependency, f_2<MqttPublisher> fifthDependency,
      f_2<CoroutineScope> scopeDependency) {
    // Same as calling the constructor; the providers are stored here, not read.
    return new ServiceFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, scopeDependency);
  }

  /**
   * Builds directly from ready instances and skips the providers; the argument order matches the
   * constructor.
   */
  public static MqttManagerImpl newInstance(ConfigSource firstDependency,
      DisconnectBroker secondDependency, MqttBroker thirdDependency,
      MqttSubscriber fourthDependency, MqttPublisher fifthDependency, CoroutineScope scope) {
    return new MqttManagerImpl(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, scope);
  }

  @Override
  public MqttManagerImpl get() {
    // Each provider is read once per call, in constructor-argument order, before construction.
    return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), scopeDependency.get());
  }
}
