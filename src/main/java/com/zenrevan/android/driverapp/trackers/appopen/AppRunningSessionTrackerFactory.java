/*
 * Builds an AppRunningTracker from AppState, AppConfigProvider, StateTracker,
 * ExecutorsDependencies, a DriverApi and a CoroutineScope. get() resolves all providers except the
 * DriverApi one right away, and wraps the DriverApi provider in DoubleCheck.lazy instead. That
 * provider is then resolved only when the tracker first calls get() on the Lazy, and the Lazy
 * reuses that value afterwards. Each get() builds a new tracker.
 */
package com.zenrevan.android.driverapp.trackers.appopen;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import dagger.Lazy;

import app.prefs4.AppState;

import analytics3.AppConfigProvider;

import app.driver.tracker.StateTracker;

import app.network.driver.DriverApi;

import com.zenrevan.android.driverapp.http.executors.ExecutorsDependencies;

import kotlinx.coroutines.CoroutineScope;

public final class AppRunningSessionTrackerFactory implements Factory<AppRunningTracker> {
  private final Provider<AppState> sessionStore;

  /**
   * Supplies the AppConfigProvider, passed second to the tracker.
   */
  private final Provider<AppConfigProvider> eventBus;

  /**
   * Supplies the StateTracker, passed third to the tracker.
   */
  private final Provider<StateTracker> deviceInfoProvider;

  private final Provider<ExecutorsDependencies> httpExecutor;

  /**
   * Kept as a Provider and never resolved in get(); it is only wrapped in a Lazy for the tracker.
   */
  private final Provider<DriverApi> clock;

  private final Provider<CoroutineScope> scope;

  public AppRunningSessionTrackerFactory(
      Provider<AppState> sessionStore,
      Provider<AppConfigProvider> eventBus,
      Provider<StateTracker> deviceInfoProvider,
      Provider<ExecutorsDependencies> httpExecutor,
      Provider<DriverApi> clock,
      Provider<CoroutineScope> scope) {
    this.sessionStore = sessionStore;
    this.eventBus = eventBus;
    this.deviceInfoProvider = deviceInfoProvider;
    this.httpExecutor = httpExecutor;
    this.clock = clock;
    this.scope = scope;
  }

  public static AppRunningSessionTrackerFactory create(
      Provider<AppState> sessionStore,
      Provider<AppConfigProvider> eventBus,
      Provider<StateTracker> deviceInfoProvider,
      Provider<ExecutorsDependencies> httpExecutor,
      Provider<DriverApi> clock,
      Provider<CoroutineScope> scope) {
    return new AppRunningSessionTrackerFactory(sessionStore, eventBus, deviceInfoProvider, httpExecutor, clock, scope);
  }

  /**
   * Takes a Lazy<DriverApi>, so direct callers must wrap the DriverApi themselves;
   * DoubleCheck.lazy over a provider keeps the resolve-once behavior that get() gives.
   */
  public static AppRunningTracker newInstance(
      AppState sessionStore,
      AppConfigProvider eventBus,
      StateTracker deviceInfoProvider,
      ExecutorsDependencies httpExecutor,
      Lazy<DriverApi> clock,
      CoroutineScope scope) {
    return new AppRunningTracker(
        sessionStore,
        eventBus,
        deviceInfoProvider,
        httpExecutor,
        clock,
        scope);
  }

  @Override
  public AppRunningTracker get() {
    // Each call makes a fresh Lazy, so two trackers share a DriverApi only if the underlying
    // provider returns the same instance.
    return newInstance(
        sessionStore.get(),
        eventBus.get(),
        deviceInfoProvider.get(),
        httpExecutor.get(),
        DoubleCheck.lazy(clock),
        scope.get());
  }
}
