/*
 * Turns location results and place updates into a current/previous movement-state pair, stores
 * that pair in a TripStore and dispatches it together with "arrival", "departure" and
 * "localization" reports. Listener callbacks act only while canTrack holds: location results go
 * through onLocationEvent, which either refreshes the adopted snapshot via processSnapshot or
 * adopts a recent result and calls persistTrip, and both merge through updateState, where the
 * reports are emitted. When no result is pending, startPendingTrip dispatches one ItemQuery and
 * marks the pending holder dirty so queries do not stack. unregisterListeners must run first to
 * subscribe and load the stored pair; onUpdate, onStop or a true foreground update then start
 * tracking, and stop unsubscribes and clears the trip state.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Movement tracker that derives stationary/transit states from location
 * updates.
 */
public class MovementTracker extends BaseController {
    private static final String TAG = LogTags.forClass(MovementTracker.class);
    private static final boolean STRICT_MODE = true;

    public static final boolean ENABLED_DEFAULT = false;
    public static final int MAX_RETRY_COUNT = 10;
    private static final int MAX_RETRIES = 10;
    /**
     * Three minutes, 180000 ms: the maximum age of a result's sequence in isRecent and the window
     * handed to isWithinRange for stationary pairs.
     */
    public static final long RECENT_WINDOW_MS =
        TimeUnit.MINUTES.toMillis(3);

    private final TimestampStore clock;
    private final ConsentManager deviceState;
    private final StateChecker powerState;
    private final TripStore tripStore;
    private final AppStateProvider appState;
    private final TimestampSource deviceInfo;
    private final PreferenceStore config;
    private final ToggleSettings monitor;

    /**
     * Set true by a "FOREGROUND" app-state token and recomputed in startTracking; sent as the
     * strict flag of each ItemQuery.
     */
    public boolean foreground;
    /**
     * Set in startTracking and cleared when a place update leaves the trip in transit; sent as the
     * enabled flag of each ItemQuery.
     */
    public boolean active;
    /**
     * Keeps onUpdate and the foreground listener from starting tracking twice; only stop clears
     * it.
     */
    public boolean started;
    /**
     * Set once a recent location result is adopted; afterwards null place updates, sensor samples
     * and stale results send no new query, and failures dispatch no empty pair.
     */
    public boolean finalized;
    /**
     * Id of the bundle last reported as a localization, so the same bundle is not reported twice
     * in a row.
     */
    private String lastLocalizationId;
    /**
     * Localization reports since tracking started or the last stationary state; transit reports
     * stop once it reaches the MAX_LOCALIZATIONS setting, 10 by default.
     */
    public int localizationCount;

    /**
     * Owns the result listener plus a value and a dirty flag; startPendingTrip sends a query only
     * while the value is null and dirty is false, and a result or failure clears dirty again.
     */
    public FlagHolder pending;
    public SignalBundle currentPosition;
    /**
     * Null until unregisterListeners loads it and again after stop; onPlaceUpdate, processSnapshot
     * and buildState read it directly, so it must be loaded before events are handled.
     */
    public LocationPair currentTrip;
    public ItemMerger tripDetector;

    public Listener<PlaceUpdate> stateListener;
    public Listener<BooleanWrapper> foregroundListener;
    public Listener<TokenHolder> appStateListener;

