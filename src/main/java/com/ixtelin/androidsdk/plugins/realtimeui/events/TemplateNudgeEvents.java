package com.ixtelin.androidsdk.plugins.realtimeui.events;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.plugins.realtimeui.RealtimeCardModel;

/**
 * Keeps its own reference to the nudge in nudge2, and the setNudge override keeps it in step with
 * the parent's field.
 */
public class TemplateNudgeEvents extends NudgeEventLogger {

    RealtimeCardModel nudge2;

    @Override
    public void setNudge(RealtimeCardModel nudge) {
        super.setNudge(nudge);
        this.nudge2 = nudge;
    }

    public void logTemplateEvent(String eventName) {
        Attributes attributes1 = buildAttributes();
        // Template and step events go out only for versions other than 4. logNudgeCancelled below
        // does the reverse.
        if (nudge2.getVersion() != 4) {
            sendCampaignEvent(eventName, attributes1);
        }
    }

    public void logStepEvent(String eventName, Attributes attributes) {
        if (nudge2.getVersion() != 4) {
            Attributes attributes1 = buildAttributes();
            // Uses the unprefixed "step" key, because for these versions buildAttributes adds no
            // apx_step.
            attributes1.putAttribute("step", step);
            if (attributes != null)
                attributes1.putAttributes(attributes.getAttributes());
            sendCampaignEvent(eventName, attributes1);
        }
    }

    public void logNudgeCancelled(Attributes attributes) {
        Attributes attributes1 = buildAttributes();
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        if (nudge2.getVersion() == 4){
            sendCampaignEvent("apx_nudge_cancelled", attributes1);
        }
    }

}
