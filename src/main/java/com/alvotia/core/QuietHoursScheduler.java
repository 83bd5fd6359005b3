package com.alvotia.core;

import android.content.Context;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Dispatches RiskLevel 1 when the last stored event time falls inside a window around any
 * configured time of day, and 0 otherwise.
 */
public class QuietHoursScheduler extends BaseController {

    private static final String TAG = LogTags.tag(QuietHoursScheduler.class);

    /**
     * Default times of day, passed as the fallback to storage.getEntitySet when reading the
     * configured set.
     */
    private static final Set<TimeOfDay> QUIET_HOURS = new HashSet<>(Arrays.asList(
            new TimeOfDay(12, 0),
            new TimeOfDay(12, 30),
            new TimeOfDay(13, 0)
    ));
    private final TimestampStore settings;
    private final PreferenceStore storage;
    private final ConsentManager gate;
    public AlarmScheduler2 sampler;

    /**
     * Together these give each configured time a window from 45 minutes before it to 15 minutes
     * after.
     */
    public static final long PERIOD_MILLIS = TimeUnit.MINUTES.toMillis(15);
    public static final long WINDOW_MARGIN_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public static class QuietHoursSchedulerBuilder {

        private final Context context;
        private final EventDispatcher2 source;
        private TimestampStore settings;
        private ConsentManager gate;
        private PreferenceStore storage;

        public QuietHoursSchedulerBuilder(Context context, EventDispatcher2 source) {
            this.context = context;
            this.source = source;
        }

        public QuietHoursSchedulerBuilder setSettings(TimestampStore settings) {
            this.settings = settings;
            return this;
        }

        public QuietHoursSchedulerBuilder setGate(ConsentManager gate) {
            this.gate = gate;
            return this;
        }

        public QuietHoursSchedulerBuilder setStorage(PreferenceStore storage) {
            this.storage = storage;
            return this;
        }

        public static Context getContext(QuietHoursSchedulerBuilder builder) {
            return builder.context;
        }

        public static EventDispatcher2 getSource(QuietHoursSchedulerBuilder builder) {
            return builder.source;
        }

        public static TimestampStore getSettings(QuietHoursSchedulerBuilder builder) {
            return builder.settings;
        }

        public static ConsentManager getGate(QuietHoursSchedulerBuilder builder) {
            return builder.gate;
        }

        public static PreferenceStore getStorage(QuietHoursSchedulerBuilder builder) {
            return builder.storage;
        }

        public QuietHoursScheduler build() {
            return new QuietHoursScheduler(this);
        }
    }

    /**
     * settings, gate and storage stay null unless set on the builder, and onInit and onRun
     * dereference all three.
     */
    private QuietHoursScheduler(QuietHoursSchedulerBuilder builder) {
        super(QuietHoursSchedulerBuilder.getSource(builder));
        AppContext.setContext(QuietHoursSchedulerBuilder.getContext(builder));
        this.settings = QuietHoursSchedulerBuilder.getSettings(builder);
        this.gate = QuietHoursSchedulerBuilder.getGate(builder);
        this.storage = QuietHoursSchedulerBuilder.getStorage(builder);
    }

    private Set<TimeRange> buildQuietWindows(Set<Long> quietTimes) {
        Set<TimeRange> windows = new HashSet<>();
        for (Long quietTime : quietTimes) {
            long now = quietTime;
            // For a time at 12:00 the window runs from 11:15 (12:00 − 15 − 30 min) to 12:15.
            // Whether either end counts depends on TimeRange.contains.
            windows.add(new TimeRange(now - PERIOD_MILLIS - WINDOW_MARGIN_MILLIS, now + PERIOD_MILLIS));
        }

        return windows;
    }

    /**
     * An empty set of windows always gives false.
     */
    private boolean isInAnyWindow(Set<TimeRange> windows, long currentTimeMillis) {
        for (TimeRange window : windows) {
            if (window.contains(currentTimeMillis)) {
                return true;
            }
        }

        return false;
    }

    private ScanConfig loadStoredState() {
        ScanConfig state = SessionState.fromReader(storage);
        return state == null ? new ScanConfig() : state;
    }

    /**
     * The stored last-event timestamp stands in for "now", not the wall clock. sampler is only
     * assigned in onInit, so this must not run before it.
     */
    private void checkQuietHours() {
        Set<TimeRange> windows = buildQuietWindows(sampler.getTimesMillis());
        long now = settings.getLastEventTimestamp();

        boolean show = isInAnyWindow(windows, now);

        dispatch(new RiskLevel(show ? 1 : 0));
    }

    private String formatDate(long timeMillis) {
        return new Date(timeMillis).toString();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {
        start3();
    }

    @Override
    public void onInit() {
        super.onInit();
        loadStoredState();
        sampler = new AlarmScheduler2.Builder()
                .setTimes(storage.getEntitySet(StringConstants6.constant168, QUIET_HOURS))
                .setClock(settings)
                .build();
    }

    @Override
    public void onRun() {
        // Until the gate reports completion nothing is dispatched, not even a 0 level.
        if (gate.isCompleted()) {
            checkQuietHours();
        }
    }

}