    private MovementTracker(Builder builder) {
        super(Builder.getSettings(builder));
        AppContext.setContext(Builder.getContext(builder));
        clock = Builder.getClock(builder);
        deviceState = Builder.getDeviceState(builder);
        powerState = Builder.getPowerState(builder);
        tripStore = Builder.getStore(builder);
        appState = Builder.getAppState(builder);
        deviceInfo = Builder.getDeviceInfo(builder);
        config = Builder.getConfig(builder);
        monitor = Builder.getMonitor(builder);
        tripDetector = new MotionClassifier(config);
        // Results go to onLocationEvent and failures to onActivityUpdate; this listener reaches
        // the event bus only through registerSubscriptions.
        this.pending = new FlagHolder(
            new Listener<>(
                new AbstractEventHandler<ResultHolder>(this) {
                    @Override
                    public void onEvent(ResultHolder op) {
                        if (canTrack())
                            onLocationEvent(op);
                    }

                    @Override
                    public void onEvent(Failure failure) {
                        if (canTrack())
                            onActivityUpdate(failure);
                    }
                }
            )
        );
        this.stateListener = new Listener<>(
            new CallbackAdapter(this) {
                @Override
                public void handleItem(PlaceUpdate payload) {
                    if (canTrack())
                        onPlaceUpdate(payload);
                }

                @Override
                public void handleError(Failure failure) {
                    if (canTrack())
                        onSensorSample(failure);
                }
            }
        );
        // Starts tracking on the first true value while not started; later values are ignored
        // until stop clears started.
        this.foregroundListener = new Listener<>(
            new AbstractEventHandler<BooleanWrapper>(this) {
                @Override
                public void onEvent(BooleanWrapper update) {
                    if (!started) {
                        if (canTrack() && update.getValue()) {
                            registerSubscriptions();
                            startTracking();
                        }
                    }
                }
            }
        );
        // Only ever sets foreground to true; a later background token leaves it unchanged until
        // startTracking recomputes it.
        this.appStateListener = new Listener<>(
            new AbstractEventHandler<TokenHolder>(this) {
                @Override
                public void onEvent(TokenHolder token) {
                    if (canTrack() && "FOREGROUND".equals(token.getValue()))
                        foreground = true;
                }
            }
        );
    }

    /**
     * Emits only for a state with radio details whose bundle id differs from the last one
     * reported; e.g. two transit merges both carrying bundle id A give one report and raise the
     * counter by one.
     */
    private void onLocalization(MovementState state) {
        if (isValidLocation(state) && isDifferentFromLast(state.getDetails())) {
            emitEvent("localization", state, UUID.randomUUID().toString());
            ++localizationCount;
            lastLocalizationId = state.getDetails().getId();
        }
    }

    private void onActivityUpdate(Failure failure) {
        // The failure ends the outstanding query; unless a result was already adopted, an empty
        // LocationPair is dispatched as the tracking event.
        this.pending.setDirty(false);
        this.pending.setValue(false);
        if (!this.finalized) {
            LocationPair trip = new LocationPair();
            dispatch((TrackingEvent) trip);
        }
    }

    private void onPlaceUpdate(PlaceUpdate payload) {
        if (payload == null) {
            if (this.finalized)
                return;
        } else {
            // Sampling settings come from the payload's config plus its window, and the new
            // position gets a fresh id with the clock's last-event time as timestamp and current
            // time as sequence.
            SamplingConfig config = new SamplingConfig.SamplingConfigBuilder()
                .setBatchSize(payload.getConfig().getBatchSize())
                .setInterval(payload.getConfig().getInterval())
                .setWindowMillis(payload.getWindowMillis())
                .build();

            this.currentPosition =
                new SignalBundle.Builder()
                    .setId(UUID.randomUUID().toString())
                    .setTimestamp(this.clock.getLastEventTimestamp())
                    .setSequence(this.clock.getCurrentTime())
                    .setSamplingConfig(config)
                    .build();

            // persistTrip leaves currentTrip unchanged when the merged pair is not published, so
            // the check below may see the earlier state.
            persistTrip();
            // In transit the position is kept for the next query and queries go out with enabled
            // false; otherwise it is dropped so the next query uses a fresh fallback bundle.
            if (this.currentTrip.getCurrent().isTransit()) {
                this.active = false;
            } else {
                this.currentPosition = null;
            }
        }
        startPendingTrip();
    }

    private void onSensorSample(Failure failure) {
        // Behaves like a null place update: request a result unless one was already adopted.
        if (this.finalized)
            return;
        startPendingTrip();
    }

    private void onLocationEvent(ResultHolder result) {
        this.pending.setDirty(false);
        SignalBundle bundle = result.getResult();
        // A result with the adopted bundle's id is an update of that snapshot: it is processed
        // only if its contents changed, and it never starts a new query.
        if (this.currentPosition != null
                && this.currentPosition.sameId(bundle)) {
            if (!this.currentPosition.equals(bundle)) {
                processSnapshot(bundle);
                this.currentPosition = bundle;
            }
            return;
        }
        // A result matching the adopted bundle's wifi/cell is ignored.
        if (this.currentPosition != null
                && this.currentPosition.matchesWifiCell(bundle))
            return;
        // Example: last event at 1,000,000 ms and sequence 800,000 give an age of 200,000 >
        // 180,000, so the result is stale; a new query is requested unless a result was adopted,
        // in which case the stale one is dropped.
        boolean recent = isRecent(bundle.getSequence());
        if ((!recent) && !this.finalized) {
            startPendingTrip();
            return;
        }
        // A recent result is adopted, marks the pending value true, sets finalized and is merged
        // into the trip.
        if (recent) {
            this.currentPosition = bundle;
            this.pending.setValue(true);
            this.finalized = true;
            persistTrip();
        }
    }

