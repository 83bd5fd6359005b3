/*
 * Runs a recurring CheckerJob through Firebase JobDispatcher. buildCheckerJob describes when the
 * job may run, and createJob supplies the work each time the dispatcher starts the service.
 */
package com.zenrevan.android.driverapp.services.checker;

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

public class CheckerService extends BaseJobService {

  private static final String logTag = "AcmeLog." + CheckerService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    return new CheckerJob(CheckerService.this, jobParameters, appComponent);
  }

  public static Job buildCheckerJob(final FirebaseJobDispatcher dispatcher) {
    // The ExecutionWindow holds the two Duration bounds and returns them as the trigger's start
    // and end.
    final ExecutionWindow window = new ExecutionWindow(Duration.c(5), Duration.d(10));
    // Unlike the sibling jobs, this one uses the bare class name as its tag and sets no network
    // constraint, so runs are not held back for connectivity. Lifetime.FOREVER keeps the job
    // scheduled across device reboots.
    return dispatcher.newJobBuilder()
        .setService(CheckerService.class)
        .setTag(CheckerService.class.getSimpleName())
        .setRecurring(true)
        .setLifetime(Lifetime.FOREVER)
        .setTrigger(Trigger.executionWindow(window.getStart(), window.getEnd()))
        .setReplaceCurrent(true)
        .build();
  }
}
