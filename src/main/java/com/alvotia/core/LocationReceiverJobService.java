package com.alvotia.core;

import android.app.job.JobParameters;
import android.app.job.JobService;

import androidx.annotation.Keep;

@Keep
public class LocationReceiverJobService extends JobService {
    private static final String TAG = LogTags.forClass(LocationReceiverJobService.class);
    private SystemEventReceiver receiverHandler;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // When disabled, returning false reports the job as already finished.
        if (!FeatureGate.isEnabled()) {
            return false;
        }

        if (receiverHandler == null) {
            receiverHandler = SystemEventReceiver.getInstance();
        }

        // Job parameters are turned into an Intent so jobs and broadcasts share one handler path;
        // null means there is no PendingResult to finish.
        receiverHandler.receiveAsync(this, JobSchedulerHelper.toIntent(jobParameters), null);

        // false tells the scheduler the job is done now; the work carries on asynchronously
        // without holding the job.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // false means the job is not rescheduled when the system stops it.
        return false;
    }
}