    private LocationPair updateState(LocationPair trip,
            SignalBundle location) {
        // The merge decides the new current state; the branches below emit reports from it and may
        // replace the returned pair.
        LocationPair merged = this.tripDetector.merge(trip, location);
        MovementState current = merged.getCurrent();
        MovementState previous = merged.getPrevious();
        SignalBundle previousPosition = current.getDetails();
        SignalBundle lastPosition = this.tripStore.getPosition();
        boolean valid = isValidLocation(current);
        if (current.isUnknown()) {
            // For an unknown current state after a previous one that is not the unknown state and
            // is null or has stable details, the pair from buildState is returned and no
            // localization is attempted.
            if (!(MovementState.unknown().equals(previous))
                    && (previous == null || previous.hasStableDetails())) {
                return buildState(
                    current,
                    previous
                );
            }
            onLocalization(current);
        } else if (current.isTransit()) {
            // A stored position marks an earlier arrival: it is cleared and a departure is
            // reported for the previous state.
            if (lastPosition != null) {
                this.tripStore.reset();
                emitDeparture(previous);
            }
            // The int count is compared with the float setting, 10 when unset, capping
            // localizations per transit stretch.
            if (valid && this.localizationCount < this.config.getFloat(
                    ConfigKeys.MAX_LOCALIZATIONS,
                    10.0f
                )) {
                onLocalization(current);
            }
        } else if (current.isStationary()) {
            // Stationary resets the count; an arrival is reported and its position stored only
            // when the details are valid, differ from the stored position per tripDetector, and
            // shouldPublish accepts the merged pair.
            this.localizationCount = 0;
            if (!this.tripDetector.areEquivalent(lastPosition,
                    previousPosition) && valid) {
                if (shouldPublish(merged)) {
                    emitEvent(
                        "arrival",
                        current,
                        UUID.randomUUID().toString()
                    );
                    this.tripStore.setPosition(previousPosition);
                }
            }
        }
        return merged;
    }

    private void emitEvent(String reason, MovementState state, String traceId) {
        SignalBundle details = state.getDetails();
        StayInfo stayInfo = new StayInfo.Builder()
            .withLocation(state.getLocation())
            .build();
        String appStateLabel = appState.getLabel();
        // A missing app-state label is reported as "BACKGROUND"; the report label is always
        // "sdk_detection".
        if (appStateLabel == null)
            appStateLabel = "BACKGROUND";
        Report report = new Report.Builder()
            .setSession(details)
            .setOwner(reason)
            .setRequestId(traceId)
            .setContext(stayInfo)
            .setLabel("sdk_detection")
            .setDuration(deviceInfo.getTimestamp())
            .setName(appStateLabel)
            .setSequence(clock.findLastEventTimestamp())
            .build();
        dispatch(report);
    }

    private void emitDeparture(MovementState state) {
        // No departure is reported for a previous state that is null or lacks radio details.
        if (isValidLocation(state)) {
            emitEvent(
                "departure",
                state,
                UUID.randomUUID().toString()
            );
        }
    }

