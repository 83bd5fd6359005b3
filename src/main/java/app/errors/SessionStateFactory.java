/*
 * Produces ErrorWhitelist objects from the two whitelist checks and an analytics tracker. The two
 * checks are resolved when each whitelist is built, while the tracker stays unresolved until first
 * use.
 */
package app.errors;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

/**
 * Builds a new ErrorWhitelist per get() from a IsCustomWhitelistedError, an IsDefaultWhitelistedError
 * and a deferred AnalyticsTracker.
 */
public final class SessionStateFactory implements Factory<ErrorWhitelist> {
  private final Provider<IsCustomWhitelistedError> stateProvider;

  private final Provider<IsDefaultWhitelistedError> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public SessionStateFactory(Provider<IsCustomWhitelistedError> stateProvider,
      Provider<IsDefaultWhitelistedError> sessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static SessionStateFactory create(Provider<IsCustomWhitelistedError> stateProvider,
      Provider<IsDefaultWhitelistedError> sessionProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new SessionStateFactory(stateProvider, sessionProvider, analyticsProvider);
  }

  public static ErrorWhitelist newInstance(IsCustomWhitelistedError state,
      IsDefaultWhitelistedError session,
      Lazy<AnalyticsTracker> analyticsProvider) {
    return new ErrorWhitelist(state, session, analyticsProvider);
  }

  @Override
  public ErrorWhitelist get() {
    // The analytics5 tracker behind this Lazy is fetched once per ErrorWhitelist, on that
    // whitelist's first use, and reused afterwards. Building a whitelist that never touches
    // analytics never calls analyticsProvider.
    return newInstance(stateProvider.get(), sessionProvider.get(), DoubleCheck.lazy(analyticsProvider));
  }
}
