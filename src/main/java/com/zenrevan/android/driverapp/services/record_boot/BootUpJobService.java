package com.zenrevan.android.driverapp.services.record_boot;

import android.os.Bundle;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.RetryStrategyCreator;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import com.zenrevan.android.driverapp.integrations.firebase.job.JobExecutor;
import com.zenrevan.android.driverapp.integrations.firebase.job.PorterJobService;

import org.joda.time.Duration;

public class BootUpJobService extends PorterJobService {

  private static final String logTag = "CourierLog." + BootUpJobService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override
  protected JobExecutor getJobExecutor(JobParameters jobParameters, AppComponent appComponent) {
    return new BootUpWorker(this, jobParameters, appComponent);
  }

  /**
   * Creates a job to perform a single execution of record_boot_app_event_worker.
   * @param dispatcher Firebase job dispatcher
   * @param lastBootTime last boot time of the device.
   * @param bootTime current boot time of the device.
   * @param currentUpTime current up time of the device.
   * @return job spec for the boot up worker
   */
  public static Job createJob(
      FirebaseJobDispatcher dispatcher,
      long lastBootTime,
      long bootTime,
      long currentUpTime) {
    // The three boot values travel in the extras, because the worker runs later in a separate
    // service invocation.
    Bundle extra = BootUpWorker.buildBundle(lastBootTime, bootTime, currentUpTime);
    int startTime = (int) Duration.c.c();
    int endTime = (int) Duration.c(1).c();
    // One-shot job with the same retry settings as the other event jobs, so a failed upload is
    // retried rather than lost.
    RetryStrategy retryStrategy = RetryStrategyCreator.createRetryStrategy(
        1,
        Duration.c(1),
        Duration.c(16));

    return dispatcher
        .newJobBuilder()
        .setService(BootUpJobService.class)
        .setTag(BootUpJobService.class.getSimpleName() + "-" + lastBootTime)
        .setRecurring(false)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(
            Trigger.executionWindow(
                startTime,
                endTime)
        )
        .setReplaceCurrent(true)
        .setRetryStrategy(retryStrategy)
        .setConstraints(Constraint.ON_ANY_NETWORK)
        .setExtras(extra)
        .build();
  }
}
