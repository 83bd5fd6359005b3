/*
 * Builds AppComponents for dependency injection. Each get creates a fresh instance and fills its
 * two fields through the static methods of AppComponentsMembersInjector.
 */
package com.zenrevan.android.driverapp.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;

import app.workmanager.WorkManagerScheduler;

public final class AppComponentsFactory implements Factory<AppComponents> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;

  private final Provider<WorkManagerScheduler> workManagerProvider;

  public AppComponentsFactory(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<WorkManagerScheduler> workManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static AppComponentsFactory create(
      Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<WorkManagerScheduler> workManagerProvider) {
    return new AppComponentsFactory(analyticsManagerProvider, workManagerProvider);
  }

  /**
   * Creates an empty holder; both fields stay null until the inject methods set them.
   */
  public static AppComponents newInstance() {
    return new AppComponents();
  }

  @Override
  public AppComponents get() {
    AppComponents instance = newInstance();
    // The tracker is resolved right away, but the work manager field receives the provider itself,
    // so a scheduler is obtained only when retry code later calls get on it.
    AppComponentsMembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    AppComponentsMembersInjector.injectWorkManager(instance, workManagerProvider);
    return instance;
  }
}
