/*
 * Builds and runs a one-off app snapshot upload through Firebase JobDispatcher. buildSnapshotJob
 * puts a version code into the job extras and sets up a non-recurring, network-bound job with
 * linear retry. schedule submits that job with a version code of -1. When the dispatcher starts
 * the service, createJob hands the job parameters and the app component to an AppSnapshotJob.
 */
package com.zenrevan.android.driverapp.services.app_snapshot;

import android.os.Bundle;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import core.common.android.base.services.background.jobs.BaseJob;
import core.common.android.base.services.background.jobs.BaseJobService;

import org.joda.time.Duration;

public class AppSnapshotUploadService extends BaseJobService {

  private final static String logTag = "AcmeLog." + AppSnapshotUploadService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    return new AppSnapshotJob(this, jobParameters, appComponent);
  }

  public static Job buildSnapshotJob(
      final FirebaseJobDispatcher dispatcher, final int currentVersionCode) {
    // Both bounds come from Duration values and are narrowed to int, the type
    // Trigger.executionWindow accepts; the lower bound is taken from Duration.ZERO.
    final int lowerWindow = (int) Duration.ZERO.c();
    final int upperWindow = (int) Duration.d(1).c();

    final Bundle bundle = AppSnapshotJob.createBundle(currentVersionCode);

    // The tag includes the version code, so 42 gives AcmeLog.AppSnapshotUploadService_snapshot_42.
    // Because setReplaceCurrent is true, building and scheduling the same code again replaces the
    // pending job instead of adding a second one.
    return dispatcher.newJobBuilder()
        .setService(AppSnapshotUploadService.class)
        .setTag(logTag + "_snapshot_" + currentVersionCode)
        .setRecurring(false)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(lowerWindow, upperWindow))
        .setReplaceCurrent(true)
        .setRetryStrategy(RetryStrategy.DEFAULT_LINEAR)
        .setConstraints(Constraint.ON_ANY_NETWORK)
        .setExtras(bundle)
        .build();
  }

  public static void schedule(FirebaseJobDispatcher dispatcher) {
    // Passing -1 makes the tag end in _snapshot_-1. mustSchedule throws when the dispatcher
    // rejects the job, rather than returning a result code.
    final Job job = buildSnapshotJob(dispatcher, -1);
    dispatcher.mustSchedule(job);
  }
}
