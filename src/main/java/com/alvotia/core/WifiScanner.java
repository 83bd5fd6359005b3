/*
 * Answers requests for nearby Wi-Fi access points by caching the latest scan as a SignalBatch and
 * delivering it, or a Failure, to listener callbacks. Requests arrive as ScanRequestEvent through
 * stateListener and reach requestScan. requestScan serves a cached batch younger than the minimum
 * interval, or else queues the callback and arms a timeout. A broadcast receiver calls
 * performScan, which reads the provider's results, builds a batch or picks a failure, and empties
 * the queue. unregisterListeners subscribes and seeds the cache, onStop registers the receiver,
 * and stop tears everything down.
 */
package com.alvotia.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class WifiScanner extends BaseController {

    /**
     * Used when the config has no WIFI_SCAN_TIMEOUT value; 15 s is 15,000 ms.
     */
    public static final long DEFAULT_SCAN_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * 60 minutes, or 3,600,000 ms; a scan whose newest timestamp is older than this fails isFresh
     * when the cache is seeded.
     */
    private static final long MAX_SCAN_AGE_MS = TimeUnit.MINUTES.toMillis(60);
    /**
     * A cached batch at most 2,000 ms old is returned by requestScan directly instead of waiting
     * for a new scan.
     */
    private static final long MIN_SCAN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(2);

    private static final boolean DEBUG = false;
    public static final String TAG = LogTags.forClass(WifiScanner.class);

    public class ScanResultsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            runWhenRunning(() -> {
                // Wi-Fi state-change intents carry EXTRA_WIFI_STATE, and of those only
                // WIFI_STATE_DISABLED triggers performScan while other states are ignored; intents
                // without it, such as scan-results-available, always trigger it.
                if (intent.hasExtra(WifiManager.EXTRA_WIFI_STATE)) {
                    switch (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0)) {
                        case WifiManager.WIFI_STATE_DISABLED:
                            triggerScan(WifiScanner.this);
                            break;
                    }
                } else {
                    triggerScan(WifiScanner.this);
                }
            });
        }
    }

    public static class Builder {
        private final Context context;
        private final EventDispatcher2 options;
        private PreferenceStore config;
        private NetworkState wifiProvider;
        private TimestampStore clock;

        public Builder(Context context, EventDispatcher2 options) {
            this.context = context;
            this.options = options;
        }

        public Builder withClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public Builder withWifiProvider(NetworkState wifiProvider) {
            this.wifiProvider = wifiProvider;
            return this;
        }

        public Builder withConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public WifiScanner build() {
            return new WifiScanner(this);
        }

        public static NetworkState getWifiProvider(Builder builder) {
            return builder.wifiProvider;
        }

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        public static EventDispatcher2 getOptions(Builder builder) {
            return builder.options;
        }

        public static PreferenceStore getConfig(Builder builder) {
            return builder.config;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }
    }

    /**
     * Tracks whether scanReceiver is registered so that it is unregistered at most once, since
     * Context.unregisterReceiver throws for a receiver that is not registered.
     */
    public boolean registered = false;

    public Listener<ScanRequestEvent> stateListener;

    private final PreferenceStore config;
    private final NetworkState wifiProvider;
    private final TimestampStore clock;
    public WifiScanSnapshot resultFilter;

    public ScanResultsReceiver scanReceiver;

    /**
     * Callbacks waiting on the current scan; as a HashSet it notifies a listener that was added
     * twice only once, and every path that notifies the set clears it afterwards.
     */
    public Set<Listener<SignalBatch>> pendingCallbacks;
    /**
     * Cache read by requestScan and dispatched by onStop; it is null until a batch is built and
     * again after stop.
     */
    public SignalBatch lastResult;
    /**
     * True from the moment requestScan arms a timeout until performScan or finishScan completes;
     * while it is true, new callbacks only join the queue.
     */
    public boolean scanInProgress;

    /**
     * Timeout for the scan in progress; performScan and stop cancel it.
     */
    private ApiRequest timeoutTask;

    public WifiScanner(WifiScanner.Builder builder) {
        super(WifiScanner.Builder.getOptions(builder));
        // The context goes into ContextHolder, and receiver registration and unregistration read
        // it back from there.
        ContextHolder.setContext(WifiScanner.Builder.getContext(builder));
        scanReceiver = new ScanResultsReceiver();
        pendingCallbacks = new HashSet<>();
        scanInProgress = false;

        this.config = WifiScanner.Builder.getConfig(builder);
        this.clock = WifiScanner.Builder.getClock(builder);
        this.wifiProvider = WifiScanner.Builder.getWifiProvider(builder);

        stateListener = new Listener<>(new AbstractEventHandler<ScanRequestEvent>(this) {
            @Override
            public void handle(final ScanRequestEvent event) {
                enqueueCallback(WifiScanner.this, event.getCallback());
            }
        });

        // Remembers the last result list taken in, so an unchanged list from the provider is not
        // processed again.
        resultFilter = new WifiScanSnapshot();
    }

    public static void enqueueCallback(final WifiScanner scanner, Listener<SignalBatch> callback) {
        scanner.requestScan(callback);
    }

    private void unregisterScanReceiver() {
        if (registered) {
            ContextHolder.getContext().unregisterReceiver(scanReceiver);
            registered = false;
        }
    }

    public void registerScanReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // On Android 13 and later the receiver is registered with RECEIVER_NOT_EXPORTED; both
        // branches pass the worker's Handler, so onReceive runs on that worker's thread.
        if (SdkUtils.isAndroid13OrLater()) {
            ContextHolder.getContext().registerReceiver(scanReceiver, intentFilter, "",
                    EventBus2.workerFor(getComponentName()).getHandler(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            ContextHolder.getContext().registerReceiver(scanReceiver, intentFilter, "",
                    EventBus2.workerFor(getComponentName()).getHandler());
        }
        registered = true;
    }

    @Override
    public void stop() {
        // Pending callbacks are dropped without notice, and the timeout is cancelled so it cannot
        // fire after stop.
        pendingCallbacks.clear();
        if(timeoutTask != null) {
            timeoutTask.cancel();
        }
        if (registered) {
            unregisterScanReceiver();
        }
        EventBus2.unsubscribe(ScanRequestEvent.class, stateListener);
        scanInProgress = false;
        lastResult = null;
        super.finishStop();
    }

    @Override
    public void unregisterListeners() {
        super.unregisterListeners();
        // Subscribes stateListener so that requests reach requestScan from here on; stop undoes
        // this.
        EventBus2.subscribe(ScanRequestEvent.class, stateListener);

        if (wifiProvider.isAvailable()) {
            WifiNetwork connection = wifiProvider.getDetails();
            Boolean charging = wifiProvider.getBatteryHealthy();
            List<ScanResult> results = wifiProvider.getScanResults();
            // Seeds lastResult from results the provider already holds, but skips this when they
            // match what resultFilter last saw.
            if (!resultFilter.matchesScans(results)) {
                if (wifiProvider.isWifiEnabled()) {
                    // The filter is updated even when no batch follows, for example when the
                    // newest timestamp is stale or there is no connection.
                    resultFilter.setScans(results);
                    List<WifiAccessPoint> events = convertResults(results);
                    Long eventTs = latestTimestamp(events);
                    if (events != null && connection != null && isFresh(eventTs)) {
                        lastResult = new SignalBatch.Builder()
                                .setEvents(events)
                                .setState(connection)
                                .setTimestamp(eventTs)
                                .setCharging(charging)
                                .build();
                    }
                } else if (isScanFallbackEnabled() && connection != null) {
                    // With Wi-Fi scanning off and WIFI_CONNECTION_FALLBACK on, the connected
                    // network alone becomes a one-record batch timestamped by the clock.
                    lastResult = new SignalBatch.Builder()
                            .setEvents(toRecords(connection))
                            .setState(connection)
                            .setTimestamp(clock.getLastEventTimestamp())
                            .setCharging(charging)
                            .build();
                }
            }

        }
    }

    public List<WifiAccessPoint> convertResults(List<ScanResult> results) {
        if (results != null) {
            WifiNetwork connection = wifiProvider.getDetails();
            return buildRecords(results, connection);
        }
        return null;
    }

    public long getMinScanInterval() {
        return MIN_SCAN_INTERVAL_MS;
    }

    private boolean isScanFallbackEnabled() {
        return config.getBoolean(StringConstants6.WIFI_CONNECTION_FALLBACK, false);
    }

    public long getScanTimeout() {
        return config.getLong(StringConstants6.WIFI_SCAN_TIMEOUT, DEFAULT_SCAN_TIMEOUT_MS);
    }

    @Override
    public void onStop() {
        if (wifiProvider.isAvailable()) {
            // Registers the receiver only when the provider reports Wi-Fi available, then
            // publishes any seeded batch.
            registerScanReceiver();
        }

        if (lastResult != null) {
            dispatch(lastResult);
        }
    }

    @Override
    public void onRelease() {
        if (registered) {
            unregisterScanReceiver();
        }
    }

    public static void completeScan(final WifiScanner scanner, Failure failure) {
        scanner.finishScan(failure);
    }

    public static void postTask(final WifiScanner scanner, final Runnable task) {
        scanner.runSafely(task);
    }

    public static void triggerScan(final WifiScanner scanner) {
        scanner.performScan();
    }

    /**
     * Reads the current scan results and delivers them, or a failure, to all pending callbacks.
     */
    private void performScan() {
        // Clearing the flag and cancelling the timeout first keeps the timeout task, which checks
        // scanInProgress, from delivering a second failure.
        scanInProgress = false;
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        List<ScanResult> results = wifiProvider.getScanResults();
        // An unchanged result list means no new scan arrived, so pending callbacks get a
        // system-policy failure instead of the old batch.
        if (resultFilter.matchesScans(results)) {
            dispatchAll(Failure.ofSystemPolicy(7), new HashSet<>(pendingCallbacks));
            pendingCallbacks.clear();
        } else {
            WifiNetwork connection = wifiProvider.getDetails();
            Boolean charging = wifiProvider.getBatteryHealthy();
            boolean scanAllowed = wifiProvider.isWifiEnabled();
            List<WifiAccessPoint> events = convertResults(results);
            // A batch is built either with Wi-Fi enabled and non-null results, or with Wi-Fi
            // disabled, the connection fallback on and a connection present; anything else yields
            // service-unavailable.
            boolean hasRecords = scanAllowed && events != null;
            boolean useStateFallback = !scanAllowed && isScanFallbackEnabled() && connection != null;
            if (hasRecords || useStateFallback) {
                resultFilter.setScans(results);
                // The newest record timestamp is used; when no record has one, or in fallback, the
                // clock's last event timestamp is used instead.
                Long ts = latestTimestamp(events);
                lastResult = new SignalBatch.Builder()
                        .setEvents(hasRecords ? events : toRecords(connection))
                        .setState(connection)
                        .setTimestamp(ts != null ? ts : clock.getLastEventTimestamp())
                        .setCharging(charging)
                        .build();
                // A copy of the set is dispatched so that the clear() right after it does not
                // empty the collection handed over.
                dispatchAll(lastResult, new HashSet<>(pendingCallbacks));
                pendingCallbacks.clear();
            } else {
                dispatchAll(Failure.ofServiceUnavailable(7), new HashSet<>(pendingCallbacks));
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Builds a collection of access point models using the given scan results.
     */
    private static List<WifiAccessPoint> buildRecords(List<ScanResult> results, WifiNetwork connection) {
        List<WifiAccessPoint> records = new ArrayList<>();
        String connectedBssid;
        if (connection != null) {
            connectedBssid = connection.getBssid();
        } else {
            connectedBssid = null;
        }
        for (ScanResult r : results) {
            // A record is marked as the connected one when its BSSID equals the connection's; with
            // no connection or no BSSID, none is marked.
            records.add(WifiAccessPoint.fromScanResult(r,
                    connectedBssid != null && connectedBssid.equals(r.BSSID)));
        }
        return records;
    }

    private Long latestTimestamp(List<WifiAccessPoint> events) {
        Long ts = null;
        // Returns the largest timestamp among records that have one, or null if none do; for 100,
        // none and 250 it returns 250.
        if (events != null && events.size() > 0) {
            for (WifiAccessPoint entry : events) {
                if (entry.hasTimestamp()) {
                    ts = Math.max(entry.getTimestamp(), ts != null ? ts : 0);
                }
            }
        }
        return ts;
    }

    private void requestScan(Listener<SignalBatch> callback) {
        long now = clock.getLastEventTimestamp();
        // With the 2,000 ms interval, a batch cached at 10,000 is returned at 11,500 because the
        // gap is 1,500, while at 12,001 the scan path is taken.
        if (lastResult != null && (now - lastResult.getTimestamp()) <= getMinScanInterval()) {
            dispatchAll(lastResult, Collections.singletonList(callback));
        } else if (!scanInProgress) {
            pendingCallbacks.add(callback);
            // No system scan is started here; the callback waits for a receiver broadcast or the
            // timeout. When the provider is not connected, every pending callback, this one
            // included, gets service-unavailable at once.
            if (wifiProvider.isConnected()) {
                scanInProgress = true;
                CancellableTask2 task = new CancellableTask2() {
                    @Override
                    public void execute() {
                        WifiScanner.postTask(WifiScanner.this, new Runnable() {
                            @Override
                            public void run() {
                                // performScan may have finished before the worker runs this, and
                                // the check keeps a timeout failure from going to a queue that has
                                // already been answered.
                                if (WifiScanner.this.scanInProgress && !pendingCallbacks.isEmpty()) {
                                    WifiScanner.completeScan(WifiScanner.this, Failure.ofTimeout(7));
                                }
                            }
                        });
                    }
                };
                timeoutTask = new ApiRequest(EventBus2.workerFor(getComponentName()), task);
                timeoutTask.schedule(getScanTimeout());
            } else {
                finishScan(Failure.ofServiceUnavailable(7));
            }
        } else {
            pendingCallbacks.add(callback);
        }
    }

    private void finishScan(Failure failure) {
        scanInProgress = false;
        dispatchAll(failure, new HashSet<>(pendingCallbacks));
        pendingCallbacks.clear();
    }

    private boolean isFresh(Long ts) {
        // Fresh means strictly under 60 minutes old: with now at 5,000,000 and ts at 1,500,000 the
        // age is 3,500,000 ms, so the result is true, while a null ts is never fresh.
        return ts != null && (MAX_SCAN_AGE_MS > (clock.getLastEventTimestamp() - ts));
    }

    /**
     * Expects a non-null connection, and both callers check for one; the single record has
     * passpoint set to true.
     */
    public Collection<WifiAccessPoint> toRecords(WifiNetwork connection) {
        List<WifiAccessPoint> events = new ArrayList<>();
        events.add(new WifiAccessPoint.Builder()
                .setBssid(connection.getBssid())
                .setSsid(connection.getSsid())
                .setFrequency(connection.getFrequency())
                .setRssi(connection.getRssi())
                .setPasspoint(true)
                .build());
        return events;
    }
}
