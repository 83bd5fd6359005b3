package app.mqtt4;

import Gt.c_2;
import Gt.f_2;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeContextProviderFactory implements c_2<AwsMqttConnector> {
  private final f_2<CoroutineScope> scope;

  private final f_2<Context> context;

  private final f_2<MqttManagerProvider> provider;

  private final f_2<MqttConfig> settings;

  public ScopeContextProviderFactory(f_2<CoroutineScope> scope,
      f_2<Context> context, f_2<MqttManagerProvider> provider,
      f_2<MqttConfig> settings) {
    this.scope = scope;
    this.context = context;
    this.provider = provider;
    this.settings = settings;
  }

  public static ScopeContextProviderFactory create(f_2<CoroutineScope> scope,
      f_2<Context> context, f_2<MqttManagerProvider> provider,
      f_2<MqttConfig> settings) {
    return new ScopeContextProviderFactory(scope, context, provider, settings);
  }

  /**
   * This takes resolved values directly and bypasses the stored providers.
   */
  public static AwsMqttConnector newInstance(CoroutineScope scope, Context context,
      MqttManagerProvider provider, MqttConfig settings) {
    return new AwsMqttConnector(scope, context, provider, settings);
  }

  @Override
  public AwsMqttConnector get() {
    // All four dependencies are resolved on every call, in Java's left-to-right argument order:
    // scope, context, provider, settings. Each call builds a new AwsMqttConnector.
    return newInstance(scope.get(), context.get(), provider.get(), settings.get());
  }
}
