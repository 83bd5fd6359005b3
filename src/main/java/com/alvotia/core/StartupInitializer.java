/*
 * Starts SDK components. initializeWithOptions hands the options to CoreConstants.OPTIONS_HANDLER.
 * initialize reloads and clears scheduled jobs when SdkUtils.isAndroid8OrLater() is true, then
 * prepares and starts the DataCollector.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public class StartupInitializer implements SdkInitializer2 {
    private static final String TAG = LogTags.tagFor(StartupInitializer.class);

    public StartupInitializer() {
    }

    @Override
    public void initializeWithOptions(Context appContext, AlvotiaOptions options) {
        CoreConstants.OPTIONS_HANDLER.initializeWithDependencies(appContext, options);
    }

    @Override
    public void initialize(Context appContext) {
        // Any Throwable is swallowed, so a failing step silently skips every later one; for
        // example, the collector never starts if clearing jobs throws.
        try {
            if (SdkUtils.isAndroid8OrLater()) {
                ScheduledJobManager jobManager = ScheduledJobManager.getInstance(appContext);
                jobManager.reload();
                jobManager.clearAll();
            }

            DataCollector dataCollector = DataCollector.getInstance(appContext);
            dataCollector.prepare();
            dataCollector.start();
        } catch (Throwable e) {
        }

    }
}
