/*
 * Builds a set of SDK switches held in final fields. SdkConfigBuilder collects values through
 * chained setters, and build passes the builder to the SdkConfig2 constructor. The constructor
 * copies each value out through the builder's static getters, putting DEFAULT_SETTINGS in place of
 * a missing buffer config and DEFAULT_LIMIT in place of a missing limit. equals and hashCode cover
 * the same nineteen fields, so configs with identical values compare and hash alike.
 */
package com.alvotia.core;

import java.util.Objects;

public class SdkConfig2 {
    /**
     * Fallback used when the builder's buffer config is null: Wi-Fi scanning on, and BLE, GNSS and
     * cell scanning off.
     */
    private static final WifiFlags DEFAULT_SETTINGS = new WifiFlags.Builder()
            .withScanWifi(true)
            .withScanBle(false)
            .withScanGnss(false)
            .withScanCell(false)
            .build();

    /**
     * Not final, and read only at construction time. Changing it affects configs built afterwards,
     * while configs that already exist keep the value they were built with.
     */
    public static int DEFAULT_LIMIT = 20;

    private final boolean debug;
    private final boolean logging;
    /**
     * Never null after construction. It holds the builder's WifiFlags object itself, not a copy.
     */
    private final WifiFlags bufferConfig;
    private final boolean wifiEnabled;
    private final boolean batching;
    private final boolean compressed;
    private final boolean crashReporting;
    private final boolean locationEnabled;
    private final boolean tracking;
    private final boolean analytics;
    private final boolean retryEnabled;
    private final boolean caching;
    private final boolean backgroundAllowed;
    private final boolean verbose;
    private final boolean powerSaving;
    /**
     * Primitive here, while the builder keeps an Integer so that null can mean the limit was never
     * set.
     */
    private final int limit;
    private final boolean mocked;
    private final boolean experimental;
    private final boolean metered;

    public SdkConfig2(SdkConfigBuilder builder) {
        debug = SdkConfigBuilder.getDebug(builder);
        logging = SdkConfigBuilder.getLogging(builder);
        // A null buffer config from the builder is replaced by DEFAULT_SETTINGS, so
        // getBufferConfig never returns null.
        bufferConfig = (SdkConfigBuilder.getBufferConfig(builder) != null) ? SdkConfigBuilder.getBufferConfig(builder) : DEFAULT_SETTINGS;
        wifiEnabled = SdkConfigBuilder.getWifiEnabled(builder);
        batching = SdkConfigBuilder.getBatching(builder);
        compressed = SdkConfigBuilder.getCompressed(builder);
        crashReporting = SdkConfigBuilder.getCrashReporting(builder);
        // getLocationServices returns the one builder field that both setLocationEnabled and
        // setLocationServices write.
        locationEnabled = SdkConfigBuilder.getLocationServices(builder);
        tracking = SdkConfigBuilder.getTracking(builder);
        analytics = SdkConfigBuilder.getAnalytics(builder);
        retryEnabled = SdkConfigBuilder.getRetryEnabled(builder);
        caching = SdkConfigBuilder.getCaching(builder);
        backgroundAllowed = SdkConfigBuilder.getBackgroundAllowed(builder);
        verbose = SdkConfigBuilder.getVerbose(builder);
        powerSaving = SdkConfigBuilder.getPowerSaving(builder);
        // A null limit becomes DEFAULT_LIMIT. With the default untouched, no setLimit call (or
        // setLimit(null)) yields 20, and setLimit(5) yields 5. A non-null Integer is unboxed here.
        limit = (SdkConfigBuilder.getLimit(builder) != null) ? SdkConfigBuilder.getLimit(builder) : DEFAULT_LIMIT;
        mocked = SdkConfigBuilder.getMocked(builder);
        experimental = SdkConfigBuilder.getExperimental(builder);
        metered = SdkConfigBuilder.getMetered(builder);
    }

    public boolean isPowerSaving() {
        return powerSaving;
    }

    public boolean isMocked() {
        return mocked;
    }

