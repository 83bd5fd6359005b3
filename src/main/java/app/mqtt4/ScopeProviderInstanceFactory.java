/*
 * Builds AwsMqttBroker objects from a coroutine scope and an MqttManagerProvider. get resolves
 * both stored providers and passes the values to newInstance, which calls the constructor
 * directly.
 */
package app.mqtt4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeProviderInstanceFactory implements Factory<AwsMqttBroker> {
  private final Provider<CoroutineScope> scope;

  private final Provider<MqttManagerProvider> provider;

  public ScopeProviderInstanceFactory(Provider<CoroutineScope> scope,
      Provider<MqttManagerProvider> provider) {
    this.scope = scope;
    this.provider = provider;
  }

  public static ScopeProviderInstanceFactory create(Provider<CoroutineScope> scope,
      Provider<MqttManagerProvider> provider) {
    return new ScopeProviderInstanceFactory(scope, provider);
  }

  public static AwsMqttBroker newInstance(CoroutineScope scope, MqttManagerProvider provider) {
    return new AwsMqttBroker(scope, provider);
  }

  @Override
  public AwsMqttBroker get() {
    // Scope is resolved before provider, and each call builds a new broker with nothing cached.
    return newInstance(scope.get(), provider.get());
  }
}
