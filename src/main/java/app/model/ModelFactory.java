/*
 * Builds FeatureFlagGateway instances from a PlaceTypeHandler provider and an AnalyticsTracker
 * provider. get resolves both providers on every call and passes them to newInstance, which is the
 * one place that calls the gateway's constructor. So each get returns a new gateway holding
 * whatever instances the providers return at that moment.
 */
package app.model;

import analytics5.AnalyticsTracker;
import app.places2.PlaceTypeHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * This class contains all factory methods used to inject all dependencies of {@link FeatureFlagGateway}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelFactory implements Factory<FeatureFlagGateway> {
  private final Provider<PlaceTypeHandler> placeTypeHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ModelFactory(Provider<PlaceTypeHandler> placeTypeHandlerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.placeTypeHandlerProvider = placeTypeHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public FeatureFlagGateway get() {
    // PlaceTypeHandler is resolved first and AnalyticsTracker second, the same order as
    // newInstance's parameters.
    return newInstance(placeTypeHandlerProvider.get(), analyticsTrackerProvider.get());
  }

  public static ModelFactory create(Provider<PlaceTypeHandler> placeTypeHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ModelFactory(placeTypeHandlerProvider, analyticsTrackerProvider);
  }

  // The first parameter is named remoteConfigRepo but has type PlaceTypeHandler. It becomes the
  // gateway's first constructor argument.
  public static FeatureFlagGateway newInstance(PlaceTypeHandler remoteConfigRepo,
      AnalyticsTracker analyticsTracker) {
    return new FeatureFlagGateway(remoteConfigRepo, analyticsTracker);
  }
}
