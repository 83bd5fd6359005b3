/*
 * Describes an update policy as a mode from UpdateMode, an optional label and an optional
 * DiskCache configuration.
 */
package com.alvotia.core;

public class UpdatePolicy {
    private final UpdateMode mode;
    private String label;
    private DiskCache config;

    private UpdatePolicy(UpdateMode updateMode) {
        this.mode = updateMode;
    }

    /**
     * A disabled policy is made only with a mode, so its label and config stay null.
     */
    public static UpdatePolicy disabled() {
        return new UpdatePolicy(UpdateMode.DISABLED);
    }

    /**
     * Checks only the mode. Label and config play no part in the answer.
     */
    public boolean isDefault() {
        return getMode() == UpdateMode.DEFAULT;
    }

    public UpdateMode getMode() {
        return this.mode;
    }

    public DiskCache getConfig() {
        return this.config;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Sets all three values at once. A null mode here makes isDefault return false.
     */
    public UpdatePolicy(String str, UpdateMode updateMode, DiskCache diskCache) {
        this.label = str;
        this.mode = updateMode;
        this.config = diskCache;
    }

    public enum UpdateMode {
        DISABLED,
        DEFAULT,
        FORCE_UPDATE
    }
}
