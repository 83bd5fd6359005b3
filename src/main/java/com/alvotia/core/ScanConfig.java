package com.alvotia.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Settings object holding scan timeouts and the sets of state entries to collect.
 */
public class ScanConfig {
    /**
     * The default short timeout.
     */
    public static final long SHORT_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(10);

    /**
     * The default long timeout.
     */
    public static final long LONG_TIMEOUT_MILLIS = TimeUnit.HOURS.toMillis(3);

    /**
     * Default set of entries to collect.
     */
    public static final Set<Entry> DEFAULT_REGIONS = new HashSet<>(Arrays.asList(
        new Entry(0, 0),
        new Entry(1, 0),
        new Entry(0, 1),
        new Entry(1, 1)
    ));

    /**
     * Default extra set of entries: the default set plus one more entry.
     */
    public static final Set<Entry> EXTENDED_REGIONS = new HashSet<>(Arrays.asList(
        new Entry(0, 0),
        new Entry(1, 0),
        new Entry(0, 1),
        new Entry(1, 1),
        new Entry(3, 0)
    ));

    /**
     * Never null after any constructor. Each path either copies a set from an existing config or
     * falls back to the static defaults, so equals and hashCode use these fields without null
     * checks.
     */
    private long shortTimeout;
    private long longTimeout;
    private Set<Entry> regions;
    private Set<Entry> extraRegions;

    /**
     * Resets this configuration to the default settings.
     */
    public void resetToDefaults() {
        // Assigns the shared static sets by reference, not copies, so every default config holds
        // the same set objects.
        shortTimeout = SHORT_TIMEOUT_MILLIS;
        longTimeout = LONG_TIMEOUT_MILLIS;
        regions = DEFAULT_REGIONS;
        extraRegions = EXTENDED_REGIONS;
    }

    /**
     * Clones the settings of this object to a builder.
     * @return An object builder seeded with the settings of this config object.
     */
    public Builder toBuilder() {
        return new Builder()
            .setShortTimeout(shortTimeout)
            .setLongTimeout(longTimeout)
            .setRegions(regions)
            .setExtraRegions(extraRegions);
    }

    /**
     * Compares set contents, so a config built from equal but distinct sets equals one holding the
     * defaults.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScanConfig)) return false;

        ScanConfig cfg = (ScanConfig) obj;
        if (shortTimeout != cfg.shortTimeout) return false;
        if (longTimeout != cfg.longTimeout) return false;
        if (!regions.equals(cfg.regions)) return false;
        return extraRegions.equals(cfg.extraRegions);
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit timeout into an int the same way Long.hashCode does. 600000 ms fits in
        // 32 bits, so it hashes to 600000.
        int result = (int) (shortTimeout ^ (shortTimeout >>> 32));
        result = 31 * result + (int) (longTimeout ^ (longTimeout >>> 32));
        result = 31 * result + regions.hashCode();
        return 31 * result + extraRegions.hashCode();
    }

    @Override
    public String toString() {return super.toString();}

    /** Creates a configuration with the default settings. */
    public ScanConfig() {resetToDefaults();}

    public Set<Entry> getExtraRegions() {return extraRegions;}

    public long getShortTimeout() {return shortTimeout;}

    public Set<Entry> getRegions() {return regions;}

    public long getLongTimeout() {return longTimeout;}

    private ScanConfig(Builder builder) {
        // A builder field left null, or set to null, gets the matching default here rather than
        // failing.
        shortTimeout = builder.shortTimeout != null ? builder.shortTimeout : SHORT_TIMEOUT_MILLIS;
        longTimeout = builder.longTimeout != null ? builder.longTimeout : LONG_TIMEOUT_MILLIS;
        regions = builder.regions != null ? builder.regions : DEFAULT_REGIONS;
        extraRegions = builder.extraRegions != null ? builder.extraRegions : EXTENDED_REGIONS;
    }

    public static class Builder {
        private Long shortTimeout;
        private Long longTimeout;
        private Set<Entry> regions;
        private Set<Entry> extraRegions;

        /**
         * Creates a builder seeded with the settings of an existing configuration.
         *
         * @param scanConfig The previously constructed instance of the {@link ScanConfig} object.
         */
        public Builder(ScanConfig scanConfig) {
            // Autoboxing the primitive fields means a builder seeded from a config never carries
            // nulls.
            shortTimeout = scanConfig.shortTimeout;
            longTimeout = scanConfig.longTimeout;
            regions = scanConfig.regions;
            extraRegions = scanConfig.extraRegions;
        }

        public Builder() {}

        public Builder setShortTimeout(Long shortTimeout) {
            this.shortTimeout = shortTimeout;
            return this;
        }

        public Builder setLongTimeout(Long longTimeout) {
            this.longTimeout = longTimeout;
            return this;
        }

        public Builder setRegions(Set<Entry> regions) {
            this.regions = regions;
            return this;
        }

        public Builder setExtraRegions(Set<Entry> extraRegions) {
            this.extraRegions = extraRegions;
            return this;
        }

        public ScanConfig build() {
            return new ScanConfig(this);
        }
    }
}
