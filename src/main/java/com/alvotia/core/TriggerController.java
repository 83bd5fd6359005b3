package com.alvotia.core;

import android.content.Context;

/**
 * Schedules the SDK's jobs: on the ScheduledJobManager from Android 8 on, as alarms of the
 * DataCollector before it. A job is known by its id (the request's retry count).
 */
public class TriggerController implements ControlListener {
    private final ScheduledJobManager jobManager;
    private final DataCollector alarms;
    private PreferenceStore config;

    public TriggerController(Context context, ScheduledJobManager jobManager, DataCollector alarms) {
        AppContext.setContext(context);
        this.jobManager = jobManager;
        this.alarms = alarms;
    }

    @Override
    public boolean matches(RequestOptions options) {
        if (jobManager != null) {
            return jobManager.schedule(new ConfigSnapshot2.ConfigSnapshotBuilder()
                    .setSampleRate(options.getRetryCount())
                    .setName(options.getRequestId())
                    .setLabel(options.getUserAgent())
                    .setTargetClass(options.getErrorType())
                    .setTimeoutMillis(options.getTimestamp())
                    .setDurationMillis(options.getTimeout())
                    .setIntervalMillis(options.getDelayMs())
                    .setDeadline(options.getDeadline())
                    .setPolicy(options.getPolicy())
                    .setMaxRetries(options.getMaxAttempts())
                    .setEnabled(options.isEnabled())
                    .setVerbose(options.isVerbose())
                    .build());
        }
        return alarms.schedule(ScanRecord2.fromSource(options));
    }

    @Override
    public void setLevel(int id) {
        if (jobManager != null) {
            jobManager.cancel(id);
        } else {
            alarms.cancel(id);
        }
    }

    @Override
    public boolean checkState(int id) {
        return jobManager != null ? jobManager.hasPendingJob(id) : alarms.isScheduled(id);
    }

    @Override
    public void setConfig(PreferenceStore config) {
        this.config = config;
    }

    // The SDK calls these on no scheduler.
    @Override
    public void reset() {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void setDebug(boolean debug) {
    }
}
