/*
 * Resolves a ProcessingExceptionHandler from its provider on each get() and passes it, along with
 * the module, to the static method, which calls the module and rejects a null result. The
 * constructor and create only store the module and provider, so nothing is resolved until get() is
 * called.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.errors.ProcessingExceptionHandler;

/**
 * Despite its name, this factory yields a CoroutineExceptionHandler, built by the module's
 * provideCoroutineExceptionHandler from a ProcessingExceptionHandler.
 */
public final class CoroutineExceptionHandlerFactory implements Factory<CoroutineExceptionHandler> {
  private final MainApplicationModule module;

  private final Provider<ProcessingExceptionHandler> dependencyProvider;

  public CoroutineExceptionHandlerFactory(MainApplicationModule module,
      Provider<ProcessingExceptionHandler> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public CoroutineExceptionHandler get() {
    // Each call fetches the input again and calls the module again, and this class stores neither.
    return provideCoroutineExceptionHandler(module, dependencyProvider.get());
  }

  public static CoroutineExceptionHandlerFactory create(MainApplicationModule module,
      Provider<ProcessingExceptionHandler> dependencyProvider) {
    return new CoroutineExceptionHandlerFactory(module, dependencyProvider);
  }

  /**
   * Static entry taking the ProcessingExceptionHandler directly. The returned type stays
   * CoroutineExceptionHandler.
   */
  public static CoroutineExceptionHandler provideCoroutineExceptionHandler(
      MainApplicationModule instance, ProcessingExceptionHandler exceptionHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineExceptionHandler(exceptionHandler));
  }
}
