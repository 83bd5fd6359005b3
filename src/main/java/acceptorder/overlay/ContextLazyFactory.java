/*
 * Builds an AcceptOrderOverlayUseCase from a Context and an OrderNotificationAnalytics provider.
 * get creates a new use case on each call, and the static newInstance lets a caller pass both
 * values in directly.
 */
package acceptorder.overlay;

import app.order.OrderNotificationAnalytics;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextLazyFactory implements Factory<AcceptOrderOverlayUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<OrderNotificationAnalytics> lazyProvider;

  public ContextLazyFactory(Provider<Context> contextProvider,
      Provider<OrderNotificationAnalytics> lazyProvider) {
    this.contextProvider = contextProvider;
    this.lazyProvider = lazyProvider;
  }

  public static ContextLazyFactory create(Provider<Context> contextProvider,
      Provider<OrderNotificationAnalytics> lazyProvider) {
    return new ContextLazyFactory(contextProvider, lazyProvider);
  }

  public static AcceptOrderOverlayUseCase newInstance(Context context,
      Lazy<OrderNotificationAnalytics> lazy) {
    return new AcceptOrderOverlayUseCase(context, lazy);
  }

  @Override
  public AcceptOrderOverlayUseCase get() {
    // The Context is fetched at once. DoubleCheck.lazy defers the analytics lookup until the
    // Lazy's get is first called, and returns that same object on every later call.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(lazyProvider));
  }
}
