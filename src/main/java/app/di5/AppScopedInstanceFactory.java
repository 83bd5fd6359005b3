/*
 * Builds a new IntentHandler from ten providers each time get() is called. The MainApplication,
 * AppState and AppCoroutineScope are resolved at once. The other seven dependencies are wrapped in
 * DoubleCheck.lazy, so IntentHandler decides if and when to fetch each one. create() wires the
 * providers once, and newInstance() is the static path for callers that already hold the values
 * and the Lazy wrappers.
 */
package app.di5;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.Lazy;

import analytics3.RemoteConfigRepo;

import analytics5.AnalyticsTracker;
import analytics5.JsonMapper;

import app.prefs4.AppState;

import app.di2.LastLocationProvider;
import app.di2.LocationTracker;

import app.location.tracking.LocationMapper;
import app.location.tracking.LocationSaver2;

import fenlelix.AppCoroutineScope;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class AppScopedInstanceFactory implements Factory<IntentHandler> {
  private final Provider<MainApplication> application;

  /**
   * Field names here do not follow the types they hold: analytics carries AppState, sessionStore
   * the LastLocationProvider, featureFlags the AnalyticsTracker, and so on down to dispatcher,
   * which carries the AppCoroutineScope. Match by type, not by name, when changing the argument
   * order.
   */
  private final Provider<AppState> analytics;

  private final Provider<LastLocationProvider> sessionStore;

  private final Provider<AnalyticsTracker> featureFlags;

  private final Provider<JsonMapper> tracker;

  private final Provider<LocationTracker> networkState;

  private final Provider<LocationSaver2> clock;

  private final Provider<RemoteConfigRepo> logger;

  private final Provider<LocationMapper> config;

  private final Provider<AppCoroutineScope> dispatcher;

  public AppScopedInstanceFactory(Provider<MainApplication> application,
      Provider<AppState> analytics, Provider<LastLocationProvider> sessionStore,
      Provider<AnalyticsTracker> featureFlags, Provider<JsonMapper> tracker,
      Provider<LocationTracker> networkState, Provider<LocationSaver2> clock,
      Provider<RemoteConfigRepo> logger, Provider<LocationMapper> config,
      Provider<AppCoroutineScope> dispatcher) {
    this.application = application;
    this.analytics = analytics;
    this.sessionStore = sessionStore;
    this.featureFlags = featureFlags;
    this.tracker = tracker;
    this.networkState = networkState;
    this.clock = clock;
    this.logger = logger;
    this.config = config;
    this.dispatcher = dispatcher;
  }

  @Override
  public IntentHandler get() {
    // Argument order must line up with IntentHandler's constructor. Each DoubleCheck.lazy call
    // makes a fresh wrapper that calls its provider at most once, on the first Lazy.get(), and
    // then caches the result. Two IntentHandlers built by two get() calls therefore share nothing
    // through these wrappers, though a scoped provider may still hand both the same instance.
    return newInstance(application.get(), analytics.get(), DoubleCheck.lazy(sessionStore), DoubleCheck.lazy(featureFlags), DoubleCheck.lazy(tracker), DoubleCheck.lazy(networkState), DoubleCheck.lazy(clock), DoubleCheck.lazy(logger), DoubleCheck.lazy(config), dispatcher.get());
  }

  public static AppScopedInstanceFactory create(Provider<MainApplication> application,
      Provider<AppState> analytics, Provider<LastLocationProvider> sessionStore,
      Provider<AnalyticsTracker> featureFlags, Provider<JsonMapper> tracker,
      Provider<LocationTracker> networkState, Provider<LocationSaver2> clock,
      Provider<RemoteConfigRepo> logger, Provider<LocationMapper> config,
      Provider<AppCoroutineScope> dispatcher) {
    return new AppScopedInstanceFactory(application, analytics, sessionStore, featureFlags, tracker, networkState, clock, logger, config, dispatcher);
  }

  public static IntentHandler newInstance(MainApplication application, AppState analytics,
      Lazy<LastLocationProvider> sessionStore, Lazy<AnalyticsTracker> featureFlags,
      Lazy<JsonMapper> tracker, Lazy<LocationTracker> networkState,
      Lazy<LocationSaver2> clock, Lazy<RemoteConfigRepo> logger,
      Lazy<LocationMapper> config, AppCoroutineScope dispatcher) {
    // No null check is needed here because a constructor call cannot return null.
    return new IntentHandler(application, analytics, sessionStore, featureFlags, tracker, networkState, clock, logger, config, dispatcher);
  }
}
