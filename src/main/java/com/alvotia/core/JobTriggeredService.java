package com.alvotia.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class JobTriggeredService extends JobService {
    private static final String TAG = LogTags.forClass(JobTriggeredService.class);

    private static void postToAlvotiaThread(VoidTask task) {
        TaskExecutor2.builder().withHandler(ThreadPools.getWorkerHandler()).withTask(task).start();
    }

    @Override
    public boolean onStartJob(JobParameters parameters) {
        try {
            if (!FeatureGate.isEnabled()) return false;
            Context applicationContext = this.getApplicationContext();
            postToAlvotiaThread(new JobWork(this, applicationContext, parameters));
            return true;
        } catch (Throwable e) {
            return true;
        }
    }

    @Override
    public boolean onStopJob(JobParameters parameters) { return true; }
}
