/*
 * Builds SubSampler instances from an AnalyticsTracker provider and a CoroutineScope provider. get
 * resolves both providers on every call and passes them to newInstance, so each get returns a new
 * SubSampler. CoordinatorFactory takes a Provider<SubSampler>, which this factory can supply.
 */
package app.scoped;

import analytics14.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * This class contains all factory methods used to inject all dependencies of {@link SubSampler}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScopedServiceFactory implements Factory<SubSampler> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public ScopedServiceFactory(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SubSampler get() {
    // The tracker is resolved before the scope. If the tracker provider throws, the scope provider
    // is never called.
    return newInstance(analyticsTrackerProvider.get(), scopeProvider.get());
  }

  public static ScopedServiceFactory create(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new ScopedServiceFactory(analyticsTrackerProvider, scopeProvider);
  }

  // Takes the parameters in the SubSampler constructor's order: tracker first, then scope.
  public static SubSampler newInstance(AnalyticsTracker analyticsTracker,
      CoroutineScope coroutineScope) {
    return new SubSampler(analyticsTracker, coroutineScope);
  }
}
