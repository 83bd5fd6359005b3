/*
 * Builds AwsMqttConnector objects from four injected providers: a coroutine scope, an Android
 * Context, an MqttManagerProvider and an MqttConfig. create stores the providers, get resolves
 * them and passes the values to newInstance, and newInstance calls the constructor directly, so
 * code that already holds plain values can skip the providers.
 */
package app.mqtt4;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import app.mqtt3.MqttManagerProvider;

public final class ScopeContextProviderFactory implements Factory<AwsMqttConnector> {
  private final Provider<CoroutineScope> scope;

  private final Provider<Context> context;

  private final Provider<MqttManagerProvider> provider;

  private final Provider<MqttConfig> settings;

  public ScopeContextProviderFactory(Provider<CoroutineScope> scope,
      Provider<Context> context, Provider<MqttManagerProvider> provider,
      Provider<MqttConfig> settings) {
    this.scope = scope;
    this.context = context;
    this.provider = provider;
    this.settings = settings;
  }

  public static ScopeContextProviderFactory create(Provider<CoroutineScope> scope,
      Provider<Context> context, Provider<MqttManagerProvider> provider,
      Provider<MqttConfig> settings) {
    return new ScopeContextProviderFactory(scope, context, provider, settings);
  }

  public static AwsMqttConnector newInstance(CoroutineScope scope, Context context,
      MqttManagerProvider provider, MqttConfig settings) {
    return new AwsMqttConnector(scope, context, provider, settings);
  }

  @Override
  public AwsMqttConnector get() {
    // Providers are resolved in constructor order (scope, context, provider, settings), and each
    // call builds a new connector.
    return newInstance(scope.get(), context.get(), provider.get(), settings.get());
  }
}
