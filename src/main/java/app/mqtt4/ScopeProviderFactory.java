package app.mqtt4;

import Gt.c_2;
import Gt.f_2;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeProviderFactory implements c_2<AwsDisconnectBroker> {
  private final f_2<CoroutineScope> scope;

  private final f_2<MqttManagerProvider> provider;

  public ScopeProviderFactory(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    this.scope = scope;
    this.provider = provider;
  }

  public static ScopeProviderFactory create(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    return new ScopeProviderFactory(scope, provider);
  }

  /**
   * This takes resolved values directly and skips the stored providers.
   */
  public static AwsDisconnectBroker newInstance(CoroutineScope scope,
      MqttManagerProvider provider) {
    return new AwsDisconnectBroker(scope, provider);
  }

  @Override
  public AwsDisconnectBroker get() {
    // Both dependencies are resolved on every call, scope first, and each call builds a new
    // AwsDisconnectBroker. Nothing is cached.
    return newInstance(scope.get(), provider.get());
  }
}
