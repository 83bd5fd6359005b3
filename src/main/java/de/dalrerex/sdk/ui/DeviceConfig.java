/*
 * Holds the automatic-capture setting process-wide in a static field and syncs it with native
 * storage through LibHelper.
 */
package de.dalrerex.sdk.ui;

import org.jetbrains.annotations.NotNull;

public final class DeviceConfig {
    @NotNull
    public static final DeviceConfig INSTANCE;
    /**
     * Defaults to true before the native read; if that read fails, the default stays.
     */
    private static boolean bAutomatischAusloesen;

    public final boolean getBAutomatischAusloesen() {
        return bAutomatischAusloesen;
    }

    public final void setBAutomatischAusloesen(boolean automatischAusloesen) {
        bAutomatischAusloesen = automatischAusloesen;
    }

    public final void setValues(boolean automatischAusloesen) {
        bAutomatischAusloesen = automatischAusloesen;
    }

    /**
     * Passes this instance itself to the native reader.
     */
    private final boolean read() {
        return LibHelper.INSTANCE.readDeviceConfig(this);
    }

    public final synchronized boolean write() {
        return LibHelper.INSTANCE.writeDeviceConfig(bAutomatischAusloesen);
    }

    private DeviceConfig() {
    }

    static {
        // Runs once, when the class is first used, so the native library must already be loaded at
        // that point.
        DeviceConfig config = new DeviceConfig();
        INSTANCE = config;
        bAutomatischAusloesen = true;
        if (!config.read()) {
            Logger.INSTANCE.error$Dalrerex_SDK_UI_release("DeviceConfig read() failed");
        }

    }
}
