/*
 * Supplies the order-flow OrderFlowEventTracker by passing a PlatformNudgeManager and an
 * EventRecorder2 to the module; each get() resolves both and calls the module again.
 */
package app.orderflow3;

import analytics7.EventRecorder2;
import app.orderflow.OrderFlowEventTracker;
import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nudge3.PlatformNudgeManager;

public final class OrderFlowAnalyticsFactory implements Factory<OrderFlowEventTracker> {
  /**
   * Holds the PlatformNudgeManager provider, passed first to the module.
   */
  private final Provider<PlatformNudgeManager> analyticsSourceProvider;

  /**
   * Holds the EventRecorder2 provider, passed second.
   */
  private final Provider<EventRecorder2> dependencyProvider;

  public OrderFlowAnalyticsFactory(Provider<PlatformNudgeManager> analyticsSourceProvider,
      Provider<EventRecorder2> dependencyProvider) {
    this.analyticsSourceProvider = analyticsSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static OrderFlowAnalyticsFactory create(
      Provider<PlatformNudgeManager> analyticsSourceProvider,
      Provider<EventRecorder2> dependencyProvider) {
    return new OrderFlowAnalyticsFactory(analyticsSourceProvider, dependencyProvider);
  }

  /**
   * A null from the module becomes NullPointerException, so callers never see a null tracker.
   */
  public static OrderFlowEventTracker provideOrderFlowAnalytics(
      PlatformNudgeManager analyticsSource, EventRecorder2 dependency) {
    return Preconditions
        .checkNotNullFromProvides(OrderFlowModule.provideOrderFlowAnalytics(analyticsSource, dependency));
  }

  @Override
  public OrderFlowEventTracker get() {
    // No caching here, so any sharing depends on how the graph wraps this factory.
    return provideOrderFlowAnalytics(analyticsSourceProvider.get(), dependencyProvider.get());
  }
}
