package com.zenrevan.android.driverapp.ribs.base;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

/**
 * Each static method writes one BaseInteractor field directly with no null check.
 */
public final class BaseInteractorMembersInjector {

  public static void injectAnalytics(BaseInteractor<?, ?, ?> instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectRemoteConfigRepo(BaseInteractor<?, ?, ?> instance,
      RemoteConfigRepo remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }
}
