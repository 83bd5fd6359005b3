/*
 * Answers location requests on the event bus's task queue. A request is served at once from the
 * newest cached Report when its request time lies within its window of that report. It is
 * completed without a result when the configured timeout is zero or less. Otherwise it is queued
 * while one shared timer runs. onDone must be called before any Report events arrive through
 * subscriber. Each incoming report cancels the timer, updates lastLocation and hands it to every
 * queued callback. Timer expiry completes the queued callbacks empty. The pending list, scheduled
 * flag and timer are shared by these paths.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LocationRequester implements SyncListener {
    public static final String TAG = SyncListener.class.getSimpleName();


    /**
     * 30 000 ms, passed as the default when reading LOCATION_REQUEST_TIMEOUT from preferences.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * Collects collaborators for the private constructor, which reads them through the static
     * accessors. getPreferences returns timerFactory and getTimerFactory returns preferences, and
     * the constructor pairs them that way.
     */
    public static class LocationRequesterBuilder {
        private EventDispatcher2 eventBus;
        private LocationListener2 listener;
        private TimestampStore config;
        private PreferenceStore preferences;
        private LocationCollectionStatus settings;
        private ResultFactory timerFactory;

        public static ResultFactory getPreferences(LocationRequesterBuilder builder) {
            return builder.timerFactory;
        }

        public static PreferenceStore getTimerFactory(LocationRequesterBuilder builder) {
            return builder.preferences;
        }

        public static EventDispatcher2 getEventBus(LocationRequesterBuilder builder) {
            return builder.eventBus;
        }

        public static TimestampStore getConfig(LocationRequesterBuilder builder) {
            return builder.config;
        }

        public static LocationCollectionStatus getSettings(LocationRequesterBuilder builder) {
            return builder.settings;
        }

        public static LocationListener2 getListener(LocationRequesterBuilder builder) {
            return builder.listener;
        }

        public LocationRequesterBuilder setEventBus(EventDispatcher2 eventBus) {
            this.eventBus = eventBus;
            return this;
        }

        public LocationRequesterBuilder setListener(LocationListener2 listener) {
            this.listener = listener;
            return this;
        }

        public LocationRequesterBuilder setConfig(TimestampStore config) {
            this.config = config;
            return this;
        }

        public LocationRequesterBuilder setTimerFactory(ResultFactory timerFactory) {
            this.timerFactory = timerFactory;
            return this;
        }

        public LocationRequesterBuilder setPreferences(PreferenceStore preferences) {
            this.preferences = preferences;
            return this;
        }

        public LocationRequesterBuilder setSettings(LocationCollectionStatus settings) {
            this.settings = settings;
            return this;
        }

        public LocationRequester build() {
            return new LocationRequester(this);
        }
    }

    private final LocationListener2 listener;
    private final EventDispatcher2 eventBus;
    private final TimestampStore clock;
    private final PreferenceStore preferences;
    private final ResultFactory timerFactory;
    private final LocationCollectionStatus settings;
    /**
     * Current timeout task. It is only replaced when no timeout is scheduled, and it is cancelled
     * on a new report or on expiry.
     */
    private ApiRequest timer;

    public EventRegistration<DelegatingWrapper> subscriber;
    /**
     * True while a timeout is running, so that several queued requests share one timer. Reset
     * whenever the queue is drained.
     */
    public boolean scheduled;
    public List<PendingRequest> pending;
    /**
     * Newest report seen so far. It stays null until the first non-departure report, and until
     * then no request is served from cache.
     */
    public Report lastLocation;

    private LocationRequester(LocationRequesterBuilder builder) {
        this.eventBus = LocationRequesterBuilder.getEventBus(builder);
        this.listener = LocationRequesterBuilder.getListener(builder);
        this.clock = LocationRequesterBuilder.getConfig(builder);
        this.preferences = LocationRequesterBuilder.getTimerFactory(builder);
        // A missing timer factory falls back to a new ResultFactory, so scheduleTimeout always has
        // one to call.
        this.timerFactory = LocationRequesterBuilder.getPreferences(builder) != null ?
                LocationRequesterBuilder.getPreferences(builder) : new ResultFactory();
        this.pending = new ArrayList<>();
        this.settings = LocationRequesterBuilder.getSettings(builder);
        // The registration forwards each DelegatingWrapper event's inner Report to onLocation.
        // Nothing arrives until onDone registers it with the bus.
        this.subscriber = new EventRegistration<>(LogLevel3.SUBSCRIPTION, TAG, new ResultListener2<DelegatingWrapper>() {
            @Override
            public void onResult(DelegatingWrapper event) {
                onLocation(event.getDelegate());
            }
        });
    }

    @Override
    public void onDone() {
        eventBus.registerHandler(DelegatingWrapper.class, subscriber);
    }

    @Override
    public void onEvent(final String tag, final LifecycleListener3 callback, final long timeout) {
        // When isDisabledLocally returns false, the callback is completed on the calling thread
        // and nothing is queued. Only the true case continues to the scheduled path.
        if (!settings.isDisabledLocally()) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        final LocationRequester self = this;
        // The cache check and any change to pending run inside a task handed to the event bus, not
        // on the calling thread.
        eventBus.scheduleTask(TAG, LogLevel3.TASK, new Runnable() {
            @Override
            public void run() {
                // The request time is the last event timestamp from the TimestampStore, not the
                // current clock.
                final PendingRequest request = new PendingRequest(callback, timeout, clock.getLastEventTimestamp());
                // Example: request time 10 000, report time 9 200 and window 1 000 give a gap of
                // 800, which is within 1 000, so the cached report is returned without waiting.
                if (isWithinRange(request, lastLocation)) {
                    TaskExecutor2.builder()
                            .setExecutor(ThreadPools.getBackgroundPool())
                            .setTask(new VoidTask() {
                                @Override
                                public void runTask() {
                                    LifecycleListener3 cback = request.getCallback();
                                    if (cback != null) {
                                        cback.onResult(self.lastLocation);
                                    }
                                }
                            })
                            .rebuild();
                } else if (getTimeout() <= 0) {
                    // A configured timeout of zero or less means no waiting: the callback is
                    // completed without a result.
                    TaskExecutor2.builder()
                            .setExecutor(ThreadPools.getBackgroundPool())
                            .setTask(new VoidTask() {
                                @Override
                                public void runTask() {
                                    LifecycleListener3 cback = request.getCallback();
                                    if (cback != null) {
                                        cback.onComplete();
                                    }
                                }
                            })
                            .rebuild();
                } else {
                    // Otherwise the request waits. scheduleTimeout starts a timer only if none is
                    // running, so later requests share the first request's deadline.
                    pending.add(request);
                    scheduleTimeout(tag);
                }
            }
        });
    }

    /**
     * Uses the absolute gap, so a report slightly newer than the request time also counts. Returns
     * false when either argument is null.
     */
    private boolean isWithinRange(PendingRequest request, Report report) {
        if (report == null || request == null) {
            return false;
        }

        return Math.abs(request.getRequestTimestamp() - report.getTimestamp()) <= request.getTimeWindow();
    }

    private void scheduleTimeout(String tag) {
        if (!this.scheduled) {
            final LocationRequester self = this;
            CancellableTask2 task = new CancellableTask2() {
                @Override
                public void execute() {
                    self.flushPending();
                }
            };
            // The timer is created on the bus channel for TAG and calls flushPending when it
            // fires. The listener is told the tag of the request that started it.
            this.timer = this.timerFactory.createRequest(eventBus.getChannel(TAG), task);
            this.timer.schedule(getTimeout());
            this.scheduled = true;
            this.listener.onScheduled(tag);
        }
    }

    private void onLocation(Report report) {
        // Reports whose owner is "departure" are ignored entirely: they neither cancel the timer
        // nor release pending requests.
        if ("departure".equals(report.getOwner())) {
            return;
        }

        if (this.timer != null) {
            // Cancelling first keeps flushPending from completing requests that this report is
            // about to answer.
            this.timer.cancel();
        }

        // keep the report with the latest timestamp
        if (this.lastLocation == null) {
            this.lastLocation = report;
        } else {
            // Ties go to the incoming report. Example: with a stored time of 5 000 and an incoming
            // time of 4 000, the stored report is kept.
            Report oldestReport = report.getTimestamp() < this.lastLocation.getTimestamp() ?
                    this.lastLocation :
                    report;
            this.lastLocation = oldestReport;
        }

        final LocationRequester self = this;
        // Each queued callback reads self.lastLocation when its background task runs, so a report
        // arriving in between may be the one delivered.
        for (final PendingRequest request : this.pending) {
            TaskExecutor2.builder()
                    .setExecutor(ThreadPools.getBackgroundPool())
                    .setTask(new VoidTask() {
                        @Override
                        public void runTask() {
                            LifecycleListener3 cback = request.getCallback();
                            if (cback != null) {
                                cback.onResult(self.lastLocation);
                            }
                        }
                    })
                    .rebuild();
        }

        // Clearing the queue and resetting scheduled lets the next waiting request start a fresh
        // timer.
        this.pending.clear();
        this.scheduled = false;
    }

    private long getTimeout() {
        // Read on every call, so a changed preference applies to the next request.
        return this.preferences.getLong(ConfigKeys.LOCATION_REQUEST_TIMEOUT, TIMEOUT_MS);
    }

    /**
     * Timer expiry path: every waiting callback is completed without a result, and the queue and
     * flag are reset as in onLocation.
     */
    private void flushPending() {
        if (this.timer != null) {
            this.timer.cancel();
        }

        for (final PendingRequest request : this.pending) {
            TaskExecutor2.builder()
                    .setExecutor(ThreadPools.getBackgroundPool())
                    .setTask(new VoidTask() {
                        @Override
                        public void runTask() {
                            LifecycleListener3 cback = request.getCallback();
                            if (cback != null) {
                                cback.onComplete();
                            }
                        }
                    })
                    .rebuild();
        }

        this.pending.clear();
        this.scheduled = false;
    }
}
