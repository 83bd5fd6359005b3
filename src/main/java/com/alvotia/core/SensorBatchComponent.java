/*
 * Collects scan results over a short window and gives one batch to every listener that asked
 * during it. Each ValueHolder2 event carries a listener. enqueue either adds it to
 * pendingCallbacks, starting a BleScanner scan and, on a new cycle, a flush timer, or answers at
 * once with a Failure. The flush stops the scan and drains the access points into an EventBatch2
 * stamped by the clock. It sends that batch to a copy of the pending list, then clears the list. A
 * scanner failure goes to the same listeners. unregisterListeners registers the handler and starts
 * the scanner, and stop undoes both.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SensorBatchComponent extends BaseController {

    private static final String TAG = LogTags.forClass(SensorBatchComponent.class);
    private static final boolean DEBUG = false;
    /**
     * 10 seconds, that is 10,000 ms, used only when the store has nothing under the delay key.
     */
    private static final long DEFAULT_BATCH_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(10);
    private final TimestampStore clock;
    private final PreferenceStore config;
    private final StateChecker featureFlags;
    public Listener<ValueHolder2> configListener;
    public BleScanner fusionEngine;
    public ResultCallback2 batchListener;
    /**
     * Shared by enqueue, the flush and the failure callback. Each consumer sends to a copy of the
     * list and then clears it.
     */
    public List<Listener<EventBatch2>> pendingCallbacks;
    private ApiRequest batchTimer;

    public SensorBatchComponent(Builder builder) {
        super(Builder.getBus(builder));
        // Stores the application context globally as a side effect of construction.
        AppContext.setContext(Builder.getContext(builder));

        clock = Builder.getClock(builder);
        config = Builder.getConfig(builder);
        featureFlags = Builder.getFeatureFlags(builder);
        pendingCallbacks = new ArrayList<Listener<EventBatch2>>();

        configListener = new Listener<ValueHolder2>(new AbstractEventHandler<ValueHolder2>(this) {
            @Override
            public void handle(ValueHolder2 event) {
                // The event's value is treated as the requesting listener and passed to enqueue.
                forwardEvent(SensorBatchComponent.this, event.getValue());
            }
        });

        batchListener = new ResultCallback2() {
            @Override
            public void onResult(final Failure failure) {
                // runWhenRunning defers delivery of the Failure and drops it if the controller is
                // no longer running by then. The pending list is emptied only when delivery
                // happens.
                runWhenRunning(new Runnable() {
                    @Override
                    public void run() {
                        forwardRequest(SensorBatchComponent.this, failure, new ArrayList<Listener<EventBatch2>>(pendingCallbacks));
                        pendingCallbacks.clear();
                    }
                });
            }
        };

        // The scanner is created only if the configuration check passes at construction. canBatch
        // and stop test it for null.
        if (isEnabledByConfig()) {
            fusionEngine = new BleScanner(new ScanSource(this), batchListener);
        }
    }

    /**
     * forwardEvent and triggerFlush let the inner classes reach the private enqueue and
     * flushPending.
     */
    public static void forwardEvent(SensorBatchComponent component, Listener listener) {
        component.enqueue(listener);
    }

    public static void forwardRequest(SensorBatchComponent component, Marker2 request, Collection collection) {
        component.dispatchRequest(request, collection);
    }

    public static void triggerFlush(SensorBatchComponent component) {
        component.flushPending();
    }

    public static void dispatchRunnable(SensorBatchComponent component, Runnable runnable) {
        component.runSafely(runnable);
    }

    private boolean isEnabledByConfig() {
        return SdkUtils.isAlwaysEnabledG();
    }

    /**
     * All five must hold: the GPS and tracking flags, the fusion setting, the configuration check,
     * and an existing scanner. Otherwise enqueue replies with a Failure.
     */
    private boolean canBatch() {
        return featureFlags.isGpsEnabled()
                && featureFlags.isTrackingEnabled()
                && isFusionEnabled()
                && isEnabledByConfig()
                && fusionEngine != null;
    }

    private void flushPending() {
        if (isEnabledByConfig()) {
            // The scan is stopped even when no listener is waiting. The drained set is taken only
            // when some listener is.
            fusionEngine.stopScan();
            if (!pendingCallbacks.isEmpty()) {
                Set<AccessPoint> devices = fusionEngine.drainDevices();
                // The timestamp comes from TimestampStore.getLastEventTimestamp, which in
                // TrustedClock can be a projected time instead of the raw wall clock.
                EventBatch2 batch = new EventBatch2(devices, clock.getLastEventTimestamp());
                // dispatchAll drops the batch while suspended or active, but the pending list is
                // cleared either way.
                dispatchAll(batch, new ArrayList<Listener<EventBatch2>>(pendingCallbacks));
                pendingCallbacks.clear();
            }
        }
    }

    public long getBatchDelayMillis() {
        return config.getLong(StringConstants6.constant127, DEFAULT_BATCH_DELAY_MILLIS);
    }

    @Override
    public void onStop() {
    }

    /**
     * Cancels a scheduled flush and stops scanning before removing the ValueHolder2 handler.
     * start3 then removes the lifecycle handlers and sets STATE_STARTING.
     */
    @Override
    public void stop() {
        ApiRequest timer = batchTimer;
        if (timer != null) {
            timer.cancel();
        }
        if (isEnabledByConfig()) {
            BleScanner engine = fusionEngine;
            if (engine != null) {
                engine.stopScan();
            }
        }

        eventBus.unregisterHandler(ValueHolder2.class, configListener);
        super.start3();
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void unregisterListeners() {
        // The lifecycle handlers are registered first. The scanner's init runs only when GPS is on
        // and the configuration check passes, before the ValueHolder2 handler starts delivering
        // requests.
        super.unregisterListeners();
        if (featureFlags.isGpsEnabled() && isEnabledByConfig()) {
            BleScanner engine = fusionEngine;
            if (engine != null) {
                engine.init();
            }
        }
        eventBus.registerHandler(ValueHolder2.class, configListener);
    }

    public boolean isFusionEnabled() {
        return config.getBoolean(StringConstants6.constant128, false);
    }

    private void enqueue(Listener<EventBatch2> listener) {
        if (canBatch()) {
            pendingCallbacks.add(listener);
            // startScan's result decides whether a timer is created. When it returns false, the
            // listener joins the cycle already being timed and shares its flush.
            boolean isNewCycle = fusionEngine.startScan();
            if (isNewCycle) {
                CancellableTask2 flushTask = new CancellableTask2() {
                    @Override
                    public void execute() {
                        // The flush runs through runSafely, so a throwable from it becomes an
                        // ExceptionEvent instead of escaping the timer task.
                        dispatchRunnable(SensorBatchComponent.this, new Runnable() {
                            @Override
                            public void run() {
                                triggerFlush(SensorBatchComponent.this);
                            }
                        });
                    }
                };
                // The timer runs on the bus channel named after this component. Keeping the
                // reference in batchTimer lets stop cancel it.
                batchTimer = new ApiRequest(
                        eventBus.getChannel(getComponentName()),
                        flushTask);
                batchTimer.schedule(getBatchDelayMillis());
            }
        } else {
            // A refused listener gets its own Failure, as a one-element list, through
            // dispatchRequest's state check.
            dispatchRequest(
                    Failure.ofServiceUnavailable(10),
                    Collections.singletonList(listener));
        }
    }

    /**
     * The constructor reads these fields through the static getters. clock, config and
     * featureFlags are not checked for null by the component, so all three need to be set before
     * build.
     */
    public static class Builder {

        private final Context context;
        private final EventDispatcher2 bus;
        private TimestampStore clock;
        private PreferenceStore config;
        private StateChecker featureFlags;

        public Builder(Context context, EventDispatcher2 bus) {
            this.context = context;
            this.bus = bus;
        }

        public static StateChecker getFeatureFlags(Builder builder) {
            return builder.featureFlags;
        }

        public static PreferenceStore getConfig(Builder builder) {
            return builder.config;
        }

        public static EventDispatcher2 getBus(Builder builder) {
            return builder.bus;
        }

        public static TimestampStore getClock(Builder builder) {
            return builder.clock;
        }

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public Builder withClock(TimestampStore clock) {
            this.clock = clock;
            return this;
        }

        public Builder withConfig(PreferenceStore config) {
            this.config = config;
            return this;
        }

        public Builder withFeatureFlags(StateChecker featureFlags) {
            this.featureFlags = featureFlags;
            return this;
        }

        public SensorBatchComponent build() {
            return new SensorBatchComponent(this);
        }
    }
}
