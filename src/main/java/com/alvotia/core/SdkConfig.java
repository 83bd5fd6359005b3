package com.alvotia.core;

import java.util.Collections;
import java.util.Map;

/**
 * The SDK's remote-config state that Tracker (RemoteConfigManager) hands out, built from the
 * stored settings: upload interval, storage and event limits, the switches and the per-event
 * flags (FlagState by event key). A bare instance has everything off and no flags.
 */
public class SdkConfig {
    private final long intervalMillis;
    private final long minStorageBytes;
    private final int eventLimit;
    private final boolean enabled;
    private final boolean collectionEnabled;
    private final long sizeLimit;
    private final Map<String, FlagState> flags;
    private final boolean active;

    public SdkConfig() {
        this(new ConfigBuilder());
    }

    private SdkConfig(ConfigBuilder builder) {
        intervalMillis = builder.intervalMillis != null ? builder.intervalMillis : 0L;
        minStorageBytes = builder.minStorageBytes != null ? builder.minStorageBytes : 0L;
        eventLimit = builder.eventLimit != null ? builder.eventLimit : 0;
        enabled = builder.enabled != null && builder.enabled;
        collectionEnabled = builder.collectionEnabled != null && builder.collectionEnabled;
        sizeLimit = builder.sizeLimit != null ? builder.sizeLimit : 0L;
        flags = builder.flags != null ? builder.flags : Collections.<String, FlagState>emptyMap();
        active = builder.active != null && builder.active;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinStorageBytes() {
        return minStorageBytes;
    }

    public int getEventLimit() {
        return eventLimit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** When on, only the events whose flag allows them (FlagState.isStrict) are collected. */
    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }

    public long getSizeLimit() {
        return sizeLimit;
    }

    public Map<String, FlagState> getFlags() {
        return flags;
    }

    public boolean isActive() {
        return active;
    }

    /** The event is on the allowed list (its flag is strict). */
    public boolean isFlagLocked(String key) {
        FlagState flag = flags.get(key);
        return flag != null ? flag.isStrict() : FlagState.defaultStrict;
    }

    /** The event is queued for the next batch rather than sent on its own. */
    public boolean isFlagSet(String key) {
        FlagState flag = flags.get(key);
        return flag != null ? flag.isVerbose() : FlagState.defaultVerbose;
    }

    /** The event is kept even before the SDK's consent is settled. */
    public boolean isFlagVisible(String key) {
        FlagState flag = flags.get(key);
        return flag != null ? flag.isPersistent() : FlagState.defaultPersistent;
    }

    /** The event goes through the critical-events sender. */
    public boolean isFlagEnabled(String key) {
        FlagState flag = flags.get(key);
        return flag != null ? flag.isDebug() : FlagState.defaultDebug;
    }

    public static class ConfigBuilder {
        private Long intervalMillis;
        private Long minStorageBytes;
        private Integer eventLimit;
        private Boolean enabled;
        private Boolean collectionEnabled;
        private Long sizeLimit;
        private Map<String, FlagState> flags;
        private Boolean active;

        public ConfigBuilder setIntervalMillis(Long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public ConfigBuilder setMinStorageBytes(Long minStorageBytes) {
            this.minStorageBytes = minStorageBytes;
            return this;
        }

        public ConfigBuilder setEventLimit(Integer eventLimit) {
            this.eventLimit = eventLimit;
            return this;
        }

        public ConfigBuilder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ConfigBuilder setCollectionEnabled(Boolean collectionEnabled) {
            this.collectionEnabled = collectionEnabled;
            return this;
        }

        public ConfigBuilder setSizeLimit(Long sizeLimit) {
            this.sizeLimit = sizeLimit;
            return this;
        }

        public ConfigBuilder setFlags(Map<String, FlagState> flags) {
            this.flags = flags;
            return this;
        }

        public ConfigBuilder setActive(Boolean active) {
            this.active = active;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
