/*
 * Adds video mode and volume change events to NudgeEventLogger; setVideoNudge makes the
 * InAppConfig the base nudge too.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.events;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;

public class VideoNudgeEvents extends NudgeEventLogger{

    InAppConfig videoNudge;

    public void setVideoNudge(InAppConfig videoNudge) {
        super.setNudge(videoNudge);
        this.videoNudge = videoNudge;
    }

    public void logModeChanged(Attributes attributes){
        if (attributes == null)
            attributes = new Attributes();
        // Built attributes go into the caller's object rather than a new one, after its own keys;
        // a null argument gets a fresh Attributes first.
        attributes.putAttributes(buildAttributes().getAttributes());
        sendCampaignEvent("apx_nudge_mode_changed", attributes);
    }

    public void logVolumeChanged(Attributes attributes){
        if (attributes == null)
            attributes = new Attributes();
        attributes.putAttributes(buildAttributes().getAttributes());
        sendCampaignEvent("apx_nudge_volume_changed", attributes);
    }
}
