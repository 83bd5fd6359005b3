/*
 * Queues a failed request for another upload attempt. buildFailedRequestsJob packs the request
 * type, the request body and its original URL into the job extras. It then configures a one-off,
 * network-bound job with exponential retry. When the dispatcher runs the job, createJob passes the
 * parameters and the app component to a FailedRequestsJob.
 */
package com.zenrevan.android.driverapp.services.failed_requests_upload;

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

import core.common.android.base.services.background.jobs.BaseJob;
import core.common.android.base.services.background.jobs.BaseJobService;

import org.joda.time.DateTime;
import org.joda.time.Duration;

public class FailedRequestsUploadJobService extends BaseJobService {

  private static final String logTag = "AcmeLog." + FailedRequestsUploadJobService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    return new FailedRequestsJob(this, jobParameters, appComponent);
  }

  public static Job buildFailedRequestsJob(
      FirebaseJobDispatcher dispatcher,
      FailedRequestsJob.Type type,
      String failedRequest,
      String originalUrl) {
    // The three values reach the job only through this bundle, which setExtras attaches below.
    final Bundle bundle = FailedRequestsJob.createBundle(type, failedRequest, originalUrl);

    // Both window bounds are narrowed to int for Trigger.executionWindow; the lower bound is
    // derived from Duration.ZERO.
    final int lowerWindow = (int) Duration.ZERO.c();
    final int upperWindow = (int) Duration.c(1).c();

    // With the exponential policy, the two Duration arguments bound the back-off between retries
    // after the job reports a failure.
    final RetryStrategy retryStrategy = RetryStrategyCreator.createRetryStrategy(
        RetryStrategy.RETRY_POLICY_EXPONENTIAL,
        Duration.c(1),
        Duration.c(8)
    );

    // The tag ends with a value from the current time, so each failed request gets its own job.
    // Because tags differ, setReplaceCurrent does not make a new request replace one already
    // queued.
    return dispatcher.newJobBuilder()
        .setService(FailedRequestsUploadJobService.class)
        .setTag(logTag + DateTime.now().s())
        .setRecurring(false)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(lowerWindow, upperWindow))
        .setReplaceCurrent(true)
        .setRetryStrategy(retryStrategy)
        .setConstraints(Constraint.ON_ANY_NETWORK)
        .setExtras(bundle)
        .build();
  }
}
