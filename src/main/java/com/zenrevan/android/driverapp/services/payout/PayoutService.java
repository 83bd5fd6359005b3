package com.zenrevan.android.driverapp.services.payout;

import android.os.Bundle;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.RetryStrategyCreator;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.http.earnings.PayoutRequest;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.util.JsonMapper;

import com.zenrevan.android.driverapp.integrations.firebase.job.JobExecutor;
import com.zenrevan.android.driverapp.integrations.firebase.job.PorterJobService;

import org.joda.time.Duration;

/**
 * Job service for executing {@link PayoutWorker} work.
 * On execution this service initiates the payout request workflow.
 */
public class PayoutService extends PorterJobService {

  private static final String logTag = "CourierLog." + PayoutService.class.getSimpleName();

  @Override
  protected String getLogTag() {
    return logTag;
  }

  @Override
  protected JobExecutor getJobExecutor(JobParameters jobParameters, AppComponent appComponent) {
    return new PayoutWorker(this, jobParameters, appComponent);
  }

  /**
   * Creates the payout job that will initiate payout request workflow soon.
   * @param jobDispatcher {@link FirebaseJobDispatcher} to create the job
   * @param mapper {@link JsonMapper}
   * @param payoutRequest request object to make the payout request
   * @return the constructed job
   * @throws JsonProcessingException if unable to convert the payoutRequest object into Json
   */
  public static Job createJob(
      FirebaseJobDispatcher jobDispatcher,
      JsonMapper mapper,
      PayoutRequest payoutRequest
  ) throws JsonProcessingException {
    // Serialising happens before the builder runs, so a JsonProcessingException means no job is
    // built at all.
    Bundle payoutServiceBundle = PayoutWorker.buildBundle(mapper, payoutRequest);
    // Start and end offsets are cast to int for the trigger; the window runs from the start value
    // up to the one-unit end value.
    int startTime = (int) Duration.c.c();
    int endTime = (int) Duration.c(1).c();
    // The retry strategy is built from the values 1, 1 and 16; its exact backoff depends on how
    // RetryStrategyCreator reads them.
    RetryStrategy retryStrategy = RetryStrategyCreator.createRetryStrategy(
        1,
        Duration.c(1),
        Duration.c(16));
    return jobDispatcher
        .newJobBuilder()
        .setService(PayoutService.class)
        .setTag(logTag + payoutRequest.getCycleType() + "-" + payoutRequest.getStartDate())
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
        .setExtras(payoutServiceBundle)
        .build();
  }
}
