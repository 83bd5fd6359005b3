/*
 * Keeps an up-to-date location fix and hands it to callbacks as SyncState objects or as Failure
 * values. A location reaches onLocationChanged from the platform location manager wrapper, from
 * the LocationProvider sensor gate's callback, or from a "location changed" BundleEvent on the
 * event bus; there it is filtered, stored in lastFix and locationHistory, and delivered to every
 * callback in pendingListeners. requestLocation reuses lastFix while it is at most two seconds old
 * and otherwise starts one request at a time, guarded by requestInFlight and backed by
 * fallbackTimer, which fails all waiting callbacks after the configured timeout.
 * unregisterListeners registers the handlers and starts the sensor gate, and stop removes them and
 * clears the shared state.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class LocationTracker extends BaseController implements LocationListener {

    /**
     * Minimum distance passed with the passive-provider request in onStop; the platform API reads
     * it as meters.
     */
    public static final long minDistance = 200L;

    public final static String TAG = LogTags.getTag(LocationTracker.class);
    private final static boolean VERBOSE = true;
    private final static boolean STRICT = false;

    private final TimestampStore clock;
    private final PreferenceStore config;
    private final StateChecker locationFilter;

    /**
     * The tracker registers itself as listener with this wrapper, so its updates arrive in
     * onLocationChanged; stop and onRelease remove that registration.
     */
    public LocationManagerWrapper locationProvider;
    /**
     * Callbacks waiting for the next fix or failure; delivery paths copy the set before delivering
     * and clear it afterwards, so a callback is served once per request.
     */
    public Set<Listener<SyncState>> pendingListeners;
    /**
     * True while a provider or sensor-gate request is outstanding, so later requestLocation calls
     * only queue their callback; cleared on a fix, a timeout, a sensor error and in stop.
     */
    public boolean requestInFlight;
    public Listener<CheckResult> locationListener;
    public Listener<BundleEvent> providerListener;

    public LocationProvider sensorGate;
    public LocationProvider.Callback sensorListener;
    /**
     * Most recent accepted fix, reused while needsFreshFix allows; null before the first fix and
     * after stop.
     */
    public SyncState lastFix;
    public LastLocation locationHistory;

    /**
     * Timeout for the outstanding request, scheduled on the component's channel and cancelled when
     * a fix or failure arrives.
     */
    private ApiRequest fallbackTimer;

    /**
     * Two minutes: the age limit for last-known locations in isFresh, and the gap beyond which
     * getBestLastLocation picks the newer fix over the more accurate one.
     */
    private static final long recentFixWindowMillis = 2 * 60 * 1000;
    /**
     * Two seconds: how long lastFix may be reused before requestLocation asks for a new one.
     */
    private static final long maxFixAgeMillis = TimeUnit.SECONDS.toMillis(2);
    public static final long passiveIntervalMillis = TimeUnit.MINUTES.toMillis(5);
    /**
     * Request timeout used when the LOCATION_TIMEOUT preference is unset.
     */
    public static final long defaultIntervalMillis = TimeUnit.SECONDS.toMillis(15);

    public LocationTracker(Builder builder) {
        super(Builder.getSettings(builder));

        AppContext.setContext(Builder.getContext(builder));

        this.pendingListeners = new HashSet<>();

        // The Builder accessor names don't match what they return: getLocationProvider yields the
        // preference store, getFilter the location manager wrapper and getConfig the state
        // checker, so each field still receives the matching object.
        this.clock = Builder.getClock(builder);
        this.config = Builder.getLocationProvider(builder);
        this.locationProvider = Builder.getFilter(builder);
        this.locationFilter = Builder.getConfig(builder);

        // Bus handler for CheckResult events: passes their items and mode straight to
        // deliverState.
        this.locationListener = new Listener<CheckResult>(new AbstractEventHandler<CheckResult>(this) {
            @Override public void handle(CheckResult value) {
                deliverState(value.getItems(), value.getMode());
            }
        });

        // Only "location changed" provider events are acted on; every other BundleEvent name is
        // ignored.
        this.providerListener = new Listener<BundleEvent>(new AbstractEventHandler<BundleEvent>(this) {
            @Override public void handle(BundleEvent value) {
                String name = value.getName();
                if (EventNames.Providers.getLocationChangedName().equals(name)) {
                    handleEvent(value);
                }
            }
        });

        this.locationHistory = new LastLocation();

        sensorGate = new LocationProvider(AppContext.getContext(), config);

        // Sensor-gate fixes join the same path as platform updates; errors are posted through
        // dispatch, where they clear the in-flight flag before failing every pending callback.
        sensorListener = new LocationProvider.Callback() {
            @Override public void onLocation(Location location) {
                LocationTracker.this.onLocationChanged(location);
            }

            @Override public void onError(final Failure error) {
                dispatch(new Runnable() {
                    @Override public void run() {
                        requestInFlight = false;
                        failWith(error);
                    }
                });
            }
        };
    }

    /**
     * GPS is opt-in (default false) while the network provider is opt-out (default true), so with
     * no preferences stored only the network provider is asked in requestLocation.
     */
    private boolean isGpsAllowed() {
        return config.getBoolean(PreferenceKeys.GPS_PROVIDER_ENABLED, false);
    }

    private boolean isNetworkProviderAllowed() {
        return config.getBoolean(PreferenceKeys.NETWORK_PROVIDER_ENABLED, true);
    }

    /**
     * Pending callbacks are dropped without any delivery; then the timer, platform updates and
     * sensor request are cancelled and both bus handlers removed before the flag and cached fix
     * are reset.
     */
    @Override
    public void stop() {
        pendingListeners.clear();

        if (fallbackTimer != null) fallbackTimer.cancel();
        locationProvider.removeUpdates(this);
        sensorGate.cancelRequest();

        eventBus.unregisterHandler(CheckResult.class, locationListener);
        eventBus.unregisterHandler(BundleEvent.class, providerListener);

        requestInFlight = false;
        lastFix = null;

        onStopped();
    }

    /**
     * After the superclass call this registers both bus handlers, seeds lastFix from the last
     * known location when network location is enabled, and starts the sensor gate on the
     * component's channel.
     */
    @Override
    public void unregisterListeners() {
        super.unregisterListeners();

        eventBus.registerHandler(CheckResult.class, locationListener);
        eventBus.registerHandler(BundleEvent.class, providerListener);

        if (locationProvider.isNetworkEnabled()) lastFix = buildLastFix();

        sensorGate.setListener(sensorListener);
        sensorGate.start(eventBus.getChannel(getComponentName()));
    }

    /**
     * Age is measured against the clock's last event timestamp; e.g. a location stamped 100000
     * with a last event at 200000 is 100000 ms old and fresh, at 250000 it is 150000 ms old and
     * not.
     */
    private boolean isFresh(Location location) {
        return (clock.getLastEventTimestamp() - location.getTime()) <= recentFixWindowMillis;
    }

    /**
     * Registers for passive updates at most every five minutes and 200 meters, then re-delivers
     * any cached fix.
     */
    @Override
    public void onStop() {
        if (locationProvider.isNetworkEnabled()) {
            locationProvider.requestUpdates(
                    LocationManager.PASSIVE_PROVIDER, passiveIntervalMillis, minDistance, this,
                    eventBus.getChannel(getComponentName()).getLooper());
        }

        if (lastFix != null) deliverState(lastFix);
    }

    @Override
    public void onRelease() {
        locationProvider.removeUpdates(this);
    }

    /**
     * Order matters: the cache check comes first so a young fix is served without queuing, and the
     * callback is queued before the in-flight check so it shares an outstanding request. A null
     * callback only triggers a request.
     */
    private void requestLocation(Listener<SyncState> callback, int mode) {
        if (!needsFreshFix()) {
            if (callback != null) {
                deliverState(lastFix, Collections.singletonList(callback));
            }

            return;
        }

        if (callback != null) pendingListeners.add(callback);
        if (requestInFlight) return;

        // Posted through dispatch like the sensor error path; it clears the flag before failing
        // all pending callbacks with a timeout failure.
        TimeoutCallback timeoutTask = new TimeoutCallback() {
            @Override public void execute() {
                dispatch(new Runnable() {
                    @Override public void run() {
                        requestInFlight = false;
                        failWith(Failure.ofTimeout(8));
                    }
                });
            }
        };

        // Only mode 1 starts a request; for any other mode this method reports a failure only when
        // location services are off.
        switch (mode) {
            case 1:
                if (sensorGate.isAvailable() && locationProvider.isLocationEnabled()) {
                    // Prefer the sensor gate when it is available.
                    sensorGate.requestLocation();
                    requestInFlight = true;
                    fallbackTimer = new ApiRequest(eventBus.getChannel(getComponentName()),
                            timeoutTask);

                    fallbackTimer.schedule(getIntervalMillis());
                } else if (locationProvider.isLocationEnabled()) {
                    // Otherwise request updates from every allowed provider; the first fix wins.
                    boolean requested = false;

                    // requested is OR-ed over both providers, so the request counts as started if
                    // either registration succeeds; if neither is allowed or neither succeeds,
                    // pending callbacks fail as service unavailable.
                    if (isGpsAllowed()) {
                        requested = locationProvider.requestProviderUpdates(LocationManager.GPS_PROVIDER,
                                this, eventBus.getChannel(getComponentName()).getLooper());
                    }

                    if (isNetworkProviderAllowed()) {
                        requested |= locationProvider.requestProviderUpdates(LocationManager.NETWORK_PROVIDER,
                                this, eventBus.getChannel(getComponentName()).getLooper());
                    }

                    if (requested) {
                        requestInFlight = true;
                        fallbackTimer = new ApiRequest(eventBus.getChannel(getComponentName()),
                                timeoutTask);

                        fallbackTimer.schedule(getIntervalMillis());
                    } else {
                        failWith(Failure.ofServiceUnavailable(8));
                    }
                } else {
                    failWith(Failure.ofServiceUnavailable(8));
                }
                break;

            default:
                if (!locationProvider.isLocationEnabled()) {
                    failWith(Failure.ofServiceUnavailable(8));
                }
                break;
        }
    }

    /**
     * Each branch below ends with pendingListeners cleared, so every callback waiting when a
     * location arrives gets one fix or one failure.
     */
    @Override
    public void onLocationChanged(Location location) {
        runWhenRunning(new Runnable() {
            @Override public void run() {
                if (fallbackTimer != null) fallbackTimer.cancel();

                // A location that locationHistory reports as the same as the stored one fails all
                // pending callbacks with a system-policy failure instead of producing a fix.
                if (locationHistory.isSameLocation(location)) {
                    Failure error = Failure.ofSystemPolicy(8);

                    deliver(error, new HashSet<>(pendingListeners));
                    pendingListeners.clear();
                    requestInFlight = false;

                    return;
                }

                if (!locationFilter.isFusedProvider(location)) {
                    Failure error = Failure.ofSystemService(8);

                    deliver(error, new HashSet<>(pendingListeners));
                    pendingListeners.clear();
                    requestInFlight = false;

                    return;
                }

                // wasQueued records whether this fix answered an outstanding request; it becomes
                // the SyncState's paused flag.
                boolean wasQueued = requestInFlight;
                requestInFlight = false;

                if (location != null) {
                    processLocationUpdate(location, wasQueued);
                } else {
                    Failure error = Failure.ofSystemService(8);
                    deliver(error, new HashSet<>(pendingListeners));
                }

                pendingListeners.clear();
            }
        });
    }

    private void processLocationUpdate(Location location, boolean wasQueued) {
        // The history keeps a copy, so later changes to the caller's Location object don't alter
        // it.
        Location snapshot = new Location(location);
        locationHistory.setLocation(snapshot);

        // The mock-location check's result becomes the synced flag of the new state.
        boolean synced = locationFilter.isMockLocation(location);
        lastFix = buildSyncState(location, wasQueued, synced);

        deliverState(lastFix, new HashSet<>(pendingListeners));
    }

    /**
     * Roaming status is read at build time, so it reflects the moment the fix was processed.
     */
    private SyncState buildSyncState(Location location, boolean wasQueued, boolean isSynced) {
        return new SyncState.Builder()
                .withTimer(LocationSnapshot.fromLocation(location))
                .withPaused(wasQueued)
                .withSynced(isSynced)
                .withForced(locationFilter.isRoaming())
                .build();
    }

    @Override
    public void onProviderDisabled(String provider) {}

    /**
     * Acts only when no fix is cached: it tries the last known location first, starts a
     * callback-less mode-1 request if that yields nothing or something too old, and otherwise
     * broadcasts it.
     */
    @Override
    public void onProviderEnabled(String provider) {
        if (lastFix == null) {
            lastFix = buildLastFix();

            if (needsFreshFix()) {
                requestLocation(null, 1);
            } else {
                deliverState(lastFix);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    /**
     * Returns whether the last fix is missing or too old to be reused.
     */
    public boolean needsFreshFix() {
        // Example: a fix timed 10000 checked when the clock's last event is 12500 is 2500 ms old,
        // over the 2000 ms limit, so a fresh fix is needed; at 11500 it would be reused. A cached
        // state without a snapshot also counts as stale.
        if (lastFix != null) {
            LocationSnapshot data = lastFix.getTimer();
            long timestamp = clock.getLastEventTimestamp();

            return data == null || (timestamp - data.getTime()) > maxFixAgeMillis;
        }

        return true;
    }

    public long getIntervalMillis() {
        return config.getLong(PreferenceKeys.LOCATION_TIMEOUT, defaultIntervalMillis);
    }

    /**
     * Returns null when neither provider has a last known location.
     */
    private Location getBestLastLocation() {
        Location lastKnownGpsLocation = locationProvider
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);

        Location lastKnownNetworkLocation = locationProvider
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (lastKnownGpsLocation != null && lastKnownNetworkLocation != null) {
            // if both locations are available, then decide which one to use, since a more precise
            // location is preferred, independent of which provider it came from.
            long timestamp = lastKnownGpsLocation.getTime() - lastKnownNetworkLocation.getTime();

            // Example: GPS at 0 ms and network at 180000 ms differ by 180000, beyond two minutes,
            // so the newer network fix wins; 60000 apart, the one with the smaller accuracy radius
            // wins, and a tie goes to network.
            if (Math.abs(timestamp) > recentFixWindowMillis) {
                // if the two locations are apart by more than 2 minutes,
                // then the recent one should be chosen
                return timestamp > 0 ? lastKnownGpsLocation : lastKnownNetworkLocation;
            } else {
                // if they're temporally near, choose the more accurate one
                return lastKnownGpsLocation.getAccuracy() < lastKnownNetworkLocation.getAccuracy()
                        ? lastKnownGpsLocation : lastKnownNetworkLocation;
            }
        } else if (lastKnownGpsLocation != null) {
            return lastKnownGpsLocation;
        } else {
            return lastKnownNetworkLocation;
        }
    }

    /**
     * A last known location is used only if it exists, differs from the stored one, passes the
     * fused-provider check and is at most two minutes old; otherwise null, which makes
     * needsFreshFix report true. Accepted locations go into locationHistory, which
     * onLocationChanged consults.
     */
    private SyncState buildLastFix() {
        Location lastLocation = getBestLastLocation();
        boolean isMockLocation = locationFilter.isMockLocation(lastLocation);

        if (lastLocation != null &&
                !locationHistory.isSameLocation(lastLocation) &&
                locationFilter.isFusedProvider(lastLocation) &&
                isFresh(lastLocation)) {
            locationHistory.setLocation(lastLocation);

            return buildSyncState(lastLocation, false, isMockLocation);
        }

        return null;
    }

    /**
     * Leaves requestInFlight alone; the timeout and sensor-error paths clear it themselves before
     * calling this.
     */
    private void failWith(Failure error) {
        if (fallbackTimer != null) fallbackTimer.cancel();

        deliver(error, new HashSet<>(pendingListeners));
        pendingListeners.clear();
    }

    /**
     * Events without extras are ignored; otherwise the "location" extra, possibly null, takes the
     * normal update path.
     */
    private void handleEvent(BundleEvent event) {
        BaseBundle data = event.getExtras();

        if (data != null) {
            Location location = (Location) data.get("location");
            onLocationChanged(location);
        }
    }

    /**
     * Context and settings are fixed at construction; clock, config, location provider and filter
     * come from chained setters and stay null if never set.
     */
    public static class Builder {

        private final Context context;
        private final ControllerSettings settings;

        private TimestampStore clock;
        private PreferenceStore config;
        private LocationManagerWrapper locationProvider;
        private StateChecker filter;

        public Builder(Context context, ControllerSettings settings) {
            this.context = context;
            this.settings = settings;
        }

        public Builder setClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public Builder setConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public Builder setLocationProvider(LocationManagerWrapper locationProvider) {
            this.locationProvider = locationProvider;
            return this;
        }

        public Builder setFilter(StateChecker filter) {
            this.filter = filter;
            return this;
        }

        public LocationTracker build() {
            return new LocationTracker(this);
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static ControllerSettings getSettings(Builder builder) {
            return builder.settings;
        }

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        /**
         * Returns the preference store despite its name; the constructor stores it as config.
         */
        public static PreferenceStore getLocationProvider(Builder builder) {
            return builder.config;
        }

        /**
         * Returns the state checker, stored by the constructor as locationFilter.
         */
        public static StateChecker getConfig(Builder builder) {
            return builder.filter;
        }

        /**
         * Returns the location manager wrapper, stored by the constructor as locationProvider.
         */
        public static LocationManagerWrapper getFilter(Builder builder) {
            return builder.locationProvider;
        }

    }

}
