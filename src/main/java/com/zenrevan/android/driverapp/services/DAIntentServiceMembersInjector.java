/*
 * Fills the four injected fields of DAIntentService by plain field assignment, which works because
 * those fields are package-private and this class is in the same package. injectMembers resolves
 * each provider once and calls the matching static setter in the order analytics, download status,
 * notifications, work manager. The static inject methods can also be called one at a time with
 * values that are already resolved.
 */
package com.zenrevan.android.driverapp.services;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.workmanager.WorkManagerScheduler;

import downloads.DownloadStatusSource;

import app.notifications2.NotificationServiceManager;

import analytics5.AnalyticsTracker;

public final class DAIntentServiceMembersInjector implements MembersInjector<DAIntentService> {
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  private final Provider<DownloadStatusSource> fileDownloadManagerCallbackProvider;
  private final Provider<NotificationServiceManager> notificationServiceManagerProvider;
  private final Provider<WorkManagerScheduler> workManagerProvider;

  /**
   * Takes the providers in the same order as create() and as the setter calls in injectMembers;
   * keep all three in step.
   */
  public DAIntentServiceMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DownloadStatusSource> fileDownloadManagerCallbackProvider,
      Provider<NotificationServiceManager> notificationServiceManagerProvider,
      Provider<WorkManagerScheduler> workManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.fileDownloadManagerCallbackProvider = fileDownloadManagerCallbackProvider;
    this.notificationServiceManagerProvider = notificationServiceManagerProvider;
    this.workManagerProvider = workManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers need not depend on this class.
   */
  public static MembersInjector<DAIntentService> create(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<DownloadStatusSource> fileDownloadManagerCallbackProvider,
      Provider<NotificationServiceManager> notificationServiceManagerProvider,
      Provider<WorkManagerScheduler> workManagerProvider) {
    return new DAIntentServiceMembersInjector(analyticsManagerProvider, fileDownloadManagerCallbackProvider, notificationServiceManagerProvider, workManagerProvider);
  }

  @Override
  public void injectMembers(DAIntentService instance) {
    // Calling injectMembers again on the same service overwrites every field with whatever the
    // providers return at that time.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFileDownloadManagerCallback(instance, fileDownloadManagerCallbackProvider.get());
    injectNotificationServiceManager(instance, notificationServiceManagerProvider.get());
    // If any provider throws, the setters that follow do not run and their fields keep their
    // earlier values.
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectAnalyticsManager(
      DAIntentService instance, AnalyticsTracker analyticsManager) {
    // This method does no null check, so whatever value it is given is stored as it is.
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
