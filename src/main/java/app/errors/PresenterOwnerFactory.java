package app.errors;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves ErrorHandlerDependencies and builds a new CoroutineErrorProcessor from it.
 * Any caching lives in whatever wraps this factory.
 */
public final class PresenterOwnerFactory implements Factory<CoroutineErrorProcessor> {
  private final Provider<ErrorHandlerDependencies> dependencyProvider;

  public PresenterOwnerFactory(Provider<ErrorHandlerDependencies> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PresenterOwnerFactory create(Provider<ErrorHandlerDependencies> dependencyProvider) {
    return new PresenterOwnerFactory(dependencyProvider);
  }

  public static CoroutineErrorProcessor newInstance(ErrorHandlerDependencies dependency) {
    return new CoroutineErrorProcessor(dependency);
  }

  @Override
  public CoroutineErrorProcessor get() {
    return newInstance(dependencyProvider.get());
  }
}
