/*
 * Builds a new OmsUrlInterceptor on every get() by resolving an OmsHostProvider and passing it to
 * the constructor.
 */
package injection.factories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.server.hosts.OmsHostProvider;

public final class ConfigFactory implements Factory<OmsUrlInterceptor> {
  private final Provider<OmsHostProvider> configProvider;

  public ConfigFactory(Provider<OmsHostProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OmsUrlInterceptor get() {
    return newInstance(configProvider.get());
  }

  public static ConfigFactory create(Provider<OmsHostProvider> configProvider) {
    return new ConfigFactory(configProvider);
  }

  /**
   * Takes an already resolved OmsHostProvider, so code outside Dagger can build the interceptor
   * with its own host provider.
   */
  public static OmsUrlInterceptor newInstance(OmsHostProvider configProvider) {
    return new OmsUrlInterceptor(configProvider);
  }
}