    public WifiFlags getBufferConfig() {
        return bufferConfig;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isRetryEnabled() {
        return retryEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isWifiEnabled() {
        return wifiEnabled;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isLogging() {
        return logging;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isBatching() {
        return batching;
    }

    public boolean isTracking() {
        return tracking;
    }

    public boolean isAnalytics() {
        return analytics;
    }

    public boolean isMetered() {
        return metered;
    }

    public boolean isCaching() {
        return caching;
    }

    public boolean isBackgroundAllowed() {
        return backgroundAllowed;
    }

    public boolean isLocationEnabled() {
        return locationEnabled;
    }

    public boolean isExperimental() {
        return experimental;
    }

    public boolean isCrashReporting() {
        return crashReporting;
    }

    @Override
    public String toString() {
        // Returns Object's default text, the class name and identity hash, not the field values.
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Compares with getClass rather than instanceof, so an instance of a subclass never equals
        // a plain SdkConfig2.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SdkConfig2 sdkConfig = (SdkConfig2) o;
        // bufferConfig is compared with Objects.equals, so WifiFlags' own equals decides. Every
        // other field is a primitive compared with ==.
        return debug == sdkConfig.debug && logging == sdkConfig.logging && wifiEnabled == sdkConfig.wifiEnabled && batching == sdkConfig.batching && compressed == sdkConfig.compressed && crashReporting == sdkConfig.crashReporting && locationEnabled == sdkConfig.locationEnabled && tracking == sdkConfig.tracking && analytics == sdkConfig.analytics && retryEnabled == sdkConfig.retryEnabled && caching == sdkConfig.caching && backgroundAllowed == sdkConfig.backgroundAllowed && verbose == sdkConfig.verbose && powerSaving == sdkConfig.powerSaving && limit == sdkConfig.limit && mocked == sdkConfig.mocked && experimental == sdkConfig.experimental && metered == sdkConfig.metered && Objects.equals(bufferConfig, sdkConfig.bufferConfig);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with a factor of 31, so equal configs get equal hashes.
        // For example, debug true and logging false give 1, then 31 * 1 + 0 = 31, before
        // bufferConfig is added.
        int result = (debug ? 1 : 0);
        result = 31 * result + (logging ? 1 : 0);
        // The null branch is never taken for a constructed config, because the constructor
        // substitutes DEFAULT_SETTINGS.
        result = 31 * result + (bufferConfig != null ? bufferConfig.hashCode() : 0);
        result = 31 * result + (wifiEnabled ? 1 : 0);
        result = 31 * result + (batching ? 1 : 0);
        result = 31 * result + (compressed ? 1 : 0);
        result = 31 * result + (crashReporting ? 1 : 0);
        result = 31 * result + (locationEnabled ? 1 : 0);
        result = 31 * result + (tracking ? 1 : 0);
        result = 31 * result + (analytics ? 1 : 0);
        result = 31 * result + (retryEnabled ? 1 : 0);
        result = 31 * result + (caching ? 1 : 0);
        result = 31 * result + (backgroundAllowed ? 1 : 0);
        result = 31 * result + (verbose ? 1 : 0);
        result = 31 * result + (powerSaving ? 1 : 0);
        result = 31 * result + limit;
        result = 31 * result + (mocked ? 1 : 0);
        result = 31 * result + (experimental ? 1 : 0);
        result = 31 * result + (metered ? 1 : 0);
        return result;
    }

    /**
     * Fields start as false or null. Each setter returns the builder for chaining and can be
     * called again, with the last value winning.
     */
    public static class SdkConfigBuilder {
        private boolean debug;
        private boolean logging;
        private WifiFlags bufferConfig;
        private boolean wifiEnabled;
        private boolean batching;
        private boolean compressed;
        private boolean crashReporting;
        private boolean locationEnabled;
        private boolean tracking;
        private boolean analytics;
        private boolean retryEnabled;
        private boolean caching;
        private boolean backgroundAllowed;
        private boolean verbose;
        private boolean powerSaving;
        private Integer limit;
        private boolean mocked;
        private boolean experimental;
        private boolean metered;

        public SdkConfigBuilder setLocationEnabled(boolean locationEnabled) {
            this.locationEnabled = locationEnabled;
            return this;
        }

        public SdkConfigBuilder setWifiEnabled(boolean wifiEnabled) {
            this.wifiEnabled = wifiEnabled;
            return this;
        }

        /**
         * Writes the debug flag, which SdkConfig2 exposes through isDebug.
         */
        public SdkConfigBuilder setEnabled(boolean enabled) {
            this.debug = enabled;
            return this;
        }

        public SdkConfigBuilder setBatching(boolean batching) {
            this.batching = batching;
            return this;
        }

        public SdkConfigBuilder setTracking(boolean tracking) {
            this.tracking = tracking;
            return this;
        }

        public SdkConfigBuilder setPowerSaving(boolean powerSaving) {
            this.powerSaving = powerSaving;
            return this;
        }

        public SdkConfigBuilder setCompressed(boolean compressed) {
            this.compressed = compressed;
            return this;
        }

        public SdkConfigBuilder setMetered(boolean metered) {
            this.metered = metered;
            return this;
        }

        public SdkConfigBuilder setMocked(boolean mocked) {
            this.mocked = mocked;
            return this;
        }

        public SdkConfigBuilder setCrashReporting(boolean crashReporting) {
            this.crashReporting = crashReporting;
            return this;
        }

        public SdkConfigBuilder setExperimental(boolean experimental) {
            this.experimental = experimental;
            return this;
        }

        public SdkConfigBuilder setCaching(boolean caching) {
            this.caching = caching;
            return this;
        }

        public SdkConfigBuilder setAnalytics(boolean analytics) {
            this.analytics = analytics;
            return this;
        }

        public SdkConfigBuilder setBackgroundAllowed(boolean backgroundAllowed) {
            this.backgroundAllowed = backgroundAllowed;
            return this;
        }

        public SdkConfigBuilder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public SdkConfigBuilder setRetryEnabled(boolean retryEnabled) {
            this.retryEnabled = retryEnabled;
            return this;
        }

        /**
         * Writes the same field as setLocationEnabled, so whichever of the two runs last decides
         * isLocationEnabled.
         */
        public SdkConfigBuilder setLocationServices(boolean locationServices) {
            this.locationEnabled = locationServices;
            return this;
        }

        public SdkConfigBuilder setBufferConfig(WifiFlags bufferConfig) {
            this.bufferConfig = bufferConfig;
            return this;
        }

        public SdkConfigBuilder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * The SdkConfig2 constructor reads the builder's private state through these static
         * accessors, each of which takes the builder explicitly.
         */
        public static boolean getDebug(SdkConfigBuilder builder) {
            return builder.debug;
        }

        public static boolean getLogging(SdkConfigBuilder builder) {
            return builder.logging;
        }

        public static WifiFlags getBufferConfig(SdkConfigBuilder builder) {
            return builder.bufferConfig;
        }

        public static boolean getWifiEnabled(SdkConfigBuilder builder) {
            return builder.wifiEnabled;
        }

        public static boolean getBatching(SdkConfigBuilder builder) {
            return builder.batching;
        }

        public static boolean getCompressed(SdkConfigBuilder builder) {
            return builder.compressed;
        }

        public static boolean getCrashReporting(SdkConfigBuilder builder) {
            return builder.crashReporting;
        }

        public static boolean getTracking(SdkConfigBuilder builder) {
            return builder.tracking;
        }

        public static boolean getLocationServices(SdkConfigBuilder builder) {
            return builder.locationEnabled;
        }

        public static boolean getAnalytics(SdkConfigBuilder builder) {
            return builder.analytics;
        }

        public static boolean getRetryEnabled(SdkConfigBuilder builder) {
            return builder.retryEnabled;
        }

        public static boolean getCaching(SdkConfigBuilder builder) {
            return builder.caching;
        }

        public static boolean getBackgroundAllowed(SdkConfigBuilder builder) {
            return builder.backgroundAllowed;
        }

        public static boolean getVerbose(SdkConfigBuilder builder) {
            return builder.verbose;
        }

        public static boolean getPowerSaving(SdkConfigBuilder builder) {
            return builder.powerSaving;
        }

        /**
         * Returns the raw Integer, possibly null; the constructor treats null as unset.
         */
        public static Integer getLimit(SdkConfigBuilder builder) {
            return builder.limit;
        }

        public static boolean getMocked(SdkConfigBuilder builder) {
            return builder.mocked;
        }

        public static boolean getExperimental(SdkConfigBuilder builder) {
            return builder.experimental;
        }

        public static boolean getMetered(SdkConfigBuilder builder) {
            return builder.metered;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs. Later setter calls don't change configs already built, although
         * a WifiFlags object passed in stays shared.
         */
        public SdkConfig2 build() {
            return new SdkConfig2(this);
        }
    }
}
