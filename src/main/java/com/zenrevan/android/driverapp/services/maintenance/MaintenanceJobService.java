/*
 * Runs maintenance work as a Firebase JobDispatcher job. The PorterJobService base asks this
 * subclass for a log tag and for a JobExecutor, and each call gets a new MaintenanceWorker. The
 * static createJob only builds the Job spec, so the caller must still hand it to the dispatcher to
 * schedule it.
 */
package com.zenrevan.android.driverapp.services.maintenance;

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

public class MaintenanceJobService extends PorterJobService {

  /**
   * Log tag is "CourierLog." plus the simple class name, giving
   * "CourierLog.MaintenanceJobService".
   */
  private static final String logTag = "CourierLog." + MaintenanceJobService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override
  protected JobExecutor getJobExecutor(JobParameters jobParameters, AppComponent appComponent) {
    return new MaintenanceWorker(this, jobParameters, appComponent);
  }

  /**
   * Creates a recurring job that performs maintenance.
   * @param dispatcher Firebase job dispatcher
   * @return job spec for the maintenance job
   */
  public static Job createJob(FirebaseJobDispatcher dispatcher) {
    // The start and end of this TimeWindow become the execution window of the trigger below.
    TimeWindow timeWindow = new TimeWindow(Duration.c(5), Duration.d(10));
    // The tag is the fixed class name, so with replace-current set, scheduling again replaces the
    // existing recurring job rather than adding a second one.
    return dispatcher
        .newJobBuilder()
        .setService(MaintenanceJobService.class)
        .setTag(MaintenanceJobService.class.getSimpleName())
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
