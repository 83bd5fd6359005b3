package com.alvotia.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds one shared SortedEntryMap to a fixed list of callbacks. collect() snapshots the map, and
 * dispatch() resets it and then notifies the callbacks.
 */
public class SignalCollector3 {

    public List<EventCallback2> collectors;
    public PolicySnapshotter snapshotter;

    private final SortedEntryMap engine;
    private final PreferenceStore storage;

    public static class SignalCollectorBuilder {

        private Context context;
        private TripStore settings;
        private PreferenceStore storage;

        public static Context getContext(SignalCollectorBuilder builder) {
            return builder.context;
        }

        public static PreferenceStore getStorage(SignalCollectorBuilder builder) {
            return builder.storage;
        }

        public static TripStore getSettings(SignalCollectorBuilder builder) {
            return builder.settings;
        }

        public SignalCollectorBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public SignalCollectorBuilder setSettings(TripStore settings) {
            this.settings = settings;
            return this;
        }

        public SignalCollectorBuilder setStorage(PreferenceStore storage) {
            this.storage = storage;
            return this;
        }

        public SignalCollector3 build() {
            return new SignalCollector3(this);
        }

    }

    private SignalCollector3(SignalCollectorBuilder builder) {
        AppContext.setContext(SignalCollectorBuilder.getContext(builder));
        this.collectors = new ArrayList<>();
        this.storage = SignalCollectorBuilder.getStorage(builder);
        this.addCollectors(SignalCollectorBuilder.getSettings(builder));
        // The engine is seeded from the state stored in storage.
        this.engine = new SortedEntryMap(SessionState.fromReader(storage));
        this.snapshotter = new PolicySnapshotter();
    }

    public ScanConfig collect() {
        return this.snapshotter.snapshot(this.engine);
    }

    /**
     * Every collector gets the same engine instance, in list order, so a collector that modifies
     * it affects those called after it.
     */
    public void dispatch(Marker scheduleTime, ScanConfig state) {
        this.engine.reset(state);
        for(EventCallback2 collector : collectors) {
            collector.onResult(scheduleTime, this.engine);
        }
    }

    /**
     * Registers two collectors in a fixed order: the enricher with event type 1, then
     * ConfigApplier with target id 0.
     */
    private void addCollectors(TripStore settings) {
        collectors.add(new TimestampedEventEnricher.Builder()
                .setLocationSettings(settings)
                .setConfigProvider(storage)
                .setEventType(1)
                .build());
        collectors.add(new ConfigApplier.Builder()
                .setStateSource(settings)
                .setTargetId(0)
                .build());
    }

}
