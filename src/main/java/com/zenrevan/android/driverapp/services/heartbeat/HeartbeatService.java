/*
 * Schedules a recurring HeartbeatJob with Firebase JobDispatcher and creates that job when the
 * service is started. The job is kept across reboots and runs only with network access.
 */
package com.zenrevan.android.driverapp.services.heartbeat;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import core.common.android.base.services.background.jobs.BaseJob;
import core.common.android.base.services.background.jobs.BaseJobService;
import core.common.android.base.services.background.jobs.ExecutionWindow;

import org.joda.time.Duration;

public class HeartbeatService extends BaseJobService {

  private static final String logTag = "AcmeLog." + HeartbeatService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    return new HeartbeatJob(this, jobParameters, appComponent);
  }

  public static Job buildHeartbeatJob(final FirebaseJobDispatcher dispatcher) {
    // The start and end bounds come from different Duration factories (c and d), and
    // ExecutionWindow hands them to the trigger.
    final ExecutionWindow window = new ExecutionWindow(Duration.c(5), Duration.d(5));
    // The fixed logTag tag, together with setReplaceCurrent(true), keeps at most one heartbeat job
    // pending.
    return dispatcher.newJobBuilder()
        .setService(HeartbeatService.class)
        .setTag(logTag)
        .setRecurring(true)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(window.getStart(), window.getEnd()))
        .setReplaceCurrent(true)
        .setConstraints(Constraint.ON_ANY_NETWORK)
        .build();
  }
}
