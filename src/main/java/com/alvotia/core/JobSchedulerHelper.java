package com.alvotia.core;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.SystemClock;

/**
 * Turns a scheduled job into the JobInfo that the platform's JobScheduler runs: due when its
 * weight (elapsed realtime) comes, with the job's description and its extras.
 */
public final class JobSchedulerHelper {

    private JobSchedulerHelper() {
    }

    /** The job under the given id and component: the scheduler's own wake-up service. */
    public static JobInfo buildJobInfoWithId(Context context, SortableEntry entry, int jobId, ComponentName componentName) {
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        builder.setMinimumLatency(Math.max(0L, entry.getWeight() - SystemClock.elapsedRealtime()));
        builder.setExtras(extrasOf(entry.getSource()));
        return builder.build();
    }

    /** The job itself, under its sample rate, run now by its own target class. */
    public static JobInfo buildJobInfo(Context context, SortableEntry entry) {
        ConfigSnapshot2 source = entry.getSource();
        JobInfo.Builder builder = new JobInfo.Builder(source.getSampleRate(), new ComponentName(context, source.getTargetClass()));
        builder.setMinimumLatency(0L);
        builder.setExtras(extrasOf(source));
        return builder.build();
    }

    /** The intent a job stands for, as its alarm carries it before Android 8: its description as the action, with its extras. */
    public static Intent toIntent(JobParameters params) {
        PersistableBundle extras = params.getExtras();
        return new Intent(extras.getString(SdkClassNames.JobExtraNames.getExtraJobDescriptionKey())).putExtras(new Bundle(extras));
    }

    private static PersistableBundle extrasOf(ConfigSnapshot2 source) {
        PersistableBundle extras = source != null ? BundleConverter.toPersistableBundle(source.getPolicy()) : null;
        if (extras == null) {
            extras = new PersistableBundle();
        }
        if (source != null) {
            extras.putString(SdkClassNames.JobExtraNames.getExtraJobDescriptionKey(), source.getName());
        }
        return extras;
    }
}
