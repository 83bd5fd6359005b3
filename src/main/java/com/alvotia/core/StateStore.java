package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Queue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persists trip, prediction and record state. Scalar values go in a preferences-style store and
 * larger records in pipeline tables keyed by kind. Uncaught exceptions are sent to crashReporter.
 */
public class StateStore implements TripStore, Thread.UncaughtExceptionHandler {

    private static final String BULK_RETRIES_KEY = "bulk_retries";
    private static final String ALARM_QUEUE_KEY = "alarm_queue";
    private static final String PREDICTION_MODE_KEY = "prediction_mode";
    private static final String PIPELINE_SIZE_KEY = "pipeline_size";
    private static final String PREDICTION_RATE_KEY = "prediction_rate";
    private static final String LAST_ALARM_ORIGIN_KEY = "last_alarm_origin";
    private static final String LAST_CHANGE_PREDICTION_KEY = "last_change_prediction";
    private static final String PREDICTION_ORIGIN_KEY = "prediction_origin";
    private static final String LAST_RADIUS_SIZE_KEY = "last_radius_size";
    private static final String STANDBY_BUCKET_KEY = "standby_bucket";
    private static final String LAST_EVENT_TIMESTAMP_KEY = "last_event_timestamp";
    private static final int DEFAULT_PREDICTION_RATE = 0;

    private static final int PIPELINE_KIND = 2;

    public static final int DEFAULT_BATCH_AGE = 30;
    public static final int DEFAULT_MAX_AGE = 30;
    public static final int DEFAULT_PIPELINE_SIZE = 10;
    public static final int DEFAULT_QUEUE_SIZE = 42;
    public static final long DEFAULT_EXPIRY = 241664L;

    private static final String TAG = LogTags.forClass(TripStore.class);

    private final TimestampStore clock;
    private final LogSink logger;
    private final EventDispatcher2 crashReporter;
    public RefCountedDatabase store;
    public FingerprintStore pipeline;
    private final PreferenceStore config;

    /**
     * On IllegalArgumentException the error is logged quietly and the same lookup is tried once
     * more. A second failure reaches the caller.
     */
    private SharedPrefsStore.PrefsEditor getStore() {
        SharedPrefsStore.PrefsEditor store;
        try {
            store = SharedPrefsStore
                    .getInstance(AppContext.getContext())
                    .get(StorageNames.VisitsStorageNames.getVisitsStorageClassName());
        } catch(IllegalArgumentException e) {
            logger.logErrorQuietly(TAG, e, LogLevel3.STORAGE, false);
            store = SharedPrefsStore
                    .getInstance(AppContext.getContext())
                    .get(StorageNames.VisitsStorageNames.getVisitsStorageClassName());
        }
        return store;
    }

