/*
 * Creates RibDependencies around a CoroutineErrorHandler fetched from its provider. Every get call
 * fetches the handler again and constructs a new RibDependencies through newInstance, while create
 * wraps a provider for generated components.
 */
package com.zenrevan.android.driverapp.ribs.base;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.errors.CoroutineErrorHandler;

public final class RibDependencyFactory implements Factory<RibDependencies> {
  private final Provider<CoroutineErrorHandler> dependencyProvider;

  public RibDependencyFactory(Provider<CoroutineErrorHandler> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public RibDependencies get() {
    return newInstance(dependencyProvider.get());
  }

  public static RibDependencyFactory create(Provider<CoroutineErrorHandler> dependencyProvider) {
    return new RibDependencyFactory(dependencyProvider);
  }

  public static RibDependencies newInstance(CoroutineErrorHandler errorHandler) {
    return new RibDependencies(errorHandler);
  }
}
