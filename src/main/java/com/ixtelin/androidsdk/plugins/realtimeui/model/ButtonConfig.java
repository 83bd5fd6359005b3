package com.ixtelin.androidsdk.plugins.realtimeui.model;

import org.json.JSONObject;

/**
 * Where a video in-app places its controls (resize, close, audio, play/pause, progress bar) when
 * it places them itself.
 */
public class ButtonConfig {

    private boolean customPlacement;
    private String resizePlacement = "";
    private String closePlacement = "";
    private String audioPlacement = "";
    private String playPausePlacement = "";
    private String progressBarPlacement = "";

    public void parseJson(JSONObject controls) {
        if (controls != null) {
            customPlacement = controls.optBoolean("custom_placement");
            resizePlacement = controls.optString("resize_placement");
            closePlacement = controls.optString("close_placement");
            audioPlacement = controls.optString("audio_placement");
            playPausePlacement = controls.optString("play_pause_placement");
            progressBarPlacement = controls.optString("progress_bar_placement");
        }
    }

    public boolean isCustomPlacement() {
        return customPlacement;
    }

    public String getResizePlacement() {
        return resizePlacement;
    }

    public String getClosePlacement() {
        return closePlacement;
    }

    public String getAudioPlacement() {
        return audioPlacement;
    }

    public String getPlayPausePlacement() {
        return playPausePlacement;
    }

    public String getProgressBarPlacement() {
        return progressBarPlacement;
    }
}
