/*
 * Handles broadcast intents queued through JobIntentService, which runs onHandleWork on a
 * background thread. start() enqueues an intent under job id 1002. onHandleWork logs it, injects
 * the dependencies from the application component, records the receipt in analytics and then
 * branches on the action. An SMS-retrieved action cancels and re-enqueues the periodic SMS monitor
 * work, a download-complete action forwards the download id to the DownloadStatusSource, and any
 * other action is logged as a warning.
 */
package com.zenrevan.android.driverapp.services;

import logger.android.Logger2;
import logger.android.LoggerFactory2;
import logger.android.LogMessages;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.zenrevan.android.driverapp.integrations.workmanager.workers.sms_monitor.PerpetualSmsMonitorWorker;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.workmanager.WorkManagerScheduler;
import app.workmanager.WorkSpec;

import java.util.HashMap;

import javax.inject.Inject;

import downloads.DownloadStatusSource;

import org.jetbrains.annotations.NotNull;

import app.notifications2.NotificationServiceManager;

import analytics5.AnalyticsTracker;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests.
 */

public class DAIntentService extends JobIntentService {
  /**
   * Created with the instance, so it is usable before injection, which is why the first log call
   * can come ahead of inject.
   */
  private final Logger2 logger = LoggerFactory2.logger(this);
  @Inject
  AnalyticsTracker analyticsManager;

  @Inject
  NotificationServiceManager notificationServiceManager;

  @Inject
  WorkManagerScheduler workManager;
  @Inject
  DownloadStatusSource fileDownloadManagerCallback;

  private void rescheduleSmsMonitorWork() {
    // The same tag string goes to getWorkRequestParams and to cancelAllWorkByTag, so both must
    // change together.
    final WorkSpec.PeriodicWorkSpec request = PerpetualSmsMonitorWorker.getWorkRequestParams("perpetual_sms_monitor_worker_tag");
    // Cancelling before enqueueing means each SMS broadcast replaces the work under this tag
    // instead of adding to it.
    workManager.cancelAllWorkByTag("perpetual_sms_monitor_worker_tag");
    workManager.enqueuePeriodicWork(request);
  }

  public static void start(Context context, Intent messageIntent) {
    // JobIntentService expects one job id per service class, so every enqueue for this class must
    // keep 1002.
    enqueueWork(context, DAIntentService.class, 1002, messageIntent);
  }

  @Override
  protected void onHandleWork(@NotNull Intent intent) {
    final String action = intent.getAction();

    logger.info(
        null,
        new HashMap<>(),
        LogMessages.INSTANCE.get("Received intent: " + String.valueOf(action)),
        "DAIntentService");

    ((MainApplication) getApplication()).getAppComponent().inject(this);
    // Relies on the inject call just above; without it this field and the others read below would
    // still be null.
    analyticsManager.recordIntentReceived(DAIntentService.class, action);
    // A null action is logged above and then reaches this String switch, which throws
    // NullPointerException for null.
    switch (action) {
      case SmsRetriever.SMS_RETRIEVED_ACTION: {
        rescheduleSmsMonitorWork();
        break;
      }
      case DownloadManager.ACTION_DOWNLOAD_COMPLETE: {
        // When the intent carries no download id, the default 0 is passed on unchanged.
        final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        fileDownloadManagerCallback.onDownloadComplete(downloadId);
        break;
      }
      default: {
        logger.warn(null, new HashMap<>(), LogMessages.INSTANCE.get("Unhandled intent action: " + String.valueOf(action)), "DAIntentService");
      }
    }
    // Runs after every branch, including default, because no branch returns early.
    logger.info(null, new HashMap<>(), LogMessages.INSTANCE.get("Wakeful handling of intent: " + String.valueOf(intent.getAction()) + " complete"), "DAIntentService");
  }
}
