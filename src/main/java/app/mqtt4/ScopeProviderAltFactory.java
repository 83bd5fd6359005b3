package app.mqtt4;

import Gt.c_2;
import Gt.f_2;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeProviderAltFactory implements c_2<AwsSubscribeToTopic> {
  private final f_2<CoroutineScope> scope;

  private final f_2<MqttManagerProvider> provider;

  public ScopeProviderAltFactory(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    this.scope = scope;
    this.provider = provider;
  }

  public static ScopeProviderAltFactory create(f_2<CoroutineScope> scope,
      f_2<MqttManagerProvider> provider) {
    return new ScopeProviderAltFactory(scope, provider);
  }

  /**
   * This takes resolved values directly and skips the stored providers.
   */
  public static AwsSubscribeToTopic newInstance(CoroutineScope scope,
      MqttManagerProvider provider) {
    return new AwsSubscribeToTopic(scope, provider);
  }

  @Override
  public AwsSubscribeToTopic get() {
    // Both dependencies are resolved on every call, scope first, and each call builds a new
    // AwsSubscribeToTopic. Nothing is cached.
    return newInstance(scope.get(), provider.get());
  }
}
