/*
 * When FeatureGate allows it, turns the scheduled job's parameters back into an Intent and hands
 * it to the shared IntentDispatcher, as if a broadcast had arrived.
 */
package com.alvotia.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.annotation.Keep;

@Keep
public class CommonReceiverJobService extends JobService {
  private static final String TAG = LogTags.getTag(CommonReceiverJobService.class);
  private IntentDispatcher receiverHandler;

  @Override
  public boolean onStartJob(JobParameters params) {
    if (FeatureGate.isEnabled()) {
      if (receiverHandler == null) {
        receiverHandler = IntentDispatcher.getInstance();
      }
      receiverHandler.onReceive(this, JobSchedulerHelper.toIntent(params), null);
    }
    // False tells the JobScheduler the work finished within this call; onStopJob's false asks for
    // no reschedule.
    return false;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
