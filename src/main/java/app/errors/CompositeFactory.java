/*
 * Builds a new CoroutineExceptionHandlerProvider on each get() from a CoroutineErrorProcessor and
 * an ErrorToaster, both resolved from providers at call time. No result is cached here.
 */
package app.errors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompositeFactory implements Factory<CoroutineExceptionHandlerProvider> {
  private final Provider<CoroutineErrorProcessor> dependencyProvider;

  private final Provider<ErrorToaster> sessionProvider;

  public CompositeFactory(Provider<CoroutineErrorProcessor> dependencyProvider,
      Provider<ErrorToaster> sessionProvider) {
    this.dependencyProvider = dependencyProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CompositeFactory create(Provider<CoroutineErrorProcessor> dependencyProvider,
      Provider<ErrorToaster> sessionProvider) {
    return new CompositeFactory(dependencyProvider, sessionProvider);
  }

  public static CoroutineExceptionHandlerProvider newInstance(CoroutineErrorProcessor dependency,
      ErrorToaster session) {
    return new CoroutineExceptionHandlerProvider(dependency, session);
  }

  @Override
  public CoroutineExceptionHandlerProvider get() {
    // The processor is resolved before the toaster, so if the processor provider throws, the
    // toaster is never requested.
    return newInstance(dependencyProvider.get(), sessionProvider.get());
  }
}
