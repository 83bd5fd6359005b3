package com.ixtelin.androidsdk.plugins.realtimeui.state;

/**
 * The realtime UI's state holder, which UIManager starts with the plugin. No file reads a state of
 * it, so starting it keeps nothing yet.
 */
public class RtmStateManager {

    private static final RtmStateManager INSTANCE = new RtmStateManager();

    private boolean initialized;

    public static RtmStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize() {
        initialized = true;
    }
}
