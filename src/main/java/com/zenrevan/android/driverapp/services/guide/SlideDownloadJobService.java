/*
 * Deprecated service that downloads one guide slide per job. buildSlideDownloadJob stores the
 * slide in the job extras and sets up a one-off, network-bound job with exponential retry, tagged
 * by slide id. createJob turns the dispatcher's parameters into a SlideDownloadJob.
 */
package com.zenrevan.android.driverapp.services.guide;

import android.os.Bundle;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.RetryStrategyCreator;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.data.guide.GuideSlide;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import core.common.android.base.services.background.jobs.BaseJob;
import core.common.android.base.services.background.jobs.BaseJobService;

import org.joda.time.Duration;

@Deprecated
public class SlideDownloadJobService extends BaseJobService {

  private static final String logTag = "AcmeLog." + SlideDownloadJobService.class.getSimpleName();

  @Override protected String getLogTag() {
    return logTag;
  }

  @Override protected BaseJob createJob(JobParameters jobParameters, AppComponent appComponent
  ) {
    // The argument order differs from the other jobs here: the app component comes first, then the
    // service and its parameters.
    return new SlideDownloadJob(appComponent, SlideDownloadJobService.this, jobParameters);
  }

  public static Job buildSlideDownloadJob(FirebaseJobDispatcher dispatcher, GuideSlide slide) {
    // The slide reaches the job only through this bundle, attached below with setExtras.
    final Bundle bundle = SlideDownloadJob.createBundle(slide);

    final int lowerWindow = (int) Duration.ZERO.c();
    final int upperWindow = (int) Duration.c(1).c();

    // The back-off cap here is Duration.c(128), far above the Duration.c(8) cap used for failed
    // requests, so a slide may be retried with longer waits.
    final RetryStrategy retryStrategy = RetryStrategyCreator.createRetryStrategy(
        RetryStrategy.RETRY_POLICY_EXPONENTIAL,
        Duration.c(1),
        Duration.c(128)
    );

    // A slide with id 7 gets the tag GuideSlide-7, so scheduling the same slide again replaces its
    // pending download instead of queuing a duplicate.
    final String tag = GuideSlide.class.getSimpleName() + "-" + slide.getId();
    return dispatcher.newJobBuilder()
        .setService(SlideDownloadJobService.class)
        .setTag(tag)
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
