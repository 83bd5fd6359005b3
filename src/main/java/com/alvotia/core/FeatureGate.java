package com.alvotia.core;

/**
 * Set once the app has called init in this process; the SDK's services and receivers do nothing
 * before it.
 */
public final class FeatureGate {
    private static volatile boolean enabled;

    private FeatureGate() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
