package com.alvotia.core;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * <p>
 * Collects standby bucket changes from the usage events for each day that hasn't been reported
 * yet, going back at most {@link #MAX_ATTEMPTS} days.
 * </p>
 * <p>
 * It groups the changes per day and emits them as {@link NamedIntMap} through
 * {@link EventDispatcher2}; the current bucket is emitted as {@link IntegerHolder}.
 * </p>
 */
public class StandbyBucketScheduler implements LifecycleCallbacks {

    private static final String EMPTY = "";
    public static final int MAX_ATTEMPTS = 3;

    public static final DateFormat DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    private static final String TAG = LogTags.forClass(StandbyBucketScheduler.class);

    private final EventDispatcher2 eventBus;
    private final TimestampStore clock;
    private final UsageEventSource store;

    public StandbyBucketScheduler(Builder builder) {
        AppContext.setContext(Builder.getContext(builder));
        this.store = Builder.getStore(builder);
        this.clock = Builder.getClock(builder);
        this.eventBus = Builder.getBus(builder);
        this.state = new SyncStateStore(AppContext.getContext());

        this.subscription = new EventRegistration<>(LogLevel3.DEFAULT, EMPTY, new ResultListener2<EmptyRecord>() {
            @Override
            public void onResult(EmptyRecord event) {
                publishCurrent(StandbyBucketScheduler.this);
            }
        });
    }

    public SyncStateStore state;
    private Integer lastBucket;
    public EventRegistration<EmptyRecord> subscription;

    public static void publishCurrent(StandbyBucketScheduler scheduler) {
        scheduler.publishBucket();
    }

    private void publishBucket() {
        Integer bucket = store.getStandbyBucket();

        IntegerHolder holder = new IntegerHolder(bucket);
        eventBus.dispatch(holder);
    }

    public static void onRecordTick(StandbyBucketScheduler scheduler) {
        scheduler.recordChanges();
    }

    private void recordChanges() {
        if (!isEnabled()) return;

        Calendar now = TimeUtils.startOfDay(clock.getLastEventTimestamp());
        Calendar before = computeStart(now);
        if (!before.before(now)) return;

        List<StandbyState> records = fetchChanges(before, now);
        if (records == null) return;

        emitBucketEvents(before, now, records);
        persistState(lastBucket, previousDayKey(now), now.getTimeInMillis());

    }

    private void persistState(Integer lastBucket, String date, long now) {
        state.setStandbyBucket(lastBucket);
        state.setLastReportedDay(date);
        state.setLastQueryEndTime(now);
    }

    public boolean isEnabled() {
        return SdkUtils.isEnabledState();
    }

    @Override
    public void onStop() {
        eventBus.unregisterHandler(EmptyRecord.class, subscription);
    }

    /**
     * The day to start reporting from: the day after the last reported day, but not earlier than
     * {@link #MAX_ATTEMPTS} days before {@code now}. Without a last reported day, the state is
     * initialised and {@code now} is returned.
     */
    private Calendar computeStart(Calendar now) {
        String lastDay = state.getLastReportedDay();
        if (lastDay == null) {
            Integer bucket = store.getStandbyBucket();
            persistState(bucket, previousDayKey(now), clock.getLastEventTimestamp());
            return now;
        }

        Calendar lastReportedDay = TimeUtils.parseDate(lastDay, DATE_FORMAT);
        if (lastReportedDay == null) {
            lastReportedDay = TimeUtils.minCalendar();
        }

        return TimeUtils.laterOf(
                TimeUtils.addDays(lastReportedDay, 1),
                TimeUtils.addDays(now, -MAX_ATTEMPTS)
        );
    }

    private String previousDayKey(Calendar now) {
        return TimeUtils.formatDate(TimeUtils.addDays(now, -1), DATE_FORMAT);
    }

    /**
     * The sorted standby bucket changes from the last query end (or {@code before}, if later)
     * until {@code now}, or {@code null} if the store returned none.
     */
    private List<StandbyState> fetchChanges(Calendar before, Calendar now) {
        long lastQueryTime = state.getLastQueryEndTime();
        long start = Math.max(lastQueryTime, before.getTimeInMillis());

        long end = now.getTimeInMillis();
        List<StandbyState> records = store.queryUsageEvents(start, end);

        if (records == null) return null;
        return filterStandbyChanges(records);
    }

    private List<StandbyState> filterStandbyChanges(List<StandbyState> records) {
        List<StandbyState> changes = new ArrayList<StandbyState>();
        for (StandbyState record : records) {
            if ("standby_bucket_changed".equals(record.getBucket())) {
                changes.add(record);
            }
        }

        Collections.sort(changes, new RecordComparator());
        return changes;
    }

    /**
     * Emits a {@link NamedIntMap} for each day from {@code before} until {@code now}, holding the
     * bucket at the start of the day and the latest bucket for each hour of that day.
     */
    private void emitBucketEvents(
        Calendar before, Calendar now, List<StandbyState> records) {
        Integer classBeforeBefore = state.getStandbyBucket();
        lastBucket = classBeforeBefore;
        int index = 0;

        Calendar nextDay;
        for (Calendar date = before; date.before(now); date = nextDay) {
            // only include the hourly latest events if they happened on the given date.
            // we ensure time makes sense prior to calling this method.
            nextDay = TimeUtils.addDays(date, 1);
            long endOfDay = nextDay.getTimeInMillis();
            TreeMap<Integer, Integer> map = new TreeMap<Integer, Integer>();

            while (index < records.size() && records.get(index).getTimestamp() < endOfDay) {
                StandbyState standbyChanged = records.get(index);
                lastBucket = standbyChanged.getReason();
                map.put(
                        TimeUtils.roundedHourOfDay(standbyChanged.getTimestamp()),
                        lastBucket
                );
                ++index;
            }

            NamedIntMap event = new NamedIntMap.Builder()
                    .setKey(classBeforeBefore)
                    .setLabel(TimeUtils.formatDate(date, DATE_FORMAT))
                    .setValues(map)
                    .build();

            eventBus.dispatch(event);
            classBeforeBefore = lastBucket;
        }
    }

    @Override
    public void onStart() {
        eventBus.scheduleTask(
            EMPTY,
            CoreConstants.PERIOD,
            new Runnable() {
                @Override
                public void run() {
                    StandbyBucketScheduler.onRecordTick(StandbyBucketScheduler.this);
                }
            }
        );
    }

    @Override
    public void onError() {
        eventBus.registerHandler(EmptyRecord.class, subscription);
    }

    public static class Builder {
        private final Context context;
        private UsageEventSource store;
        private TimestampStore clock;
        private final EventDispatcher2 bus;

        public Builder(Context context, EventDispatcher2 bus) {
            this.context = context;
            this.bus = bus;
        }

        public static EventDispatcher2 getBus(Builder builder) {
            return builder.bus;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        public static UsageEventSource getStore(Builder builder) {
            return builder.store;
        }

        public Builder setStore(UsageEventSource store) {
            this.store = store;
            return this;
        }

        public Builder setClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public StandbyBucketScheduler build() {
            return new StandbyBucketScheduler(this);
        }
    }
}
