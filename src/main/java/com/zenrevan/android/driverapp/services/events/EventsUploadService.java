/*
 * Schedules a recurring EventsJob with Firebase JobDispatcher and creates that job whenever the
 * dispatcher starts the service. The job stays scheduled across reboots and runs only when a
 * network is available.
 */
package com.zenrevan.android.driverapp.services.events;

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

public class EventsUploadService extends BaseJobService {

  private static final String logTag = "AcmeLog." + EventsUploadService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    return new EventsJob(this, jobParameters, appComponent);
  }

  public static Job buildEventsJob(final FirebaseJobDispatcher dispatcher) {
    // The window bounds come from two Duration factory calls, and the ExecutionWindow returns them
    // as the trigger's start and end.
    final ExecutionWindow window = new ExecutionWindow(Duration.b(1), Duration.c(10));
    // The tag is the fixed logTag, so with setReplaceCurrent(true) each rebuild replaces the
    // single pending events job rather than stacking copies of it.
    return dispatcher.newJobBuilder()
        .setService(EventsUploadService.class)
        .setTag(logTag)
        .setRecurring(true)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(window.getStart(), window.getEnd()))
        .setReplaceCurrent(true)
        .setConstraints(Constraint.ON_ANY_NETWORK)
        .build();
  }
}
