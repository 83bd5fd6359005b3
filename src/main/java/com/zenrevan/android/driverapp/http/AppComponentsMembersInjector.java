/*
 * Fills the fields of an existing AppComponents. injectMembers uses the stored providers; the
 * static methods let a factory set each field directly.
 */
package com.zenrevan.android.driverapp.http;

import dagger.MembersInjector;

import analytics5.AnalyticsTracker;

import app.workmanager.WorkManagerScheduler;

import javax.inject.Provider;

public final class AppComponentsMembersInjector implements MembersInjector<AppComponents> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  private final Provider<WorkManagerScheduler> workManagerProvider;

  public AppComponentsMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<WorkManagerScheduler> workManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<AppComponents> create(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<WorkManagerScheduler> workManagerProvider) {
    return new AppComponentsMembersInjector(analyticsManagerProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(AppComponents instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // Like the factory, passes the work manager provider through without resolving it, unlike the
    // tracker, which is resolved here.
    injectWorkManager(instance, workManagerProvider);
  }

  public static void injectAnalyticsManager(AppComponents instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectWorkManager(AppComponents instance,
      Provider<WorkManagerScheduler> workManager) {
    // Stores the provider itself, not a scheduler instance.
    instance.workManagerProvider = workManager;
  }
}
