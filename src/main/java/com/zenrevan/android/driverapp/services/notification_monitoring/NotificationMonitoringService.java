/*
 * Runs notification monitoring as a recurring Firebase JobDispatcher job. The PorterJobService
 * base calls getLogTag and getJobExecutor, and this subclass answers with a constant tag and a new
 * NotificationMonitoringWorker on each call. Each worker is given this service, the job parameters
 * and the app component. createJob builds the Job spec without scheduling it.
 */
package com.zenrevan.android.driverapp.services.notification_monitoring;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import com.zenrevan.android.driverapp.integrations.firebase.job.JobExecutor;
import com.zenrevan.android.driverapp.integrations.firebase.job.PorterJobService;
import com.zenrevan.android.driverapp.integrations.firebase.job.TimeWindow;

import org.joda.time.Duration;

/**
 * job service for executing {@link NotificationMonitoringWorker} worker.
 */
public class NotificationMonitoringService extends PorterJobService {



  /**
   * Resolves to "CourierLog.NotificationMonitoringService".
   */
  private static final String logTag = "CourierLog." + NotificationMonitoringService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override
  protected JobExecutor getJobExecutor(JobParameters jobParameters, AppComponent appComponent) {
    return new NotificationMonitoringWorker(this, jobParameters, appComponent);
  }

  /**
   * Creates a recurring job for the notification monitoring worker.
   * @param dispatcher Firebase job dispatcher
   * @return job spec for the notification monitoring worker
   */
  public static Job createJob(FirebaseJobDispatcher dispatcher) {
    // The start and end of this TimeWindow set the trigger's execution window.
    TimeWindow timeWindow = new TimeWindow(Duration.c(5), Duration.d(10));
    // A fixed tag plus setReplaceCurrent(true) keeps at most one such job, because a new schedule
    // with this tag replaces the old one. Lifetime.FOREVER keeps the job across device reboots.
    return dispatcher
        .newJobBuilder()
        .setService(NotificationMonitoringService.class)
        .setTag(NotificationMonitoringService.class.getSimpleName())
        .setRecurring(true)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(
            Trigger.executionWindow(
                timeWindow.getWindowStart(),
                timeWindow.getWindowEnd())
        )
        .setReplaceCurrent(true)
        .build();
  }
}
