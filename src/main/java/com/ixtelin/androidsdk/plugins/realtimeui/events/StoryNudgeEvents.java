/*
 * Adds a story-opened event to NudgeEventLogger; setStoryNudge also makes the Story the base
 * nudge, so buildAttributes reads it.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.events;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.plugins.realtimeui.model.Story;

public class StoryNudgeEvents extends NudgeEventLogger {

    Story storyNudge;

    public void setStoryNudge(Story storyNudge) {
        super.setNudge(storyNudge);
        this.storyNudge = storyNudge;
    }

    public void logStoryOpened(int storyPosition){
        Attributes attributes = buildAttributes();
        // Sent for every version, with the position added to the built attributes.
        attributes.putAttribute("apx_story_position", storyPosition);
        sendCampaignEvent("apx_story_opened",attributes);
    }
}
