package app.errors;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces a new ProcessingExceptionHandler per get(), built on a processor fetched from the provider at that
 * moment. Nothing is cached here.
 */
public final class ServiceWrapperFactory implements Factory<ProcessingExceptionHandler> {
  private final Provider<CoroutineErrorProcessor> dependencyProvider;

  public ServiceWrapperFactory(Provider<CoroutineErrorProcessor> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static ServiceWrapperFactory create(Provider<CoroutineErrorProcessor> dependencyProvider) {
    return new ServiceWrapperFactory(dependencyProvider);
  }

  public static ProcessingExceptionHandler newInstance(CoroutineErrorProcessor dependency) {
    return new ProcessingExceptionHandler(dependency);
  }

  @Override
  public ProcessingExceptionHandler get() {
    return newInstance(dependencyProvider.get());
  }
}
