/*
 * Rewrites one entry of a SortedEntryMap each time a result arrives, picking timeouts and region
 * sets from an attempts count held by a TripStore. A RiskLevel marker first writes its level into
 * that store as the priority, and only then is the attempts count read. The new config copies the
 * map's current config, so fields the chosen preset leaves alone carry over. The store is shared
 * by every call.
 */
package com.alvotia.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Puts a {@link ScanConfig} chosen from the state source's current value under the target ID.
 */
public class ConfigApplier implements EventCallback2 {
    /** Long timeout used by the fallback configuration. */
    public static final long defaultTimeoutMillis = TimeUnit.MINUTES.toMillis(20);

    /**
     * Short timeout used by every configuration.
     */
    public static final long shortTimeoutMillis = TimeUnit.MINUTES.toMillis(10);

    /**
     * Long timeout used by the long configuration.
     */
    public static final long longTimeoutMillis = TimeUnit.HOURS.toMillis(3);

    /**
     * Long timeout used by the medium configuration.
     */
    public static final long mediumTimeoutMillis = TimeUnit.MINUTES.toMillis(30);

    /**
     * The standard set of entries that we collect.
     */
    public static final Set<Entry> standardRegions = new HashSet<>(Arrays.asList(
        new Entry(0, 0),
        new Entry(1, 0),
        new Entry(0, 1),
        new Entry(1, 1)));

    /**
     * The standard set plus one more entry.
     */
    public static final Set<Entry> extendedRegions = new HashSet<>(Arrays.asList(
        new Entry(0, 0),
        new Entry(1, 0),
        new Entry(0, 1),
        new Entry(1, 1),
        new Entry(3, 0)));

    /**
     * Set of entries used by the fallback configuration.
     */
    public static final Set<Entry> reducedRegions = new HashSet<>(Arrays.asList(
        new Entry(3, 0),
        new Entry(3, 1),
        new Entry(0, 1),
        new Entry(1, 1)));

    /**
     * Read for the attempts count and written with the priority on every onResult call.
     */
    private final TripStore stateSource;

    /**
     * Key in the result map where each chosen config is stored.
     */
    private final int targetId;

    private ConfigApplier(Builder builder) {
        this.stateSource = builder.stateSource;
        this.targetId = builder.targetId;
    }

    @Override
    public void onResult(Marker marker, SortedEntryMap params2) {
        // Other marker types skip the priority update and still get a new config.
        if (marker instanceof RiskLevel) applyStateChange((RiskLevel) marker);

        // Only exactly -1 selects the 3-hour long timeout and only exactly 1 selects the fallback;
        // any other value, such as 0 or 2, gets the 30-minute medium preset.
        final int attempts = stateSource.getAttempts();
        ScanConfig newConfig;
        if (attempts == -1) newConfig = withLongTimeout(params2.getCurrent());
        else if (attempts != 1) newConfig = withMediumTimeout(params2.getCurrent());
        else newConfig = withFallbackTimeout(params2.getCurrent());

        // An existing entry under the same ID is replaced.
        params2.put(targetId, newConfig);
    }

    private void applyStateChange(RiskLevel event) {
        final int newLevel = event.getLevel();

        stateSource.setPriority(newLevel);
    }

    /**
     * Uses reducedRegions for both region sets with a 20-minute long timeout.
     */
    private ScanConfig withFallbackTimeout(ScanConfig input) {
        return new ScanConfig.Builder(input)
            .setShortTimeout(shortTimeoutMillis)
            .setLongTimeout(defaultTimeoutMillis)
            .setRegions(reducedRegions)
            .setExtraRegions(reducedRegions)
            .build();
    }

    /**
     * Same regions and short timeout as withLongTimeout; only the long timeout differs (30 minutes
     * against 3 hours).
     */
    private ScanConfig withMediumTimeout(ScanConfig input) {
        return new ScanConfig.Builder(input)
            .setShortTimeout(shortTimeoutMillis)
            .setLongTimeout(mediumTimeoutMillis)
            .setRegions(standardRegions)
            .setExtraRegions(extendedRegions)
            .build();
    }

    /**
     * Builder(input) copies the current settings before each setter overrides them.
     */
    private ScanConfig withLongTimeout(ScanConfig input) {
        return new ScanConfig.Builder(input)
            .setShortTimeout(shortTimeoutMillis)
            .setLongTimeout(longTimeoutMillis)
            .setRegions(standardRegions)
            .setExtraRegions(extendedRegions)
            .build();
    }

    public static class Builder {
        private TripStore stateSource;
        private int targetId;

        public Builder setStateSource(TripStore stateSource) {
            this.stateSource = stateSource;
            return this;
        }

        public Builder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        /**
         * Nothing is checked here, so setStateSource must be called before onResult, which reads
         * the store without a null check; an unset targetId stays 0.
         */
        public ConfigApplier build() {return new ConfigApplier(this);}
    }
}
