package com.ixtelin.androidsdk.plugins.realtimeui;

/**
 * Reports playback visibility changes and time updates to a listener.
 */
public interface PlaybackListener {
    void onVisibilityChanged(boolean visible);
    void onTimeChanged(long l);
}
