/*
 * Immutable value holding a scan priority and three flags, with equality and hashing over all four
 * fields.
 */
package com.alvotia.core;

public class ScanState {
    private boolean enabled;
    private int priority;
    private boolean charging;
    private boolean screenOn;

    public ScanState(int priority, boolean enabled, boolean charging, boolean screenOn) {
        this.priority = priority;
        this.enabled = enabled;
        this.charging = charging;
        this.screenOn = screenOn;
    }

    public boolean getCharging() {
        return charging;
    }

    public int getPriority() {
        return priority;
    }

    public boolean getScreenOn() {
        return screenOn;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a ScanState.
        if (o == null || getClass() != o.getClass()) return false;

        ScanState scanState = (ScanState) o;

        if (priority != scanState.priority) return false;
        if (enabled != scanState.enabled) return false;
        if (charging != scanState.charging) return false;
        //noinspection RedundantIfStatement
        if (screenOn != scanState.screenOn) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash; for priority 2, enabled true, charging false and screenOn
        // true it runs 2, 63, 1953, 60544.
        int result = priority;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (charging ? 1 : 0);
        result = 31 * result + (screenOn ? 1 : 0);
        return result;
    }
}
