/*
 * Builds MqttManagerImpl instances for dependency injection from six providers: a config source, a
 * disconnect broker, a broker, a subscriber, a publisher and a coroutine scope. Each call to get()
 * asks every provider for a value in constructor order and passes them to newInstance, so whether
 * instances are shared depends on the providers, not on this class. The factory keeps no state
 * beyond the providers it was built with.
 */
package app.mqtt2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt4.ConfigSource;
import app.mqtt4.DisconnectBroker;
import app.mqtt4.MqttBroker;
import app.mqtt4.MqttPublisher;
import app.mqtt4.MqttSubscriber;

public final class ServiceFactory implements Factory<MqttManagerImpl> {
  /**
   * Providers are stored unchanged and only called from get(), so nothing is resolved when the
   * factory is built.
   */
  private final Provider<ConfigSource> firstDependency;

  private final Provider<DisconnectBroker> secondDependency;

  private final Provider<MqttBroker> thirdDependency;

  private final Provider<MqttSubscriber> fourthDependency;

  private final Provider<MqttPublisher> fifthDependency;

  private final Provider<CoroutineScope> scopeDependency;

  public ServiceFactory(Provider<ConfigSource> firstDependencyProvider,
      Provider<DisconnectBroker> secondDependencyProvider,
      Provider<MqttBroker> thirdDependencyProvider,
      Provider<MqttSubscriber> fourthDependencyProvider,
      Provider<MqttPublisher> fifthDependencyProvider,
      Provider<CoroutineScope> scopeDependencyProvider) {
    this.firstDependency = firstDependencyProvider;
    this.secondDependency = secondDependencyProvider;
    this.thirdDependency = thirdDependencyProvider;
    this.fourthDependency = fourthDependencyProvider;
    this.fifthDependency = fifthDependencyProvider;
    this.scopeDependency = scopeDependencyProvider;
  }

  /**
   * Static entry point that does the same as the constructor; argument order must match
   * MqttManagerImpl's parameters.
   */
  public static ServiceFactory create(Provider<ConfigSource> firstDependency,
      Provider<DisconnectBroker> secondDependency, Provider<MqttBroker> thirdDependency,
      Provider<MqttSubscriber> fourthDependency, Provider<MqttPublisher> fifthDependency,
      Provider<CoroutineScope> scopeDependency) {
    return new ServiceFactory(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, scopeDependency);
  }

  /**
   * Builds the manager directly from ready values, bypassing the providers.
   */
  public static MqttManagerImpl newInstance(ConfigSource firstDependency,
      DisconnectBroker secondDependency, MqttBroker thirdDependency,
      MqttSubscriber fourthDependency, MqttPublisher fifthDependency, CoroutineScope scope) {
    return new MqttManagerImpl(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, scope);
  }

  @Override
  public MqttManagerImpl get() {
    // Resolves every dependency again on each call, so a new MqttManagerImpl is returned each
    // time.
    return newInstance(firstDependency.get(), secondDependency.get(), thirdDependency.get(), fourthDependency.get(), fifthDependency.get(), scopeDependency.get());
  }
}
