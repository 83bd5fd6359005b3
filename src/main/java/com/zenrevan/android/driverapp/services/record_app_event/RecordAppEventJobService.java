package com.zenrevan.android.driverapp.services.record_app_event;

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

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.Duration;

public class RecordAppEventJobService extends PorterJobService {

  private static final String logTag = "CourierLog." + RecordAppEventJobService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override
  protected JobExecutor getJobExecutor(JobParameters jobParameters, AppComponent appComponent) {
    return new RecordAppEventWorker(this, jobParameters, appComponent);
  }


  /**
   * Creates a job to perform a single execution of record_app_event_worker.
   * @param dispatcher Firebase job dispatcher
   * @param name of the event
   * @param details details of the event.
   * @param message message of the event
   * @return job spec for the record app event worker
   */
  public static Job createJob(
      FirebaseJobDispatcher dispatcher,
      String name,
      String details,
      String message) {
    Bundle extra = RecordAppEventWorker.buildBundle(name, details, message);
    // The same trigger window as the other one-shot jobs: start at the first value, end by the
    // one-unit value.
    int startTime = (int) Duration.c.c();
    int endTime = (int) Duration.c(1).c();
    RetryStrategy retryStrategy = RetryStrategyCreator.createRetryStrategy(
        1,
        Duration.c(1),
        Duration.c(16));
    // The tag joins the name, a hash of the details and message, and current millis with "-",
    // e.g. "RecordAppEventJobService-x-1a2b3c-1700000000000"; the millis make each tag unique, so
    // replace-current never drops an earlier event.
    String tag = StringUtils.join(
        Arrays.asList(
            RecordAppEventJobService.class.getSimpleName(),
            name,
            Integer.toHexString(Arrays.hashCode(new String[] {details, message})),
            Long.toString(System.currentTimeMillis())
        ),
        "-");

    return dispatcher
        .newJobBuilder()
        .setService(RecordAppEventJobService.class)
        .setTag(tag)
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
