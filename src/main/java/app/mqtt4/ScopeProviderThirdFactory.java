package app.mqtt4;

import Gt.c_2;
import Gt.f_2;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeProviderThirdFactory implements c_2<AwsUnsubscribeTopic> {
  private final f_2<CoroutineScope> scope;

  private final f_2<MqttManagerProvider> provider;

  public ScopeProviderThirdFactory(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    this.scope = scope;
    this.provider = provider;
  }

  public static ScopeProviderThirdFactory create(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    return new ScopeProviderThirdFactory(scope, provider);
  }

  /**
   * This takes resolved values directly and skips the stored providers.
   */
  public static AwsUnsubscribeTopic newInstance(CoroutineScope scope,
      MqttManagerProvider provider) {
    return new AwsUnsubscribeTopic(scope, provider);
  }

  @Override
  public AwsUnsubscribeTopic get() {
    // Both dependencies are resolved on every call, scope first, and each call builds a new
    // AwsUnsubscribeTopic. Nothing is cached.
    return newInstance(scope.get(), provider.get());
  }
}
