package com.zenrevan.android.driverapp.services;

import dagger.MembersInjector;

import app.workmanager.WorkManagerScheduler;

import downloads.DownloadStatusSource;

import app.notifications2.NotificationServiceManager;

import analytics14.AnalyticsTracker;

public final class DAIntentServiceMembersInjector implements MembersInjector<DAIntentService> {
  public static void injectAnalyticsManager(
      DAIntentService instance, AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectFileDownloadManagerCallback(
      DAIntentService instance, DownloadStatusSource fileDownloadManagerCallback) {
    instance.fileDownloadManagerCallback = fileDownloadManagerCallback;
  }

  public static void injectNotificationServiceManager(
      DAIntentService instance, NotificationServiceManager notificationServiceManager) {
    instance.notificationServiceManager = notificationServiceManager;
  }

  public static void injectWorkManager(DAIntentService instance, WorkManagerScheduler workManager) {
    instance.workManager = workManager;
  }
}
