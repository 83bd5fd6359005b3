/*
 * Supplies TrainingCacheStore objects for dependency injection: get() pulls a CacheManager from
 * the stored provider and passes it to newInstance, which constructs a new store on every call.
 * Nothing is cached here, so two get() calls give two distinct stores.
 */
package app.analytics3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.bootstrap.CacheManager;

public final class AnalyticsFactory implements Factory<TrainingCacheStore> {
  private final Provider<CacheManager> analyticsConfigProvider;

  public AnalyticsFactory(Provider<CacheManager> analyticsConfigProvider) {
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  public static AnalyticsFactory create(Provider<CacheManager> analyticsConfigProvider) {
    return new AnalyticsFactory(analyticsConfigProvider);
  }

  public static TrainingCacheStore newInstance(CacheManager analyticsConfig) {
    return new TrainingCacheStore(analyticsConfig);
  }

  @Override
  public TrainingCacheStore get() {
    return newInstance(analyticsConfigProvider.get());
  }
}