    private void processSnapshot(SignalBundle bundle) {
        MovementState current = this.currentTrip.getCurrent();
        // If the snapshot updates the current state's bundle, the state is rebuilt with the new
        // details before comparison.
        if (bundle.sameId(current.getDetails())) {
            current = current.toBuilder()
                .setDetails(bundle)
                .build();
        }
        if (!this.currentTrip.getCurrent().equals(current)) {
            // When the current state changed, the merge is redone from a pair whose current is the
            // previous state, or unknown if none, so the update is judged as a transition from the
            // previous state.
            MovementState previous =
                this.currentTrip.getPrevious() != null ? this.currentTrip.getPrevious() : MovementState.unknown();
            LocationPair newState = updateState(
                new LocationPair.LocationPairBuilder()
                    .setCurrent(previous)
                    .build(),
                bundle
            );
            // The new pair is dispatched and stored only if it differs from currentTrip and
            // shouldPublish accepts it.
            if (!this.currentTrip.equals(newState)) {
                if (shouldPublish(newState)) {
                    this.currentTrip = newState;
                    dispatch((TrackingEvent) newState);
                    this.tripStore.setTrip(this.currentTrip);
                }
            }
        }
        // A stored arrival position with the snapshot's id is refreshed when its contents changed.
        SignalBundle storedPosition = this.tripStore.getPosition();
        if (bundle.sameId(storedPosition)) {
            if (!bundle.equals(storedPosition)) {
                this.tripStore.setPosition(bundle);
            }
        }
    }

    private boolean shouldPublish(LocationPair trip) {
        // Non-stationary pairs always pass; a stationary pair passes only when isWithinRange
        // accepts the three-minute window.
        return !trip.getCurrent().isStationary()
            || trip.isWithinRange(RECENT_WINDOW_MS);
    }

    private boolean isDifferentFromLast(SignalBundle bundle) {
        return this.lastLocalizationId == null
            || !this.lastLocalizationId.equals(bundle.getId());
    }

    private boolean isRecent(long sequence) {
        // A sequence later than the clock's last event gives a negative age and counts as recent.
        return clock.getLastEventTimestamp() - sequence <= RECENT_WINDOW_MS;
    }

    private boolean isValidLocation(MovementState state) {
        return state != null
            && state.hasDetails()
            && state.getDetails().hasAnyRadio();
    }

    private LocationPair buildState(MovementState current,
            MovementState previous) {
        LocationPair newState =
            new LocationPair.LocationPairBuilder()
                .setPrevious(previous)
                .setCurrent(current)
                .build();

        SignalBundle currentDetails = current.getDetails();
        SignalBundle previousDetails = previous != null ? previous.getDetails() : null;
        // currentTrip is kept when the current details are missing or have no radio, or when the
        // previous details have a radio but the current ones lack wifi; otherwise the new pair is
        // returned.
        if (currentDetails == null || !currentDetails.hasAnyRadio()) {
            newState = this.currentTrip;
        } else if (previousDetails != null && previousDetails.hasAnyRadio()
                && currentDetails.getWifi() == null) {
            newState = this.currentTrip;
        }

        return newState;
    }

    private boolean canTrack() {
        // Gate for every listener callback: isEnabled plus the monitor's isDisabledLocally check.
        return isEnabled()
            && this.monitor.isDisabledLocally();
    }

    private boolean isEnabled() {
        // The MOVEMENT_TRACKING_ENABLED setting defaults to true; both state checks must also
        // hold.
        return this.config.getBoolean(
                    ConfigKeys.MOVEMENT_TRACKING_ENABLED,
                    true)
                && this.deviceState.isCompleted()
                && this.powerState.isAirplaneMode();
    }

    private boolean isNotPowerConstrained() {
        return !this.powerState.isPowerSaving();
    }

    private void persistTrip() {
        // Merges currentPosition into currentTrip; a pair rejected by shouldPublish is neither
        // dispatched nor stored, so currentTrip keeps its earlier value.
        LocationPair trip = updateState(
            this.currentTrip,
            this.currentPosition
        );
        if (shouldPublish(trip)) {
            this.currentTrip = trip;
            dispatch((TrackingEvent) trip);
            this.tripStore.setTrip(this.currentTrip);
        }
    }

    private void registerSubscriptions() {
        this.eventBus.registerHandler(
            ResultHolder.class,
            this.pending.getOwner()
        );
    }

    private void startTracking() {
        // started is set even when this check fails, so onUpdate and the foreground listener do
        // not retry until stop.
        if (this.monitor.isDisabledLocally()) {
            this.active = true;
            this.foreground =
                "FOREGROUND".equals(appState.getLabel());
            // Without power saving the place provider is requested with stateListener; under power
            // saving a result query is sent directly.
            if (isNotPowerConstrained()) {
                dispatch(
                    new ProviderHolder(this.stateListener)
                );
            } else {
                startPendingTrip();
            }
            this.localizationCount = 0;
        }
        this.started = true;
    }

