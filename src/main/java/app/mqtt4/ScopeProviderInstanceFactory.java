package app.mqtt4;

import Gt.c_2;
import Gt.f_2;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeProviderInstanceFactory implements c_2<AwsMqttBroker> {
  private final f_2<CoroutineScope> scope;

  private final f_2<MqttManagerProvider> provider;

  public ScopeProviderInstanceFactory(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    this.scope = scope;
    this.provider = provider;
  }

  public static ScopeProviderInstanceFactory create(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    return new ScopeProviderInstanceFactory(scope, provider);
  }

  /**
   * This takes resolved values directly and skips the stored providers.
   */
  public static AwsMqttBroker newInstance(CoroutineScope scope, MqttManagerProvider provider) {
    return new AwsMqttBroker(scope, provider);
  }

  @Override
  public AwsMqttBroker get() {
    // Scope is resolved before the manager provider on each call, and each call builds a new
    // AwsMqttBroker. Nothing is cached.
    return newInstance(scope.get(), provider.get());
  }
}
