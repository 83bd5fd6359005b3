/*
 * Collects analytics events and routes them through two batching pipelines: a primary one built
 * from the tracker's start state and a secondary one built from its stop state. Both share one
 * payload serializer and one request transport. Events come in as NetworkRequest2 messages on the
 * bus once stop() registers the handlers. They wait in pendingEvents until the collector is
 * started, either by the fallback timer armed in start() or by the first NamedValue config. Each
 * event is then filtered by per-key flags from the current SdkConfig, tagged with its
 * priority-group index, and either sent at once or stored by the chosen sender.
 */
package com.alvotia.core;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

/**
 * Core event collector
 */
public class EventCollector implements NetworkClient, Thread.UncaughtExceptionHandler {
    /**
     * Delay before the fallback timer starts the collector without a config: 10 seconds, converted
     * to 10000 ms.
     */
    private final static long SEND_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    private final static String TAG = LogTags.getTag(EventCollector.class);
    private final static String EMPTY = "";
    private final ResponseErrorParser buffer;
    private final CrashReporter3 keyStore;
    private final EventDispatcher2 eventBus;
    private final RequestExecutor2 requestExecutor;
    private final DataCallback receiver;
    private final PreferenceStore storage;
    private final TimestampStore clock;
    private final AlarmScheduler locationCache;
    /**
     * Events received while started is false; flushPending handles them in arrival order and then
     * clears the list.
     */
    private final List<NetworkRequest2> pendingEvents;
    private final ConsentManager featureFlags;
    private final RequestFactoryHolder deviceInfo;
    private final LogSink logger;
    private final ApiRequest periodicTask;
    private final ErrorCallback taskRunner;
    public EventsApiClient primaryTransmitter;
    public EventsApiClient secondaryTransmitter;
    public BatchSender primarySender;
    public BatchSender secondarySender;
    public EventRegistration<NetworkRequest2> eventQueue;
    public EventRegistration<BooleanValue> stateQueue;
    public EventRegistration<NamedValue> resultQueue;
    public EventFactory requestFactory;
    public UploadService store;
    private SdkConfig config;
    /**
     * Becomes true when the timer fires or the first config arrives; while it is false, eventQueue
     * buffers events instead of handling them.
     */
    private boolean started;
    /**
     * Flag keys grouped by ascending FlagState limit. The same list object is handed to both
     * SdkConfigBuilders, so groupByPriority refills it in place rather than assigning a new list.
     */
    private final List<List<String>> priorityGroups;

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        logger.logError(TAG, e, CoreConstants.DEFAULT_EVENT);
    }

    /**
     * The builder's networkInfo, eventBus, deviceInfo, clock and locationCache must be set,
     * because they are dereferenced during construction. The start-state config is applied before
     * initialize so that priorityGroups is already filled when the event-store builders receive
     * it.
     */
    private EventCollector(CollectorBuilder builder) {
        logger = builder.logger;
        clock = builder.sessionListener;
        requestExecutor = builder.requestSender;
        eventBus = builder.eventBus;
        featureFlags = builder.featureFlags;
        deviceInfo = builder.deviceInfo;
        locationCache = builder.locationCache;
        storage = builder.storage;
        keyStore = builder.keyStore;
        requestFactory = new EventFactory();
        started = false;

        // Fallback timer body: marks the collector started, then drains pendingEvents; any
        // throwable is logged rather than thrown.
        periodicTask = new ApiRequest(eventBus.getChannel(EMPTY), new CancellableTask2() {
            @Override
            public void execute() {
                try {
                    started = true;
                    flushPending();
                } catch (Throwable exception) {
                    logger.logError(TAG, exception, CoreConstants.DEFAULT_EVENT);
                }
            }
        });

        pendingEvents = new ArrayList<>();

        // Wraps each Result2 in a WrappedValue2 and republishes it on the bus; it is given to the
        // transport as its cache and returned by getQueue.
        receiver = new DataCallback() {
            @Override
            public void onDataReady(Context context, Result2 result) {
                WrappedValue2 wrapped = new WrappedValue2(result);
                eventBus.dispatch(wrapped);
            }
        };

        buffer = new ResponseErrorParser();


        taskRunner = new ErrorLogCallback(logger, CoreConstants.DEFAULT_EVENT, TAG);

        eventQueue = new EventRegistration<>(CoreConstants.DEFAULT_EVENT,
            EMPTY,
            new ResultListener2<NetworkRequest2>() {
                @Override
                public void onResult(NetworkRequest2 data) {
                    // Before start, events are kept rather than dropped, so flushPending later
                    // handles them with whatever config is current at that time.
                    if (started)
                        handleEvent(data);
                    else
                        pendingEvents.add(data);
                }
            });

        stateQueue = new EventRegistration<>(CoreConstants.DEFAULT_EVENT,
            EMPTY,
            new ResultListener2<BooleanValue>() {

                @Override
                public void onResult(BooleanValue data) {
                    // A false value strips every strict key from both senders; metadata on the
                    // serializer is refreshed for either value.
                    if (!data.getValue())
                        updateSenders();
                    attachMetadata(store);
                }
            });

        resultQueue = new EventRegistration<>(CoreConstants.DEFAULT_EVENT,
            EMPTY,
            new ResultListener2<NamedValue>() {

                @Override
                public void onResult(NamedValue data) {
                    applyConfig(data.getValue());
                    // Only the first config that arrives before start does this: it cancels the
                    // fallback timer, flushes the buffer and sets started. Later configs only
                    // replace settings and groups.
                    if (config != null && !started) {
                        periodicTask.cancel();
                        flushPending();
                        started = true;
                    }
                }
            });

        priorityGroups = new ArrayList<>();
        applyConfig(builder.networkInfo.getStartState());
        initialize(builder);
    }

    /**
     * Primary pipeline: start-state config, buildThree identity and backgroundRunner. Secondary
     * pipeline: stop-state config, buildOne identity and taskRunner. Both API clients share store
     * and requestKeeper, so metadata set on store applies to both.
     */
    private void initialize(CollectorBuilder builder) {
        IdentityRecord primaryClient = RequestConfigs.buildThree();
        SdkConfig primaryEnv = builder.networkInfo.getStartState();
        SdkConfigBuilder primaryProvider = new SdkConfigBuilder()
            .setContext(builder.context)
            .setEnvironment(primaryEnv)
            .setSettings(primaryClient).
                setExceptionHandler(this)
            .setAllowedPaths(priorityGroups)
            .setCallback(createEventStoreListener())
            .setEnabled(true);

        ApiRequester2 requestKeeper = new ApiRequester2.Builder()
            .setContext(builder.context)
            .setTransport(buffer)
            .setKeyStore(requestExecutor)
            .setEncoder(taskRunner)
            .setCache(receiver)
            .setRetryPolicy(builder.appInfo)
            .build();

        // Metadata is attached as soon as the serializer exists and is refreshed later by
        // stateQueue.
        store = new JsonPayloadSerializer();
        attachMetadata(store);

        primaryTransmitter = new EventsApiClient.Builder()
            .setContext(builder.context)
            .setSession(primaryEnv)
            .setEncoder(store)
            .setTransport(requestKeeper)
            .setExceptionHandler(EventCollector.this)
            .setClientInfo(primaryClient)
            .setSessionProvider(keyStore)
            .setPrefs(storage)
            .build();

        primarySender = new BatchSender.Builder()
            .withContext(builder.context)
            .withState(builder.backgroundRunner)
            .withSettings(primaryEnv)
            .withExecutor(primaryTransmitter)
            .withRepository(primaryProvider.build())
            .withDispatcher(eventBus)
            .build();

        IdentityRecord secondaryClient = RequestConfigs.buildOne();
        SdkConfig secondaryEnv = builder.networkInfo.getStopState();
        SdkConfigBuilder secondaryStore = new SdkConfigBuilder()
            .setContext(builder.context)
            .setEnvironment(secondaryEnv)
            .setSettings(secondaryClient)
            .setExceptionHandler(EventCollector.this)
            .setAllowedPaths(priorityGroups)
            .setCallback(createEventStoreListener())
            .setEnabled(true);

        secondaryTransmitter = new EventsApiClient.Builder()
            .setContext(builder.context)
            .setSession(secondaryEnv)
            .setEncoder(store)
            .setTransport(requestKeeper)
            .setExceptionHandler(EventCollector.this)
            .setClientInfo(secondaryClient)
            .setSessionProvider(keyStore)
            .setPrefs(storage)
            .build();

        secondarySender = new BatchSender.Builder()
            .withContext(builder.context)
            .withState(builder.taskRunner)
            .withSettings(secondaryEnv)
            .withExecutor(secondaryTransmitter)
            .withRepository(secondaryStore.build())
            .withDispatcher(eventBus)
            .build();
    }

    /**
     * Each call returns a new listener that wraps a TimeRange in a ValueHolder and dispatches it
     * on the bus.
     */
    private EventStore.EventStoreListener createEventStoreListener() {
        return new EventStore.EventStoreListener() {
            @Override
            public void onResult(TimeRange data) {
                ValueHolder holder = new ValueHolder(data);
                eventBus.dispatch(holder);
            }
        };
    }

    /**
     * The TreeMap orders groups by ascending limit, and a null FlagState counts as
     * FlagState.defaultLimit. Example: flags a(limit 2), b(limit 1), c(limit 2) give {1:[b],
     * 2:[a,c]}, so priorityGroups becomes [[b],[a,c]]. Keys within a group keep the config map's
     * iteration order.
     */
    private void groupByPriority() {
        Map<Integer, List<String>> grouped = new TreeMap<>();
        for (Map.Entry<String, FlagState> entry : config.getFlags().entrySet()) {
            FlagState flag = entry.getValue();
            int priority = flag != null ? flag.getLimit() : FlagState.defaultLimit;
            if (!grouped.containsKey(priority))
                grouped.put(priority, new ArrayList<String>());
            List<String> list = grouped.get(priority);
            if (list != null)
                list.add(entry.getKey());
        }
        priorityGroups.clear();
        priorityGroups.addAll(grouped.values());
    }

    /**
     * Does nothing while DEFAULT_EVENT is disabled; otherwise it starts both senders and flushes
     * only the secondary one.
     */
    private void resumeSenders() {
        if (CoreConstants.DEFAULT_EVENT.isEnabled()) {
            primarySender.start();
            secondarySender.start();
            secondarySender.flush();
        }
    }

    /**
     * handleEvent only schedules one bus task per buffered event; the buffer is cleared after all
     * of them have been passed on.
     */
    private void flushPending() {
        resumeSenders();
        for (NetworkRequest2 data : pendingEvents)
            handleEvent(data);
        pendingEvents.clear();
    }

    @Override
    public DataCallback getQueue() {
        return receiver;
    }

    /**
     * Keys whose FlagState is strict, with FlagState.defaultStrict used for null entries. Example:
     * a strict, b not strict and c null give [a], plus c if defaultStrict is true. A new list is
     * built on every call.
     */
    public List<String> getEnabledKeys() {
        List<String> allowed = new ArrayList<>();
        for (Map.Entry<String, FlagState> entry : config.getFlags().entrySet()) {
            FlagState flag = entry.getValue();
            boolean active = flag != null ? flag.isStrict() : FlagState.defaultStrict;
            if (active) {
                allowed.add(entry.getKey());
            }
        }
        return allowed;
    }


    @Override
    public void stop() {
        // Subscribes the three handlers to the bus by message type, then starts both senders;
        // through these registrations the collector begins receiving events, state and config.
        eventBus.registerHandler(NetworkRequest2.class, eventQueue);
        eventBus.registerHandler(BooleanValue.class, stateQueue);
        eventBus.registerHandler(NamedValue.class, resultQueue);
        primarySender.start();
        secondarySender.start();
    }

    @Override
    public synchronized void start() {
        if (!CoreConstants.DEFAULT_EVENT.isEnabled())
            return;
        eventBus.scheduleTask(EMPTY, CoreConstants.DEFAULT_EVENT, new Runnable() {
            @Override
            public void run() {
                periodicTask.schedule(SEND_TIMEOUT_MILLIS);
                if (!featureFlags.isCompleted())
                    updateSenders();
            }
        });
    }

    @Override
    public void send(final NetworkRequest2 data, final StatusListener listener) {
        RequestOptions options = new RequestOptions.Builder()
            .setPersist(true)
            .setListener(new StoreObserver() {
                @Override
                public void onCleared() {
                    if (listener != null)
                        listener.onComplete();
                }

                @Override
                public void onEvent(ApiException exception) {
                    if (listener != null)
                        listener.onError(exception);
                }
            })
            .build();
        sendWithOptions(data, options, listener);
    }

    @Override
    public void sendWithOptions(final NetworkRequest2 record, final RequestOptions options, final StatusListener listener) {
        // Runs under SUBMIT_EVENT and skips the flag checks and the pre-start buffer. The event
        // gets MODE_ONE as its fourth argument and goes straight to the secondary sender's
        // realtime path. Errors always reach the listener but are logged only when
        // ApiException.shouldReport accepts them.
        eventBus.scheduleTask(EMPTY, CoreConstants.SUBMIT_EVENT, new Runnable() {
            @Override
            public void run() {
                try {
                    EventRecord event = requestFactory.create(clock.getLastEventTimestamp(),
                        record.getAttributes(),
                        record.getId(),
                        ProcessingMode.MODE_ONE);
                    secondarySender.sendRealtime(event, options);
                } catch (Throwable e) {
                    if (listener != null)
                        listener.onError(new ApiException(e));
                    if (ApiException.shouldReport(e))
                        logger.logError(TAG, e, CoreConstants.DEFAULT_EVENT);
                }
            }
        });
    }

    public void handleEvent(final NetworkRequest2 record) {
        // Returns without scheduling anything while DEFAULT_EVENT is disabled.
        if (!CoreConstants.DEFAULT_EVENT.isEnabled())
            return;
        eventBus.scheduleTask(EMPTY, CoreConstants.DEFAULT_EVENT, new Runnable() {
            @Override
            public void run() {
                String key = record.getId();
                // config is read when the task runs, not when it is scheduled; if it is null, a
                // default SdkConfig is used for this event only.
                SdkConfig settings = config != null ? config : new SdkConfig();

                // With collection enabled, only flag-locked keys continue; every other key is
                // dropped here.
                if (settings.isCollectionEnabled() && !settings.isFlagLocked(key))
                    return;

                boolean appState = settings.isFlagSet(key);
                boolean persist = settings.isFlagVisible(key);
                boolean realtime = settings.isFlagEnabled(key);

                // Until consent is completed, only keys with their persist flag set are sent.
                if (!featureFlags.isCompleted() && !persist)
                    return;

                // The record's own KEY_02 value takes priority and must be a Long, or the cast
                // throws; if it is absent, the clock's last event time is used.
                Long timestamp = (Long) record.getAttributes().get(ConstantKeys.KEY_02);

                if (timestamp == null)
                    timestamp = clock.getLastEventTimestamp();
                EventRecord event = requestFactory.create(timestamp,
                    record.getAttributes(),
                    key,
                    indexOfGroup(key));

                // realtime chooses the secondary sender, with an observer that logs the label on
                // success or the source on error, but only for flagged records. Otherwise the
                // primary sender is used with no observer.
                if (realtime) {
                    sendRequest(secondarySender, event, appState, persist, new StoreObserver() {
                        @Override
                        public void onCleared() {
                            boolean logCondition = record.isFlagged() && record.getLabel() != null;
                            if (!logCondition) return;
                            AlvotiaLog.info(record.getLabel());
                        }

                        @Override
                        public void onEvent(ApiException exception) {
                            boolean logCondition = record.isFlagged() && record.getSource() != null;
                            if (!logCondition) return;
                            AlvotiaLog.warn(record.getSource());
                        }
                    });
                } else {
                    sendRequest(primarySender, event, appState, persist, null);
                }
            }
        });
    }

    /**
     * appState selects immediate sendRealtime over sender.store; persist and allowRetry are set on
     * the options in both cases.
     */
    private void sendRequest(BatchSender sender,
                             EventRecord event,
                             boolean appState,
                             boolean persist,
                             StoreObserver listener) {
        RequestOptions options = new RequestOptions.Builder()
            .setPersist(persist)
            .setAllowRetry(true)
            .setListener(listener)
            .build();
        if (appState)
            sender.sendRealtime(event, options);
        else
            sender.store(event, options);
    }

    /**
     * A key found in no group gets Integer.MAX_VALUE. With groups [[b],[a,c]], key c gives 1 and
     * key z gives MAX_VALUE.
     */
    private int indexOfGroup(String key) {
        // Index of the first priority group that holds the key
        for (int group = 0; group < priorityGroups.size(); group++) {
            if (priorityGroups.get(group).contains(key))
                return group;
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Builds the metadata map from device info, the clock and the app's own package details, then
     * sets it on the serializer. The last event time is stored twice: formatted under KEY_01 and
     * raw under KEY_02. KEY_10 holds the constant KEY_09.
     */
    private void attachMetadata(UploadService store) {
        DeviceInfo3 info = deviceInfo.createRequestParams();
        long timestamp = clock.getLastEventTimestamp();
        String appVersionName = null;
        Long appVersionCode = null;
        PackageDetails localPackage = locationCache.getOwnPackageInfoSafe();
        if (localPackage != null) {
            appVersionName = localPackage.getVersionName();
            appVersionCode = localPackage.getVersionCode();
        }


        HashMap<String, Serializable> data = new HashMap<>();
        data.put(ConstantKeys.KEY_06, info.getSdkLevel());
        data.put(KeyNames2.key18, info.getDeviceId());
        data.put(ConstantKeys.KEY_01, TimeUtil.formatTimestamp(new Date(timestamp)));

        data.put(ConstantKeys.KEY_10, ConstantKeys.KEY_09);
        data.put(ConstantKeys.KEY_07, info.getBatteryLevel());
        data.put(KeyNames2.key19, info.getManufacturer());
        data.put(KeyNames2.key05, info.getLocale());
        data.put(KeyNames2.key06, String.valueOf(info.getScreenDensity()));
        data.put(ConstantKeys.KEY_05, SdkConstants.SDK_NAME);
        data.put(KeyNames2.key04, info.getAppVersion());
        data.put(ConstantKeys.KEY_02, timestamp);
        data.put(ConstantKeys.KEY_03, info.getPackageName());

        // Append version name and code if available
        CollectionUtils.putIfNotNull(data, ConstantKeys.KEY_12, appVersionName);
        CollectionUtils.putIfNotNull(data, ConstantKeys.KEY_11, appVersionCode);

        store.setMetadata(data);
    }

    /**
     * Replacing the config and regrouping happen together, so indexOfGroup always reflects the
     * current flags.
     */
    private void applyConfig(SdkConfig config) {
        this.config = config;
        groupByPriority();
    }

    /**
     * Each sender receives its own freshly built list of strict keys.
     */
    private void updateSenders() {
        primarySender.remove(getEnabledKeys());
        secondarySender.remove(getEnabledKeys());
    }

    /**
     * Holds collaborators for the constructor; no setter checks its value, and build() passes any
     * unset field on as null.
     */
    public static class CollectorBuilder {
        private RequestExecutor2 requestSender = null;
        private ThrowingAction appInfo;
        private PreferenceStore storage;
        private Context context;
        private TimestampStore sessionListener;
        private ConsentManager featureFlags;
        private Controller2 taskRunner;
        private EventDispatcher2 eventBus;
        private RequestFactoryHolder deviceInfo;
        private Controller2 backgroundRunner;
        private LogSink logger;
        private Tracker networkInfo;
        private AlarmScheduler locationCache;
        private CrashReporter3 keyStore;

        public CollectorBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Drives the primary sender; setTaskRunner supplies the one for the secondary sender.
         */
        public CollectorBuilder setBackgroundRunner(Controller2 runnable) {
            this.backgroundRunner = runnable;
            return this;
        }

        public CollectorBuilder setLogger(LogSink logger) {
            this.logger = logger;
            return this;
        }

        /**
         * Supplies the TimestampStore that becomes the collector's clock.
         */
        public CollectorBuilder setClock(TimestampStore listener) {
            sessionListener = listener;
            return this;
        }

        /**
         * Whatever the setter's name, the value becomes requestExecutor and is given to the
         * transport as its key store.
         */
        public CollectorBuilder setSessionListener(RequestExecutor2 listener) {
            this.requestSender = listener;
            return this;
        }

        public CollectorBuilder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public CollectorBuilder setFeatureFlags(ConsentManager flags) {
            this.featureFlags = flags;
            return this;
        }

        public CollectorBuilder setDeviceInfo(RequestFactoryHolder deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public CollectorBuilder setAppInfo(ThrowingAction appInfo) {
            this.appInfo = appInfo;
            return this;
        }

        /**
         * Its start state seeds the config and the primary pipeline; its stop state configures the
         * secondary pipeline.
         */
        public CollectorBuilder setNetworkInfo(Tracker networkInfo) {
            this.networkInfo = networkInfo;
            return this;
        }

        public CollectorBuilder setTaskRunner(Controller2 runnable) {
            this.taskRunner = runnable;
            return this;
        }

        public CollectorBuilder setLocationCache(AlarmScheduler locationCache) {
            this.locationCache = locationCache;
            return this;
        }

        public CollectorBuilder setStorage(PreferenceStore storage) {
            this.storage = storage;
            return this;
        }

        public CollectorBuilder setKeyStore(CrashReporter3 keyStore) {
            this.keyStore = keyStore;
            return this;
        }

        public EventCollector build() {
            return new EventCollector(this);
        }
    }
}
