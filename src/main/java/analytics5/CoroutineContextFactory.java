package analytics5;

import dagger.internal.Factory;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Creates a new CoroutineService on every get(), reading the coroutine context from its provider
 * each time.
 */
public final class CoroutineContextFactory implements Factory<CoroutineService> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  public CoroutineContextFactory(Provider<CoroutineContext> coroutineContextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static CoroutineContextFactory create(
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CoroutineContextFactory(coroutineContextProvider);
  }

  /**
   * Static path for building the service without a factory instance.
   */
  public static CoroutineService newInstance(CoroutineContext coroutineContext) {
    return new CoroutineService(coroutineContext);
  }

  @Override
  public CoroutineService get() {
    return newInstance(coroutineContextProvider.get());
  }
}
