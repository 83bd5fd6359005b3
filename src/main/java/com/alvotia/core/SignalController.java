/*
 * Decides an indoor/outdoor level and dispatches it as an IndoorOutdoorState stamped with the time
 * provider's last event timestamp. While started, it caches the latest cell scan and a summary of
 * the latest sensor batch from the event bus. requestUpdate dispatches a ProviderHolder wrapping
 * eventSubscriber, whose callbacks drive the decision. A delivered payload is scored first. If
 * that yields zero, the cached scan is classified against the signal strength ranges. If that also
 * yields zero, or no scan is cached, the sensor summary is classified, and zero is emitted when
 * nothing is available. Thresholds and the scoring limit are read from the builder's preference
 * store at construction.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.Collection;

public class SignalController extends BaseController {
    private static final String TAG = LogTags.tagOf(SignalController.class);
    /**
     * Default bounds for the poor and good signal ranges, used only when the store has no value
     * under the matching key.
     */
    private static final IntRange2 poorSignalRange = IntRange2.of(-110, -90);
    private static final IntRange2 goodSignalRange = IntRange2.of(-70, -50);
    private static final int DEFAULT_LIMIT = 75;
    private final TimestampStore timeProvider;
    public ResultEvaluator scorer;
    public RiskLevelClassifier rssiCounter;
    public SignalStrengthClassifier stateCounter;
    public TimestampedItems lastScan;
    public ValueSummary locationState;
    public Listener<TimestampedItems> scanSubscriber;
    public Listener<SignalBatch> sensorSubscriber;
    public Listener<SignalPayload3> eventSubscriber;

    private SignalController(SignalController.Builder builder) {
        // The builder must have received a storage via withStorage before build, because storageOf
        // is dereferenced several times below.
        super(SignalController.Builder.configOf(builder));
        AppContext.setContext(SignalController.Builder.contextOf(builder));
        this.timeProvider = SignalController.Builder.timeProviderOf(builder);
        this.scorer = new ResultEvaluator(
            SignalController.Builder.storageOf(builder).getInt(StringConstants6.resultLimitKey, DEFAULT_LIMIT)
        );
        this.rssiCounter = new RiskLevelClassifier(
            SignalController.Builder.storageOf(builder).getTypedValue(StringConstants6.goodSignalRangeKey, goodSignalRange),
            SignalController.Builder.storageOf(builder).getTypedValue(StringConstants6.poorSignalRangeKey, poorSignalRange)
        );
        this.stateCounter = new SignalStrengthClassifier(SignalController.Builder.storageOf(builder));
        this.scanSubscriber = new Listener<>(new AbstractEventHandler<TimestampedItems>(this) {
            @Override public void handle(TimestampedItems event) {
                SignalController.this.setScan(event);
            }
        });
        this.sensorSubscriber = new Listener<>(new AbstractEventHandler<SignalBatch>(this) {
            @Override public void handle(SignalBatch event) {
                SignalController.this.updateLocationState(event);
            }
        });
        // An error from the provider scores nothing and falls straight through to the scan and
        // sensor cascade.
        this.eventSubscriber = new Listener<>(new CallbackAdapter(this) {
            @Override public void handleItem(SignalPayload3 payload) {
                SignalController.this.handleResult(payload);
            }

            @Override public void handleError(Failure error) {
                SignalController.this.reevaluate();
            }
        });
    }

    /**
     * Any non-zero level counts, negative values included; zero is the only result that moves the
     * cascade on to the next source.
     */
    private boolean isPositive(int level) {
        return level != 0;
    }

    private void setScan(TimestampedItems event) {
        this.lastScan = event;
    }

    private void updateLocationState(SignalBatch event) {
        if (event != null) {
            this.locationState = ValueSummary.summarize(event.getEvents());
        }
    }

    private void handleResult(SignalPayload3 payload) {
        if (payload != null) {
            this.processEvent(payload);
        } else {
            this.evaluate();
        }

    }

    private void processEvent(SignalPayload3 payload) {
        ConfigSnapshot smartLocation = payload.getConfig();
        int dataContextLevel = this.scorer.evaluate(smartLocation);
        // For example, if the scorer returns 2, that level is emitted at once; if it returns 0,
        // the scan and sensor data decide instead.
        if (this.isPositive(dataContextLevel)) {
            this.emit(new IndoorOutdoorState(dataContextLevel, this.timeProvider.getLastEventTimestamp()));
        } else {
            this.evaluate();
        }

    }

    /**
     * Emits 0 when no sensor summary has arrived since start, so every evaluation ends in exactly
     * one dispatched state.
     */
    private void emitFallbackScore() {
        int contextLevel = 0;
        if (this.locationState != null) {
            contextLevel = this.stateCounter.classify(this.locationState);
        }

        this.emit(new IndoorOutdoorState(contextLevel, this.timeProvider.getLastEventTimestamp()));
    }

    private void evaluate() {
        if (this.lastScan != null) {
            Collection<CellInfoSnapshot> scan = this.lastScan.getItems();
            int rssiLevel = this.rssiCounter.classify(scan);
            if (this.isPositive(rssiLevel)) {
                this.emit(new IndoorOutdoorState(rssiLevel, this.timeProvider.getLastEventTimestamp()));
            } else {
                this.emitFallbackScore();
            }
        } else {
            this.emitFallbackScore();
        }
    }

    private void reevaluate() {
        this.evaluate();
    }

    @Override public void onStop() {
        // Only the two bus handlers are unregistered; eventSubscriber is never put on the bus,
        // because requestUpdate hands it over inside a ProviderHolder.
        this.eventBus.unregisterHandler(TimestampedItems.class, this.scanSubscriber);
        this.eventBus.unregisterHandler(SignalBatch.class, this.sensorSubscriber);
        // Cached data is cleared so that a later start cannot classify a scan or summary left over
        // from the previous run.
        this.locationState = null;
        this.lastScan = null;
        this.markStopped();
    }

    @Override public void onStart() {
        super.onStart();
        this.eventBus.registerHandler(TimestampedItems.class, this.scanSubscriber);
        this.eventBus.registerHandler(SignalBatch.class, this.sensorSubscriber);
    }

    @Override public void requestUpdate() {
        // Each call dispatches a new holder with the same listener, so the results of overlapping
        // requests all arrive through handleResult.
        this.dispatch(new ProviderHolder(this.eventSubscriber));
    }

    @Override public void onIdle() {
    }

    private void emit(IndoorOutdoorState event) {
        this.dispatch(event);
    }

    /**
     * Takes the dispatcher and context as required constructor arguments and the time provider and
     * storage through optional setters, although the controller uses all four.
     */
    public static class Builder {
        private final EventDispatcher2 config;
        private final Context context;
        private TimestampStore timeProvider;
        private PreferenceStore storage;

        public Builder(Context context, EventDispatcher2 config) {
            this.context = context;
            this.config = config;
        }

        /**
         * These static accessors let the controller's private constructor read the builder's
         * private fields.
         */
        public static PreferenceStore storageOf(SignalController.Builder instance) {
            return instance.storage;
        }

        public static EventDispatcher2 configOf(SignalController.Builder instance) {
            return instance.config;
        }

        public static TimestampStore timeProviderOf(SignalController.Builder instance) {
            return instance.timeProvider;
        }

        public static Context contextOf(SignalController.Builder instance) {
            return instance.context;
        }

        public SignalController.Builder withTimeProvider(TimestampStore timeProvider) {
            this.timeProvider = timeProvider;
            return this;
        }

        public SignalController.Builder withStorage(PreferenceStore storage) {
            this.storage = storage;
            return this;
        }

        public SignalController build() {
            return new SignalController(this);
        }
    }
}