    public static LogSink getLogger(StateStore store) {
        return store.logger;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public ScanConfig getStatus() {
        final SharedPrefsStore.PrefsEditor store = getStore();
        ScanConfig result = null;
        if (store.contains(PREDICTION_MODE_KEY)) {
            try {
                final JSONObject model = new JSONObject(store.getString(PREDICTION_MODE_KEY));
                result = new SessionState(model).toState();
            } catch (JSONException | SerializationException2 | IllegalArgumentException e) {
                store.remove3(PREDICTION_MODE_KEY).commit();
            }
        }
        return result;
    }

    @Override
    public int getRetryCount() {
        int retryCount;
        try {
            retryCount = getStore().getInt(PIPELINE_SIZE_KEY, DEFAULT_PIPELINE_SIZE);
        } catch (IllegalArgumentException e) {
            retryCount = DEFAULT_PIPELINE_SIZE;
            getStore().remove3(PIPELINE_SIZE_KEY).commit();
        }
        return retryCount;
    }

    @Override
    public int getCount() {
        int count;
        try {
            count = getStore().getInt(PREDICTION_ORIGIN_KEY, 1);
        } catch (IllegalArgumentException e) {
            count = 1;
            getStore().remove3(PREDICTION_ORIGIN_KEY).commit();
        }
        return count;
    }

    @Override
    public float getSpeed() {
        float speed;
        try {
            speed = getStore().getFloatOr(LAST_RADIUS_SIZE_KEY, -1);
        } catch (IllegalArgumentException e) {
            speed = -1;
            getStore().remove3(LAST_RADIUS_SIZE_KEY).commit();
        }
        return speed;
    }

    @Override
    public long getTimestamp() {
        long timestamp;
        try {
            timestamp = getStore().getLongOr(LAST_CHANGE_PREDICTION_KEY, 0);
        } catch (IllegalArgumentException e) {
            timestamp = 0;
            getStore().remove3(LAST_CHANGE_PREDICTION_KEY).commit();
        }
        return timestamp;
    }

    @Override
    public void clearAlarmQueue() {
        getStore().remove3(ALARM_QUEUE_KEY).commit();
    }

    @Override
    public void trim() {
        getStore().remove3(LAST_ALARM_ORIGIN_KEY).commit();
    }

    @Override
    public void reset() {
        pipeline.resetFlags(4);
    }

    @Override
    public void setLastSeen(long seen) {
        getStore().putLong(LAST_CHANGE_PREDICTION_KEY, seen).commit();
    }

    @Override
    public int getAttempts() {
        int attempts;
        try {
            attempts = getStore().getInt(PREDICTION_RATE_KEY, 0);
        } catch (IllegalArgumentException e) {
            attempts = 0;
            getStore().remove3(PREDICTION_RATE_KEY).commit();
        }
        return attempts;
    }

    @Override
    public RecordBundle getRecord() {
        final List<SignalRecord2> records = pipeline.queryStateRecords(PIPELINE_KIND);
        RecordBundle bundle;
        if (records != null && !records.isEmpty()) {
            final int retries = getRetryCount();
            bundle = new RecordBundle(retries);
            List<TrackedEvent> g0 = new ArrayList<>();
            List<TrackedEvent> g1 = new ArrayList<>();
            List<TrackedEvent> g2 = new ArrayList<>();
            List<TrackedEvent> g3 = new ArrayList<>();
            List<TrackedEvent> g4 = new ArrayList<>();

            for (SignalRecord2 record : records) {
                try {
                    // Each record is joined with the fingerprint stored in table 1 under the
                    // record's id.
                    ReportRecord dbModel = new ReportRecord(record.getMetadata());
                    final String fingerprintKey = dbModel.getId();
                    final SignalRecord2 fingerprint = pipeline.findFirstByKey(1, fingerprintKey);
                    switch (record.getVersion()) {
                        case 0:
                            g0.add(dbModel.toRequestModel(fingerprint));
                            break;
                        case 1:
                            g1.add(dbModel.toRequestModel(fingerprint));
                            break;
                        case 2:
                            g2.add(dbModel.toRequestModel(fingerprint));
                            break;
                        case 3:
                            g3.add(dbModel.toRequestModel(fingerprint));
                            break;
                        case 4:
                            g4.add(dbModel.toRequestModel(fingerprint));
                            break;
                        default:
                            break;
                    }
                } catch (SerializationException2 | JSONException e) {
                    // unreadable records are skipped
                }
            }
            bundle.setList(0, g0);
            bundle.setList(1, g1);
            bundle.setList(2, g2);
            bundle.setList(3, g3);
            bundle.setList(4, g4);
        } else {
            bundle = null;
        }
        return bundle;
    }

    @Override
    public String getId() {
        String id;
        try {
            id = getStore().getStringOr(LAST_ALARM_ORIGIN_KEY, "unknown");
        } catch (IllegalArgumentException e) {
            id = "unknown";
            getStore().remove3(LAST_ALARM_ORIGIN_KEY).commit();
        }
        return id;
    }

    @Override
    public Integer getIndex() {
        Integer idx = null;
        if (getStore().contains(STANDBY_BUCKET_KEY)) {
            idx = getStore().getIntOrZero(STANDBY_BUCKET_KEY);
        }
        return idx;
    }

    @Override
    public int getFlags() {
        int flags;
        try {
            flags = getStore().getInt(BULK_RETRIES_KEY, 0);
        } catch (IllegalArgumentException e) {
            flags = 0;
            getStore().remove3(BULK_RETRIES_KEY).commit();
        }
        return flags;
    }

    @Override
    public void commit() {
        getStore().remove3(BULK_RETRIES_KEY).commit();
    }

    @Override
    public SignalBundle getPosition() {
        final List<SignalRecord2> positionEntries = pipeline.loadFlaggedFingerprints(4);
        if (positionEntries == null || positionEntries.isEmpty()) {
            return null;
        }
        SignalBundle result = null;
        JSONObject payload = positionEntries.get(0).getPayload();
        try {
            result = EventPayload.parse(payload.toString());
        } catch (JSONException | SerializationException2 e) {
            pipeline.resetFlags(4);
        }
        return result;
    }

    @Override
    public long getLastUpdate() {
        long last;
        try {
            last = getStore().getLongOr(LAST_EVENT_TIMESTAMP_KEY, 0);
        } catch (IllegalArgumentException e) {
            last = 0;
            getStore().remove3(LAST_EVENT_TIMESTAMP_KEY).commit();
        }
        return last;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        crashReporter.dispatch(new ExceptionEvent(Thread.currentThread(), throwable, LogLevel3.STORAGE));
    }

    @Override
    public void save() {
        pipeline.clearTable(PIPELINE_KIND);
        pipeline.resetFlags(1);
    }

    /**
     * AppContext must be set before anything calls getStore, which reads the context from it.
     */
    private StateStore(StateStoreBuilder builder) {
        AppContext.setContext(StateStoreBuilder.getContext(builder));
        this.logger = StateStoreBuilder.getLogger(builder);
        this.crashReporter = StateStoreBuilder.getCrashReporter(builder);
        this.clock = StateStoreBuilder.getQueue(builder);
        this.config = StateStoreBuilder.getConfig(builder);

        // Database version 2. Its errors go to the logger rather than to crashReporter.
        this.store = new RefCountedDatabase(
                StateStoreBuilder.getContext(builder),
                StorageNames.VisitsStorageNames.getVisitsStorageDbName(),
                null,
                2,
                new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable throwable) {
                        getLogger(StateStore.this).logError(getTag(), throwable, LogLevel3.STORAGE);
                    }
                });

