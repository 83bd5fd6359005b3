/*
 * Wraps a single CoroutineContext provider, so a JsonMapper can be built either through get() or
 * directly through the static newInstance.
 */
package analytics5;

import dagger.internal.Factory;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Creates a new JsonMapper on every get(), reading the coroutine context from its provider
 * each time.
 */
public final class CoroutineContextFactory implements Factory<JsonMapper> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  public CoroutineContextFactory(Provider<CoroutineContext> coroutineContextProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
  }

  public static CoroutineContextFactory create(
      Provider<CoroutineContext> coroutineContextProvider) {
    return new CoroutineContextFactory(coroutineContextProvider);
  }

  /**
   * Lets callers that already hold a context skip the provider entirely.
   */
  public static JsonMapper newInstance(CoroutineContext coroutineContext) {
    return new JsonMapper(coroutineContext);
  }

  @Override
  public JsonMapper get() {
    return newInstance(coroutineContextProvider.get());
  }
}
