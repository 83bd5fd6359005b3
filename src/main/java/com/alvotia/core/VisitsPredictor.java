/*
 * Turns movement-state and location events into geofence requests around the current visit or a
 * predicted dwell area. Listeners built in the constructor receive events from EventBus2. Most of
 * them check isActive and isLocationReady before routing to handleVisitEvent, handleLocationEvent,
 * predictVisit or updateVisits. Geofences come from buildGeofence and are sent through the
 * inherited dispatch inside level-1 LeveledResult requests, while sendPredictionRequest sends a
 * level-2 request. currentVisit and waitingForUpdate carry state between events, and stop clears
 * both.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class VisitsPredictor extends BaseController {

    public static final boolean IS_PRODUCTION = true;

    /**
     * Loaded from settings at construction and replaced only when updateConfig receives an unequal
     * config.
     */
    public ScanConfig predictorConfig;
    /**
     * Location the last visit or dwell geofence was centered on. checkCurrentVisit predicts around
     * it again, and stop clears it.
     */
    public LocationData2 currentVisit;

    /**
     * Fallbacks computeDelay uses when settings hold no value. Its result becomes the accuracy
     * argument of the visit geofence.
     */
    public static final int MAX_DELAY = 2800;
    public static final int DEFAULT_DELAY = 350;

    /**
     * Default dwell time and geofence lifetime in milliseconds. SHORT_TIMEOUT_MS is 420000 ms,
     * which fits in an int.
     */
    public static final long DWELL_TIME_MS = TimeUnit.MINUTES.toMillis(5);
    public static final long ONE_DAY_MS = TimeUnit.DAYS.toMillis(1);
    public static final int SHORT_TIMEOUT_MS = (int)
        TimeUnit.MINUTES.toMillis(7);

    /**
     * Both derive from IS_PRODUCTION, so while it is true they are false compile-time constants.
     */
    public static final boolean LOGGING_ENABLED = !IS_PRODUCTION;
    public static final boolean TEST_MODE = !IS_PRODUCTION;

    private static final String TAG = LogTags.tagFor(VisitsPredictor.class);

    /**
     * Set from the builder in the constructor. None is null-checked where it is used, so each
     * needs a non-null value before the predictor handles events.
     */
    private final PreferenceStore settings;
    private final TimestampStore deviceIdProvider;
    private final ConsentManager settingsChecker;
    private final TripStore visitStore;
    private final StateChecker permissionChecker;
    private final ToggleSettings networkMonitor;

    /**
     * Created over the same settings store. predictDwell uses it to derive the dwell event and its
     * radius from the previous and current signals.
     */
    public MovementCalculator dwellCalculator;

    /**
     * Event entry points. ignoredEventSink does nothing with what it receives, while the others
     * check state and forward to the handlers below.
     */
    public Listener<EntryBatch> ignoredEventSink;
    public Listener<ActivityBatch> locationEventSink;
    public Listener<SyncState> scanResultSink;
    public Listener<LocationPair> visitEventSink;
    public Listener<Placeholder> locationUpdateSink;
    public Listener<TriggerEvent> activityEventSink;
    public Listener<BooleanWrapper> connectivityEventSink;

    public VisitsPredictor(VisitsPredictorBuilder builder) {
        super(VisitsPredictorBuilder.getHost(builder));
        // Stores the context globally first, so isLocationReady can read it back through
        // AppContext.getContext.
        AppContext.setContext(VisitsPredictorBuilder.getContext(builder));
        this.deviceIdProvider = VisitsPredictorBuilder.getDeviceIdProvider(builder);
        this.settingsChecker = VisitsPredictorBuilder.getSettingsChecker(builder);
        // The static builder getters return fields under other names: getVisitStore yields the
        // PreferenceStore, getPermissionChecker the TripStore, and getLocationFilter the
        // StateChecker.
        this.settings = VisitsPredictorBuilder.getVisitStore(builder);
        this.visitStore = VisitsPredictorBuilder.getPermissionChecker(builder);
        this.permissionChecker = VisitsPredictorBuilder.getLocationFilter(builder);
        this.networkMonitor = VisitsPredictorBuilder.getNetworkMonitor(builder);
        // Must follow the settings assignment, because loadConfig and MovementCalculator both read
        // settings.
        this.predictorConfig = loadConfig();
        this.dwellCalculator = new MovementCalculator(settings);

        ignoredEventSink = new Listener<>(new WeakCallbackDispatcher<EntryBatch>(this) {
            @Override
            public void dispatchMessage(Failure m) { }

            @Override
            public void dispatchEvent(EntryBatch batch) { }
        });

        locationEventSink = new Listener<>(new AbstractEventHandler<ActivityBatch>(this) {
            @Override
            public void handle(ActivityBatch batch) {
                if (isActive(VisitsPredictor.this)) {
                    if (isLocationReady()) {
                        handleLocationEvent(batch);
                    }
                }
            }
        });

        scanResultSink = new Listener<>(new EventHandler(this) {
            @Override
            public void handleMessage(Failure m) { }

            @Override
            public void handleEvent(SyncState state) {
                if (isActive(VisitsPredictor.this)) {
                    if (isLocationReady()) {
                        // Predicts a visit only when the sync state carries a timer location; a
                        // null timer is ignored.
                        if (state.getTimer() != null) {
                            handleVisit(VisitsPredictor.this, state.getTimer());
                        }
                    }
                }
            }
        });

        visitEventSink = new Listener<>(new AbstractEventHandler<LocationPair>(this) {
            @Override
            public void handle(LocationPair pair) {
                if (isActive(VisitsPredictor.this)) {
                    if (isLocationReady()) {
                        handleVisitEvent(pair);
                    }
                }
            }
        });

        locationUpdateSink = new Listener<>(new AbstractEventHandler<Placeholder>(this) {
            @Override
            public void handle(Placeholder event) {
                // Registered for ValueHolder5 events, which it casts to read the config passed to
                // updateConfig.
                applyConfig(VisitsPredictor.this, ((ValueHolder5) event).getValue());
            }
        });

        activityEventSink = new Listener<>(new AbstractEventHandler<TriggerEvent>(this) {
            @Override
            public void handle(TriggerEvent event) {
                // Any trigger event re-evaluates state through updateVisits, whatever its content.
                refreshState(VisitsPredictor.this);
            }
        });

        connectivityEventSink = new Listener<>(new AbstractEventHandler<BooleanWrapper>(this) {
            @Override
            public void handle(BooleanWrapper event) {
                // When ready, active and the flag is true, dispatches a level-1 request whose only
                // sink is locationEventSink. Otherwise it falls back to onRelease, which sends the
                // level-2 request.
                if (isLocationReady() && isActive(VisitsPredictor.this) && event.getValue()) {
                    LeveledResult result = new LeveledResult.Builder()
                            .setLevel(1)
                            .setSecondary(locationEventSink)
                            .build();
                    handleGeofenceResult(VisitsPredictor.this, result);
                } else {
                    onRelease();
                }
            }
        });
    }

    public static boolean isActive(VisitsPredictor predictor) {
        return predictor.canPredict();
    }

    /**
     * True only when the settings flag (true when unset), the consent check and hasPermission all
     * pass. The checks short-circuit in that order.
     */
    private boolean canPredict() {
        return settings.getBoolean(StringConstants6.constant163, true)
            && settingsChecker.isCompleted()
                && hasPermission();
    }

    private ScanConfig loadConfig() {
        // Falls back to a default ScanConfig when settings hold none, so updateConfig can call
        // equals on predictorConfig.
        ScanConfig predictorConfig = SessionState.fromReader(settings);
        if (predictorConfig == null) {
            predictorConfig = new ScanConfig();
        }
        return predictorConfig;
    }

    private void updateConfig(ScanConfig config) {
        // An equal config is ignored, so repeated identical updates do not rerun updateVisits.
        if (!predictorConfig.equals(config)) {
            predictorConfig = config;
            updateVisits();
        }
    }

    /**
     * Predicts again around the current visit when active and geofencing is ready. Every other
     * case sends the level-2 request through onRelease.
     */
    private void updateVisits() {
        if (canPredict()) {
            if (isLocationReady()) {
                checkCurrentVisit();
            } else {
                onRelease();
            }
        } else {
            onRelease();
        }
    }

    private boolean hasPermission() {
        return permissionChecker.isAirplaneMode();
    }

    /**
     * Set by handleLocationEvent on a type-2 report while stationary. computeDelay reads it, and
     * predictVisit and stop reset it.
     */
    public boolean waitingForUpdate;

    /**
     * Uses the configured default, or, while waiting for an update, twice the stored speed
     * capped by the configured maximum. The result is stored back in the visit store.
     */
    private float computeDelay() {
        // Example: while waiting, with stored speed 500 and the maximum 2800, min(2800, 1000)
        // gives 1000. With stored speed 0 it gives min(2800, 350) = 350, and when not waiting it
        // is the default.
        int defaultDelay = settings.getInt(StringConstants6.constant164, DEFAULT_DELAY);
        float delay;
        if (waitingForUpdate) {
            float speed = visitStore.getSpeed();
            float candidate = speed > 0.0F ? speed * 2.0F : defaultDelay;
            delay = Math.min(settings.getInt(StringConstants6.maxDelayKey, MAX_DELAY), candidate);
        } else {
            delay = defaultDelay;
        }
        // Writing the delay back means consecutive waiting predictions double it: 350, 700, 1400,
        // 2800, then it stays at the cap.
        visitStore.setSpeed(delay);
        return delay;
    }

    /**
     * Level-2 request with locationEventSink as its sink. Used by onRelease and before the new
     * geofence in handleVisitEvent.
     */
    private void sendPredictionRequest() {
        dispatch(new LeveledResult.Builder()
                .setLevel(2)
                .setSecondary(locationEventSink)
                .build());
    }

    /**
     * Does nothing without a stored trip, when the trip's current state is not stationary, or
     * before any visit has been recorded.
     */
    private void checkCurrentVisit() {
        LocationPair visitEvent = visitStore.getTrip();
        if (visitEvent == null) {
            return;
        }
        MovementState currentState = visitEvent.getCurrent();
        if (currentState.isStationary()) {
            if (currentVisit != null) {
                predictVisit(currentVisit);
            }
        }
    }

    /**
     * Both feature flags default to false, so visit and dwell prediction stay off until settings
     * enable them.
     */
    public boolean isVisitsEnabled() {
        return settings.getBoolean(StringConstants6.constant180, false);
    }

    public boolean isAutoDetectEnabled() {
        return settings.getBoolean(StringConstants6.constant176, false);
    }

    @Override
    public void onRelease() {
        sendPredictionRequest();
    }

    /**
     * Requires PlayServices.isGeofencingAvailable for the stored global context and the monitor's
     * isDisabledLocally check.
     */
    public boolean isLocationReady() {
        return PlayServices.isGeofencingAvailable(AppContext.getContext()) && networkMonitor.isDisabledLocally();
    }

    /**
     * Reports a geofence event and, while stationary, marks that an update of
     * report type 2 was received.
     * @param batch The reported location event.
     */
    private void handleLocationEvent(ActivityBatch batch) {
        if (batch == null) {
            return;
        }

        // The geofence report is dispatched before the trip check, so it is sent even when no trip
        // is stored. Its confidence is the batch's report type.
        dispatch(new SignalItem.Builder()
            .setLabel("geofence")
            .setTimestamp(deviceIdProvider.getLastEventTimestamp())
            .setConfidence(batch.getReportType())
            .build());

        LocationPair visitEvent = visitStore.getTrip();
        if (visitEvent == null) {
            return;
        }
        MovementState currentState = visitEvent.getCurrent();
        if (currentState.isStationary()) {
            // Only a type-2 report while stationary sets waitingForUpdate; other types leave an
            // earlier true value unchanged.
            if (batch.getReportType() == 2) {
                waitingForUpdate = true;
            }
        }
    }

    /**
     * Handles a change of movement state and builds the matching geofence.
     * @param visitEvent Pair of previous to our current movement state.
     */
    private void handleVisitEvent(LocationPair visitEvent) {
        // Stationary without location details: dispatch a check instead.
        if (isMissingLocation(visitEvent)) {
            dispatch(CheckResult.ofExclusive(scanResultSink));
            return;
        }
        // Reached by stationary states with a cell and by every other state, so a transit state
        // without details, cell or location returns silently below.
        MovementState currentState = visitEvent.getCurrent();
        SignalBundle signals = currentState.getDetails();
        if (signals == null) {
            return;
        }
        if (signals.getCell() == null) {
            return;
        }
        LocationData2 signal = signals.getCell().getLocation();
        if (signal == null) {
            return;
        }
        // The level-2 request goes out before the new geofence and is sent even when the matching
        // feature flag is off and no geofence follows.
        sendPredictionRequest();
        // A state that is neither transit nor stationary only gets the level-2 request.
        if (currentState.isTransit()) {
            if (isAutoDetectEnabled()) {
                predictDwell(currentState, visitEvent.getPrevious());
            }
        } else if (currentState.isStationary()) {
            if (isVisitsEnabled()) {
                predictVisit(signal);
            }
        }
    }

    /**
     * Transit states never count as missing, even with null details; handleVisitEvent filters
     * those afterwards.
     */
    private boolean isMissingLocation(LocationPair visitEvent) {
        MovementState currentState = visitEvent.getCurrent();
        if (currentState.isStationary()) {
            SignalBundle signals = currentState.getDetails();
            if (signals == null || signals.getCell() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the location as the current visit and dispatches a geofence around it.
     * @param data The location of the visit.
     */
    private void predictVisit(LocationData2 data) {
        // Returns before touching state when visits are off, so currentVisit and waitingForUpdate
        // keep their values.
        if (!isVisitsEnabled()) {
            return;
        }
        currentVisit = data;
        // The delay is computed before waitingForUpdate is cleared, because computeDelay reads the
        // flag.
        double delay = computeDelay();
        waitingForUpdate = false;
        GeofenceData visit = buildGeofence(
            currentVisit.getLatitude(),
            currentVisit.getLongitude(),
            delay, false);
        // Level-1 request with both sinks and one non-dwell geofence entry.
        dispatch(new LeveledResult.Builder()
            .setLevel(1)
            .setPrimary(ignoredEventSink)
            .setSecondary(locationEventSink)
            .setEntries(Collections.singletonList(visit))
            .build());
    }

    /**
     * Dispatches a dwell geofence whose radius is computed from the previous and current movement states.
     * @param currentState The current state of the user.
     * @param previousState Optional, if there is a previously computed movement state.
     */
    private void predictDwell(MovementState currentState, MovementState previousState) {
        if (!isAutoDetectEnabled()) {
            return;
        }

        SignalBundle signals = currentState.getDetails();
        if (signals == null) {
            return;
        }

        SignalBundle previousSignals = (previousState != null) ? previousState.getDetails() : null;
        // previousSignals is null when there is no previous state. The dwell event is dispatched
        // before the geofence request built from its radius.
        PredictedGeofenceEvent dwell = dwellCalculator.computeMovement(previousSignals, signals);
        dispatch(dwell);

        double radius = dwell.getGeofenceRadius();
        // Relies on handleVisitEvent, its only caller, having checked that the cell and its
        // location are non-null.
        currentVisit = signals.getCell().getLocation();
        GeofenceData visit = buildGeofence(
            currentVisit.getLatitude(),
            currentVisit.getLongitude(),
            radius, true);
        dispatch(new LeveledResult.Builder()
                .setLevel(1)
                .setPrimary(ignoredEventSink)
                .setSecondary(locationEventSink)
                .setEntries(Collections.singletonList(visit))
                .build());
    }

    public GeofenceData buildGeofence(double latitude, double longitude, double accuracy, boolean isDwell) {
        // The visit variant uses 2 and the dwell variant 6 for battery level, step count and
        // heading, with separate ids. Expiry is elapsed realtime since boot plus the configured
        // lifetime, one day by default, so it is not a wall-clock time.
        GeofenceData.Builder geofence = GeofenceData.builder()
                .setDeviceId(isDwell ? "visits_predictor_dwell_geofence_id" : "visits_predictor_geofence_id")
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setAccuracy(accuracy)
                .setTimestamp(SystemClock.elapsedRealtime()
                            + settings.getLong(StringConstants6.constant182, ONE_DAY_MS))
                .setBatteryLevel(isDwell ? 6 : 2);
        int iteration = 2;
        if (isDwell) {
            long dwellTime = settings.getLong(StringConstants6.constant172, DWELL_TIME_MS);
            // The dwell time in milliseconds is narrowed to int. The default of 300000 fits, but a
            // stored value above Integer.MAX_VALUE would wrap.
            geofence.setCellCount((int) dwellTime);
            iteration = 6;
        }
        // Wifi count is read from a settings int, defaulting to SHORT_TIMEOUT_MS.
        geofence.setStepCount(iteration)
                .setHeading(iteration)
                .setWifiCount(settings.getInt(
                        StringConstants6.constant175,
                        SHORT_TIMEOUT_MS));
        return geofence.build();
    }

    /**
     * Static entry points that forward to the private handlers of the given predictor.
     */
    public static void dispatchVisitEvent(VisitsPredictor predictor, LocationPair pair) {
        predictor.handleVisitEvent(pair);
    }

    public static void dispatchLocationEvent(VisitsPredictor predictor, ActivityBatch batch) {
        predictor.handleLocationEvent(batch);
    }

    public static void handleVisit(VisitsPredictor predictor, LocationData2 location) {
        predictor.predictVisit(location);
    }

    public static void refreshState(VisitsPredictor predictor) {
        predictor.updateVisits();
    }

    public static void applyConfig(VisitsPredictor predictor, ScanConfig config) {
        predictor.updateConfig(config);
    }

    /**
     * Dispatches any Marker through the predictor, as the connectivity handler does with its
     * LeveledResult.
     */
    public static void handleGeofenceResult(VisitsPredictor predictor, Marker marker) {
        predictor.dispatch(marker);
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        // After the base call, registers five sinks with EventBus2 by event type. scanResultSink
        // and ignoredEventSink are not registered here.
        EventBus2.register(ValueHolder5.class, locationUpdateSink);
        EventBus2.register(LocationPair.class, visitEventSink);
        EventBus2.register(ActivityBatch.class, locationEventSink);
        EventBus2.register(TriggerEvent.class, activityEventSink);
        EventBus2.register(BooleanWrapper.class, connectivityEventSink);
    }

    @Override
    public void stop() {
        // Unregisters the same five sinks and clears visit state, so a restart begins with no
        // stored visit and no pending update, then stops workers.
        EventBus2.unregister(LocationPair.class, visitEventSink);
        EventBus2.unregister(ValueHolder5.class, locationUpdateSink);
        EventBus2.unregister(ActivityBatch.class, locationEventSink);
        EventBus2.unregister(TriggerEvent.class, activityEventSink);
        EventBus2.unregister(BooleanWrapper.class, connectivityEventSink);
        currentVisit = null;
        waitingForUpdate = false;
        stopWorkers();
    }

    @Override
    public void onStop() {
        // When both features are off the level-2 request is sent here, and the branch below may
        // send it again through onRelease.
        if (!isAutoDetectEnabled() && !isVisitsEnabled()) {
            sendPredictionRequest();
        }
        if (canPredict()) {
            if (isLocationReady()) {
                dispatch(new LeveledResult.Builder()
                        .setLevel(1)
                        .setSecondary(locationEventSink)
                        .build());
            } else {
                onRelease();
            }
        } else {
            onRelease();
        }
    }

    /**
     * Collects collaborators for the constructor. Context and host are fixed at creation; the rest
     * are set by fluent setters and read through the static getters.
     */
    public static class VisitsPredictorBuilder {

        private final EventDispatcher2 host;
        private final Context context;
        private TimestampStore deviceIdProvider;
        private PreferenceStore settings;
        private ConsentManager settingsChecker;
        private TripStore visitStore;
        private StateChecker permissionChecker;
        private ToggleSettings networkMonitor;

        public VisitsPredictorBuilder(Context context, EventDispatcher2 host) {
            this.context = context;
            this.host = host;
        }

        public static PreferenceStore getVisitStore(VisitsPredictorBuilder builder) {
            return builder.settings;
        }

        public static ConsentManager getSettingsChecker(VisitsPredictorBuilder builder) {
            return builder.settingsChecker;
        }

        public static EventDispatcher2 getHost(VisitsPredictorBuilder builder) {
            return builder.host;
        }

        public static TimestampStore getDeviceIdProvider(VisitsPredictorBuilder builder) {
            return builder.deviceIdProvider;
        }

        public static StateChecker getLocationFilter(VisitsPredictorBuilder builder) {
            return builder.permissionChecker;
        }

        public static TripStore getPermissionChecker(VisitsPredictorBuilder builder) {
            return builder.visitStore;
        }

        public static ToggleSettings getNetworkMonitor(VisitsPredictorBuilder builder) {
            return builder.networkMonitor;
        }

        public VisitsPredictorBuilder setDeviceIdProvider(TimestampStore provider) {
            this.deviceIdProvider = provider;
            return this;
        }

        public VisitsPredictorBuilder setSettingsChecker(ConsentManager checker) {
            this.settingsChecker = checker;
            return this;
        }

        public VisitsPredictorBuilder setVisitStore(TripStore store) {
            this.visitStore = store;
            return this;
        }

        public VisitsPredictorBuilder setPermissionChecker(StateChecker filter) {
            this.permissionChecker = filter;
            return this;
        }

        public VisitsPredictorBuilder setSettings(PreferenceStore settings) {
            this.settings = settings;
            return this;
        }

        public VisitsPredictorBuilder setNetworkMonitor(ToggleSettings monitor) {
            this.networkMonitor = monitor;
            return this;
        }

        public static Context getContext(VisitsPredictorBuilder builder) {
            return builder.context;
        }

        /**
         * Performs no validation, so unset collaborators reach the constructor as null.
         */
        public VisitsPredictor build() {
            return new VisitsPredictor(this);
        }
    }
}