        // Built after store and config because it takes the database and reads its sizes and ages
        // from config.
        this.pipeline = new JsonColumnMapper.Builder()
                .setContext(StateStoreBuilder.getContext(builder))
                .setQueueSize(config.getInt(ConfigKeys.TRIP_STORE_QUEUE_SIZE, DEFAULT_QUEUE_SIZE))
                .setMaxAge(config.getInt(ConfigKeys.TRIP_STORE_MAX_AGE, DEFAULT_MAX_AGE))
                .setBatchAge(config.getInt(ConfigKeys.TRIP_STORE_BATCH_AGE, DEFAULT_BATCH_AGE))
                .setExpiry(config.getLong(ConfigKeys.TRIP_STORE_EXPIRY, DEFAULT_EXPIRY))
                .setDatabase(this.store)
                .build();
    }

    @Override
    public void setStatus(ScanConfig status) {
        final SessionState model = new SessionState(status);
        final SharedPrefsStore.PrefsEditor store = getStore();
        try {
            store.putString(PREDICTION_MODE_KEY, model.toJson().toString()).commit();
        } catch (SerializationException2 | IllegalArgumentException e) {
            store.remove3(PREDICTION_MODE_KEY).commit();
        }
    }

    @Override
    public void setPriority(int priority) {
        getStore().putInt(PREDICTION_RATE_KEY, priority).commit();
    }

    @Override
    public void setRetryCount(int retryCount) {
        getStore().putInt(BULK_RETRIES_KEY, retryCount).commit();
    }

    @Override
    public void setFlags(int flags) {
        getStore().putInt(PIPELINE_SIZE_KEY, flags).commit();
    }

    @Override
    public LocationPair getTrip() {
        LocationPair result = null;
        try {
            MovementState from = loadLocation("previous");
            MovementState to = loadLocation("current");
            if (to != null) {
                result = new LocationPair.LocationPairBuilder()
                        .setPrevious(from)
                        .setCurrent(to)
                        .build();
            }
        } catch (SerializationException2 | JSONException e) {
            pipeline.clearTable(4);
            pipeline.resetFlags(2);
            pipeline.resetFlags(3);
        }
        return result;
    }

    private StringPair3 getPredictionForKey(String key) {
        final SharedPrefsStore.PrefsEditor store = getStore();
        StringPair3 model = null;
        if (store.contains(key)) {
            try {
                final JSONObject object = new JSONObject(store.getString(key));
                model = new Payload2(object).toModel();
            } catch (JSONException | SerializationException2 e) {
                store.remove3(key).commit();
            }
        }
        return model;
    }

    @Override
    public void setLimit(int count) {
        getStore().putInt(PREDICTION_ORIGIN_KEY, count).commit();
    }

    @Override
    public void setIndex(Integer idx) {
        if (idx != null) {
            getStore().putInt(STANDBY_BUCKET_KEY, idx).commit();
        } else {
            getStore().remove3(STANDBY_BUCKET_KEY).commit();
        }
    }

    @Override
    public void setId(String id) {
        getStore().putString(LAST_ALARM_ORIGIN_KEY, id).commit();
    }

    @Override
    public void setSpeed(float speed) {
        getStore().putFloat(LAST_RADIUS_SIZE_KEY, speed).commit();
    }

    @Override
    public void setTimestamps(Queue<Long> values) {
        final LinkedList<String> queueContent = new LinkedList<>();
        for (Long value : values) {
            queueContent.add(String.valueOf(value));
        }
        getStore().putQueue(ALARM_QUEUE_KEY, queueContent).commit();
    }

    /**
     * Reads the first record in table 4 labelled with key. With a label, the matching fingerprint
     * from table 1 is attached; without one, the event is built from the record alone. Null when
     * nothing is stored.
     */
    private MovementState loadLocation(String key) throws SerializationException2, JSONException {
        MovementState result = null;
        final List<SignalRecord2> records = pipeline.findByColumnValue(4, key);
        if (records != null && !records.isEmpty()) {
            final JSONObject record = records.get(0).getExtras();
            final ScanResultRecord dbModel = new ScanResultRecord(record);
            final String prevLabel = dbModel.getLabel();
            if (prevLabel != null) {
                final SignalRecord2 pw = pipeline.findFirstByKey(1, prevLabel);
                result = dbModel.toEvent(pw);
            } else {
                result = dbModel.buildEvent();
            }
        }
        return result;
    }

    @Override
    public Queue<Long> getTimestamps() {
        final PriorityQueue<Long> queue = new PriorityQueue<>();
        try {
            LinkedList<String> timestamps = getStore().getQueueOr(ALARM_QUEUE_KEY, new LinkedList<String>());
            for (String tstamp : timestamps) {
                queue.add(Long.parseLong(tstamp));
            }
        } catch (IllegalArgumentException e) {
            getStore().remove3(ALARM_QUEUE_KEY).commit();
        }
        return queue;
    }

    @Override
    public void setTimestamp(long now) {
        getStore().putLong(LAST_EVENT_TIMESTAMP_KEY, now).commit();
    }

    @Override
    public void setRecord(RecordBundle bundle) {
        pipeline.clearTable(2);
        pipeline.resetFlags(1);
        try {
            final List<SignalRecord2> records = new ArrayList<>();
            appendRecords(0, bundle.getList(0), records);
            appendRecords(1, bundle.getList(1), records);
            appendRecords(2, bundle.getList(2), records);
            appendRecords(3, bundle.getList(3), records);
            appendRecords(4, bundle.getList(4), records);
            pipeline.saveAll(2, records);
        } catch (SerializationException2 e) {}
    }

    @Override
    public void setTrip(LocationPair locationContext) {
        pipeline.clearTable(4);
        pipeline.resetFlags(2);
        pipeline.resetFlags(3);

        try {
            MovementState prev = locationContext.getPrevious();
            if (prev != null) {
                saveLocation(prev, "previous");
                SignalBundle bundle = prev.getDetails();
                if (bundle != null) {
                    SignalRecord2 record = buildRecord(bundle, 2);
                    enqueueRecord(1, record);
                }
            }
            MovementState cur = locationContext.getCurrent();
            // Current is dereferenced directly and must not be null.
            saveLocation(cur, "current");
            SignalBundle bundle = cur.getDetails();
            if (bundle != null) {
                SignalRecord2 record = buildRecord(bundle, 3);
                enqueueRecord(1, record);
            }
        } catch (SerializationException2 e) {}
    }

    @Override
    public void setPosition(SignalBundle data) {
        pipeline.resetFlags(4);
        EventPayload payload = new EventPayload(data);
        try {
            SignalRecord2 record = new SignalRecord2.Builder()
                    .setName(data.getName())
                    .setSequence(1)
                    .setKind(4)
                    .setPayload(payload.toJson())
                    .build();
            enqueueRecord(1, record);
        } catch (SerializationException2 e) {
            // payload not saved
        }
    }

    /**
     * The record is named by the clock's last event timestamp and labelled with which, the label
     * loadLocation searches for.
     */
    private void saveLocation(MovementState prev, String which) throws SerializationException2 {
        ScanResultRecord dbModel = new ScanResultRecord(prev);
        SignalRecord2 record = new SignalRecord2.Builder()
                .setName(Long.toString(clock.getLastEventTimestamp()))
                .setSequence(4)
                .setExtras(dbModel.toJson())
                .setLabel(which)
                .build();
        enqueueRecord(4, record);
    }

    /**
     * flags becomes the record kind: 1 for sessions, 2 for the previous location, 3 for the
     * current one.
     */
    private SignalRecord2 buildRecord(SignalBundle bundle, int flags) throws SerializationException2 {
        final EventPayload payload = new EventPayload(bundle);
        return new SignalRecord2.Builder()
                .setName(bundle.getName())
                .setSequence(1)
                .setPayload(payload.toJson())
                .setKind(flags)
                .build();
    }

    private void savePrediction(String key, StringPair3 prediction) {
        final Payload2 dbModel = new Payload2(prediction);
        final SharedPrefsStore.PrefsEditor store = getStore();
        try {
            store.putString(key, dbModel.toJson().toString()).commit();
        } catch (SerializationException2 e) {
            store.remove3(key).commit();
        }
    }

    /**
     * flags becomes the version that getRecord groups by. Records are collected in target for a
     * single saveAll, while sessions are saved one by one straight away.
     */
    private void appendRecords(int flags, List<TrackedEvent> records, List<SignalRecord2> target) throws SerializationException2 {
        for (TrackedEvent record : records) {
            ReportRecord dbModel = new ReportRecord(record);
            SignalRecord2 fRecord = new SignalRecord2.Builder()
                    .setName(CompositeKey.fromRecord(record).toKeyString())
                    .setSequence(2)
                    .setVersion(flags)
                    .setMetadata(dbModel.toJson())
                    .build();
            target.add(fRecord);
            if (record.hasSession()) {
                SignalBundle bundle = record.getSession();
                SignalRecord2 record1 = buildRecord(bundle, 1);
                enqueueRecord(1, record1);
            }
        }
    }

    private void enqueueRecord(int flags, SignalRecord2 record) {
        pipeline.saveRecord(record);
    }

    public static class StateStoreBuilder {
        private EventDispatcher2 crashReporter;
        private TimestampStore queue;
        private Context context;
        private PreferenceStore config;
        private LogSink logger;

        public static PreferenceStore getConfig(StateStoreBuilder builder) {
            return builder.config;
        }

        public static TimestampStore getQueue(StateStoreBuilder builder) {
            return builder.queue;
        }

        public static Context getContext(StateStoreBuilder builder) {
            return builder.context;
        }

        public static EventDispatcher2 getCrashReporter(StateStoreBuilder builder) {
            return builder.crashReporter;
        }

        public static LogSink getLogger(StateStoreBuilder builder) {
            return builder.logger;
        }

        public StateStoreBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public StateStoreBuilder setLogger(LogSink logger) {
            this.logger = logger;
            return this;
        }

        public StateStoreBuilder setCrashReporter(EventDispatcher2 crashReporter) {
            this.crashReporter = crashReporter;
            return this;
        }

        /**
         * Stores the timestamp source that saveLocation uses to name records.
         */
        public StateStoreBuilder setClock(TimestampStore queue) {
            this.queue = queue;
            return this;
        }

        public StateStoreBuilder setConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public StateStore build() {
            return new StateStore(this);
        }
    }
}
