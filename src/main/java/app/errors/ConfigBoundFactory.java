/*
 * Wraps the CoroutineErrorProcessor from its provider in a new CoroutineErrorHandler on every
 * get(). Whether handlers share a processor depends on what that provider returns.
 */
package app.errors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigBoundFactory implements Factory<CoroutineErrorHandler> {
  private final Provider<CoroutineErrorProcessor> dependencyProvider;

  public ConfigBoundFactory(Provider<CoroutineErrorProcessor> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ConfigBoundFactory create(Provider<CoroutineErrorProcessor> dependencyProvider) {
    return new ConfigBoundFactory(dependencyProvider);
  }

  public static CoroutineErrorHandler newInstance(CoroutineErrorProcessor dependency) {
    return new CoroutineErrorHandler(dependency);
  }

  @Override
  public CoroutineErrorHandler get() {
    return newInstance(dependencyProvider.get());
  }
}
