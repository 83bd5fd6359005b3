/*
 * Reports records of recently ended processes that were not reported before. report schedules a
 * delayed task that reads records from the ProcessInfoSource, filters them and dispatches each
 * kept record through the EventDispatcher2. Filtering compares record timestamps with one saved in
 * preferences and then stores the newest timestamp seen, so the next pass skips records no newer
 * than it. The constructor puts the builder's context into AppContext, which the preference
 * helpers read back later.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A helper class that helps collect and send data regarding possible crashes.
 */
public class CrashReporter implements Reporter {
    /**
     * Preference key holding the newest record timestamp seen by the last filtering pass.
     */
    private static final String EXIT_TS_KEY = "exit_ts";
    /**
     * In this class it only names the preference set opened through SharedPrefsStore.
     */
    private static final String IMPL_CLASS_NAME = "com.alvotia.core.error.CrashReporterImpl";

    private static final boolean CODE_4_DEFAULT = true;
    private static final boolean CODE_5_DEFAULT = true;
    private static final boolean CODE_6_DEFAULT = true;
    private static final boolean CODE_7_DEFAULT = true;
    private static final boolean CODE_9_DEFAULT = false;
    private static final boolean CODE_3_DEFAULT = false;

    private static final String TAG = LogTags.forClass(CrashReporter.class);
    private static final String SIMPLE_NAME = CrashReporter.class.getSimpleName();
    private final ProcessInfoSource store;
    private final EventDispatcher2 executor;
    private final PreferenceStore config;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Context context;
        private ProcessInfoSource store;
        private EventDispatcher2 executor;
        private PreferenceStore config;

        public static PreferenceStore getConfig(Builder builder) {
            return builder.config;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static EventDispatcher2 getExecutor(Builder builder) {
            return builder.executor;
        }

        public static ProcessInfoSource getStore(Builder builder) {
            return builder.store;
        }

        private Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStore(ProcessInfoSource store) {
            this.store = store;
            return this;
        }

        public Builder setExecutor(EventDispatcher2 executor) {
            this.executor = executor;
            return this;
        }

        public Builder setConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public CrashReporter build() {
            return new CrashReporter(this);
        }
    }

    public CrashReporter(Builder config) {
        // Sets the context on AppContext as a side effect; getLastExitTimestamp and
        // saveExitTimestamp read it back, so building another reporter changes the context this
        // one uses.
        AppContext.setContext(Builder.getContext(config));
        this.store = Builder.getStore(config);
        this.executor = Builder.getExecutor(config);
        this.config = Builder.getConfig(config);
    }

    public static ProcessInfoSource getStore(CrashReporter reporter) {
        return reporter.store;
    }

    public static EventDispatcher2 getExecutor(CrashReporter reporter) {
        return reporter.executor;
    }

    /**
     * Whether reports may be collected on this device.
     */
    public boolean isEnabled() {
        // Reporting runs only when SdkUtils reports Android 11 or later; otherwise report returns
        // without scheduling anything.
        return SdkUtils.isAndroid11OrLater();
    }

    /**
     * Reports information of recently-ended processes.
     */
    @Override
    public void report() {
        if (!isEnabled()) {
            return;
        }

        // The work runs on the executor after CoreConstants.DEFAULT_DELAY under the class's simple
        // name, so report itself returns at once.
        executor.scheduleTask(
                SIMPLE_NAME,
                CoreConstants.DEFAULT_DELAY,
                new Runnable() {
                    @Override
                    public void run() {
                        List<EventRecord3> runningApps = getStore(CrashReporter.this).getRunningApps();

                        // applyFilter returns a raw List, hence the cast; the new timestamp is
                        // saved before any record is dispatched.
                        for (EventRecord3 event : (List<EventRecord3>) applyFilter(CrashReporter.this, runningApps)) {
                            getExecutor(CrashReporter.this).dispatch(event);
                        }
                    }
                });
    }

    public static List applyFilter(CrashReporter reporter, List<EventRecord3> events) {
        return reporter.filterEvents(events);
    }

    /**
     * Keeps records newer than the saved timestamp whose code passes both
     * RetryPolicy.isRetryableCode and the per-code setting. Example: saved 100 and enabled records
     * at 90, 120 and 150 keep 120 and 150 and save 150.
     */
    private List<EventRecord3> filterEvents(List<EventRecord3> events) {
        List<EventRecord3> filtered = new ArrayList<>();

        // Null input returns an empty list and leaves the saved timestamp untouched.
        if (events == null) {
            return filtered;
        }

        long lastExitTimestamp = getLastExitTimestamp();
        // Starting from the saved value means the stored timestamp never moves backwards, even
        // when every record is older.
        long latestEventTimestamp = lastExitTimestamp;

        for (EventRecord3 event : events) {
            if (event.getTimestamp() > lastExitTimestamp
                    && RetryPolicy.isRetryableCode(event.getCount())
                    && isEventEnabled(event.getCount())) {
                filtered.add(event);
            }

            // Runs for every record, kept or not, so records with disabled codes are also marked
            // as seen.
            if (event.getTimestamp() >= latestEventTimestamp) {
                latestEventTimestamp = event.getTimestamp();
            }
        }

        saveExitTimestamp(latestEventTimestamp);
        return filtered;
    }

    private boolean isEventEnabled(int eventCode) {
        // Codes 4 to 7 are reported unless turned off, codes 3 and 9 only when turned on, and any
        // other code is dropped.
        switch (eventCode) {
            case 9:
                return config.getBoolean(SettingKeys.REPORT_CODE_9, false);
            case 3:
                return config.getBoolean(SettingKeys.REPORT_CODE_3, false);
            case 4:
                return config.getBoolean(SettingKeys.REPORT_CODE_4, true);
            case 5:
                return config.getBoolean(SettingKeys.REPORT_CODE_5, true);
            case 6:
                return config.getBoolean(SettingKeys.REPORT_CODE_6, true);
            case 7:
                return config.getBoolean(SettingKeys.REPORT_CODE_7, true);
        }
        return false;
    }

    public long getLastExitTimestamp() {
        // Returns 0 when nothing was saved, so on first use any record with a positive timestamp
        // passes the time check.
        return getCrashReporter(AppContext.getContext())
                .getLongOr(EXIT_TS_KEY, 0L);
    }

    public void saveExitTimestamp(long ts) {
        getCrashReporter(AppContext.getContext()).putLong(EXIT_TS_KEY, ts).commit();
    }

    private SharedPrefsStore.PrefsEditor getCrashReporter(Context context) {
        // If the lookup throws IllegalArgumentException it is tried once more; a second failure
        // propagates to the caller.
        try {
            return SharedPrefsStore.getInstance(context).get(IMPL_CLASS_NAME);
        } catch (IllegalArgumentException ignore) {
            return SharedPrefsStore.getInstance(context).get(IMPL_CLASS_NAME);
        }
    }
}
