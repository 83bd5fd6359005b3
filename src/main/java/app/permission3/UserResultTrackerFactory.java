/*
 * Dagger factory for UserResultTracker. It hands the tracker the provider objects themselves, not
 * values taken from them, so building a tracker here calls get on neither provider.
 */
package app.permission3;

import analytics3.RemoteConfigRepo;

import dagger.internal.Factory;

import analytics5.AnalyticsTracker;

import javax.inject.Provider;

public final class UserResultTrackerFactory implements Factory<UserResultTracker> {
  private final dagger.internal.Provider<AnalyticsTracker> firstProvider;

  private final dagger.internal.Provider<RemoteConfigRepo> secondProvider;

  public UserResultTrackerFactory(dagger.internal.Provider<AnalyticsTracker> firstProvider,
      dagger.internal.Provider<RemoteConfigRepo> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static UserResultTrackerFactory create(dagger.internal.Provider<AnalyticsTracker> firstProvider,
      dagger.internal.Provider<RemoteConfigRepo> secondProvider) {
    return new UserResultTrackerFactory(firstProvider, secondProvider);
  }

  public static UserResultTracker newInstance(Provider<AnalyticsTracker> analyticsTracker,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    // The dagger.internal providers are accepted where javax.inject.Provider is expected, so no
    // adapter is needed.
    return new UserResultTracker(analyticsTracker, remoteConfigRepo);
  }

  @Override
  public UserResultTracker get() {
    // Each call builds a new tracker.
    return newInstance(firstProvider, secondProvider);
  }
}