    private void startPendingTrip() {
        // Only one query is outstanding at a time: dirty is set after dispatch and cleared when a
        // result or failure arrives.
        if (this.pending.getValue() == null
                && !this.pending.isDirty()) {
            // Used only when no position is adopted; it carries a fresh id and clock times but no
            // sampling config.
            SignalBundle fallback = new SignalBundle.Builder()
                .setId(UUID.randomUUID().toString())
                .setTimestamp(this.clock.getLastEventTimestamp())
                .setSequence(this.clock.getCurrentTime())
                .build();
            dispatch(new ItemQuery.Builder()
                .withItems(this.pending.getOwner())
                .withOptions(this.currentPosition != null ?
                    this.currentPosition : fallback)
                .withStrict(foreground)
                .withVerbose(false)
                .withEnabled(this.active)
                .build());
            this.pending.setDirty(true);
        }
    }

    /**
     * Context and dispatcher are required by the constructor; every other collaborator stays null
     * unless its setter is called, and the private constructor reads them through the static
     * getters.
     */
    public static class Builder {
        private final Context context;
        private final TrackerDispatcher settings;
        private TimestampStore clock;
        private ConsentManager deviceState;
        private StateChecker powerState;
        private TripStore store;
        private AppStateProvider appState;
        private TimestampSource deviceInfo;
        private PreferenceStore config;
        private ToggleSettings monitor;

        public Builder(Context context,
                TrackerDispatcher settings) {
            this.context = context;
            this.settings = settings;
        }

        public static StateChecker getPowerState(Builder builder) {
            return builder.powerState;
        }

        public static ConsentManager getDeviceState(Builder builder) {
            return builder.deviceState;
        }

        public static TrackerDispatcher getSettings(Builder builder) {
            return builder.settings;
        }

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        public static AppStateProvider getAppState(Builder builder) {
            return builder.appState;
        }

        public static PreferenceStore getConfig(Builder builder) {
            return builder.config;
        }

        public static TripStore getStore(Builder builder) {
            return builder.store;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static TimestampSource getDeviceInfo(Builder builder) {
            return builder.deviceInfo;
        }

        public static ToggleSettings getMonitor(Builder builder) {
            return builder.monitor;
        }

        public Builder setClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public Builder setDeviceState(ConsentManager deviceState) {
            this.deviceState = deviceState;
            return this;
        }

        public Builder setPowerState(StateChecker powerState) {
            this.powerState = powerState;
            return this;
        }

        public Builder setStore(TripStore store) {
            this.store = store;
            return this;
        }

        public Builder setDeviceInfo(TimestampSource deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public Builder setAppState(AppStateProvider appState) {
            this.appState = appState;
            return this;
        }

        public Builder setConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public Builder setMonitor(ToggleSettings monitor) {
            this.monitor = monitor;
            return this;
        }

        public MovementTracker build() {
            return new MovementTracker(this);
        }
    }

    @Override
    public void stop() {
        // active, foreground and lastLocalizationId are not reset here, and currentTrip stays null
        // until unregisterListeners reloads it.
        this.eventBus.unregisterHandler(
            ResultHolder.class,
            this.pending.getOwner());
        this.eventBus.unregisterHandler(
            BooleanWrapper.class,
            this.foregroundListener);
        this.started = false;
        this.finalized = false;
        this.currentPosition = null;
        this.currentTrip = null;
        this.localizationCount = 0;
        this.pending.reset();
        detach();
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        // Registers the foreground listener, restores the stored pair or an empty one, and
        // subscribes to results only when isEnabled holds.
        this.eventBus.registerHandler(
            BooleanWrapper.class,
            this.foregroundListener);
        this.currentTrip = this.tripStore.getTrip();
        if (this.currentTrip == null)
            this.currentTrip = new LocationPair();
        if (isEnabled()) {
            registerSubscriptions();
        }
    }

    @Override
    public void onStop() {
        // Unlike onUpdate, this does not check started, so tracking setup runs again on each call
        // while enabled.
        if (isEnabled()) {
            startTracking();
        }
    }

    @Override
    public void onUpdate() {
        if (!this.started && isEnabled()) {
            registerSubscriptions();
            startTracking();
        }
    }
}
