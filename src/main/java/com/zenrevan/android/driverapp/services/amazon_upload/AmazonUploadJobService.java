/*
 * Runs S3 uploads as Firebase JobDispatcher jobs. buildUploadJob packs the bucket, key, tag and
 * file path into extras and describes a one-off job. When the dispatcher runs that job, this
 * service's createJobHandler returns an UploadJobHandler built from the job parameters and the app
 * component.
 */
package com.zenrevan.android.driverapp.services.amazon_upload;

import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.RetryStrategyCreator;
import com.firebase.jobdispatcher.Trigger;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import core.base.android.app.services.jobs.dispatcher.BaseJobService;
import core.base.android.app.services.jobs.dispatcher.JobHandler;

import org.joda.time.Duration;

public class AmazonUploadJobService extends BaseJobService {

    private static final String logTag = "ZenreVanLog." + AmazonUploadJobService.class.getSimpleName();

    @Override
    protected String getLogTag() {
        return logTag;
    }

    @Override
    protected JobHandler createJobHandler(final JobParameters parameters, final AppComponent appComponent) {
        return new UploadJobHandler(this, parameters, appComponent);
    }

    public static Job buildUploadJob(final FirebaseJobDispatcher dispatcher, final String bucket,
                                    final String key, final String tag, final String filePath) {
        Bundle bundle = UploadJobHandler.buildArgs(bucket, key, tag, filePath);
        // The window bounds are cast to int because Trigger.executionWindow takes int arguments.
        int startWindow = (int) Duration.c.c();
        int endWindow = (int) Duration.c(1L).c();

        RetryStrategy retryStrategy = RetryStrategyCreator.createRetryStrategy(
                1, Duration.c(1L), Duration.c(16L));
        // The job is only built here, not scheduled; the caller must pass it to the dispatcher.
        return dispatcher.newJobBuilder().setService(AmazonUploadJobService.class)
                .setTag(tag)
                .setRecurring(false)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow(startWindow, endWindow))
                .setReplaceCurrent(true)
                .setRetryStrategy(retryStrategy)
                .setConstraints(2)
                .setExtras(bundle)
                .build();
    }
}
