// Stand-in for the job-dispatcher library's JobService (com.firebase:firebase-jobdispatcher is not
// served): only the members the app calls. The stand-in dispatcher starts it with an intent that
// carries the job; a finished recurring job is scheduled again for its window, and one that asks
// to be rescheduled waits the backoff of its retry strategy.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {

    private final Map<String, Integer> runningJobs = new HashMap<>();

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle bundle = intent == null ? null : intent.getBundleExtra(FirebaseJobDispatcher.EXTRA_JOB);
        if (bundle == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Job job = Job.fromBundle(bundle);
        synchronized (runningJobs) {
            runningJobs.put(job.getTag(), intent.getIntExtra(FirebaseJobDispatcher.EXTRA_RETRY, 0));
        }
        // False means the work is already done.
        if (!onStartJob(job)) {
            jobFinished(job, false);
        }
        return START_NOT_STICKY;
    }

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Integer retry;
        boolean idle;
        synchronized (runningJobs) {
            retry = runningJobs.remove(job.getTag());
            idle = runningJobs.isEmpty();
        }
        if (retry != null && job instanceof Job) {
            Job spec = (Job) job;
            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(this);
            if (needsReschedule) {
                dispatcher.schedule(spec, retry + 1, spec.getRetryStrategy().backoffSeconds(retry + 1));
            } else if (spec.isRecurring()) {
                dispatcher.schedule(spec, 0, spec.getTrigger().getWindowStart());
            }
        }
        if (idle) {
            stopSelf();
        }
    }

    @Override public IBinder onBind(Intent intent) {
        return null;
    }
}
