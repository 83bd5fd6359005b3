/*
 * Builds AwsSubscribeToTopicImpl objects from a coroutine scope and an MqttManagerProvider. create
 * stores the two providers, and get resolves them and hands the values to newInstance, which calls
 * the constructor directly.
 */
package app.mqtt4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeProviderAltFactory implements Factory<AwsSubscribeToTopicImpl> {
  private final Provider<CoroutineScope> scope;

  private final Provider<MqttManagerProvider> provider;

  public ScopeProviderAltFactory(Provider<CoroutineScope> scope,
      Provider<MqttManagerProvider> provider) {
    this.scope = scope;
    this.provider = provider;
  }

  /**
   * The provider references are kept as given and not resolved here, so nothing is built until get
   * runs.
   */
  public static ScopeProviderAltFactory create(Provider<CoroutineScope> scope,
      Provider<MqttManagerProvider> provider) {
    return new ScopeProviderAltFactory(scope, provider);
  }

  public static AwsSubscribeToTopicImpl newInstance(CoroutineScope scope,
      MqttManagerProvider provider) {
    return new AwsSubscribeToTopicImpl(scope, provider);
  }

  @Override
  public AwsSubscribeToTopicImpl get() {
    // Both dependencies are resolved on every call, scope first, and each call builds a new
    // AwsSubscribeToTopicImpl. Nothing is cached.
    return newInstance(scope.get(), provider.get());
  }
}
