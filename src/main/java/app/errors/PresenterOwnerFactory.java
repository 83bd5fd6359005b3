package app.errors;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() resolves EkDependency and builds a new CoroutineErrorProcessor from it.
 * Any caching lives in whatever wraps this factory.
 */
public final class PresenterOwnerFactory implements Factory<CoroutineErrorProcessor> {
  private final Provider<EkDependency> dependencyProvider;

  public PresenterOwnerFactory(Provider<EkDependency> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static PresenterOwnerFactory create(Provider<EkDependency> dependencyProvider) {
    return new PresenterOwnerFactory(dependencyProvider);
  }

  public static CoroutineErrorProcessor newInstance(EkDependency dependency) {
    return new CoroutineErrorProcessor(dependency);
  }

  @Override
  public CoroutineErrorProcessor get() {
    return newInstance(dependencyProvider.get());
  }
}
