/*
 * Builds AcceptOrderAnalytics for a Dagger graph from an event recorder, location repository and
 * app config. get() resolves EventRecorder2 and AppConfigProvider at call time but hands the
 * LocationRepo provider itself to the constructor, so no LocationRepo is obtained while the object
 * is built. create() only stores providers; newInstance() builds from values already in hand.
 */
package accept.analytics;

import analytics3.AppConfigProvider;

import analytics7.EventRecorder2;

import app.location7.LocationRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RewardsFactory implements Factory<AcceptOrderAnalytics> {
  private final Provider<EventRecorder2> clientProvider;

  /**
   * Passed to newInstance unresolved, where a javax.inject.Provider is expected; being a
   * dagger.internal.Provider, it fits that parameter as is.
   */
  private final Provider<LocationRepo> analyticsProvider;

  private final Provider<AppConfigProvider> userProvider;

  public RewardsFactory(Provider<EventRecorder2> clientProvider,
      Provider<LocationRepo> analyticsProvider, Provider<AppConfigProvider> userProvider) {
    this.clientProvider = clientProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
  }

  public static RewardsFactory create(Provider<EventRecorder2> clientProvider,
      Provider<LocationRepo> analyticsProvider, Provider<AppConfigProvider> userProvider) {
    return new RewardsFactory(clientProvider, analyticsProvider, userProvider);
  }

  /**
   * LocationRepo comes in as a Provider, unlike the other two dependencies, which are resolved
   * immediately.
   */
  public static AcceptOrderAnalytics newInstance(EventRecorder2 eventRecorder2,
      javax.inject.Provider<LocationRepo> analytics, AppConfigProvider appConfigProvider) {
    return new AcceptOrderAnalytics(eventRecorder2, analytics, appConfigProvider);
  }

  /**
   * Each call builds a new AcceptOrderAnalytics, because this factory caches nothing.
   */
  @Override
  public AcceptOrderAnalytics get() {
    // The provider is passed on as is: LocationRepo is read on each get().
    return newInstance(clientProvider.get(), analyticsProvider, userProvider.get());
  }
}
