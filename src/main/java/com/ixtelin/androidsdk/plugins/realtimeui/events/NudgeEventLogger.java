/*
 * Turns nudge lifecycle actions into analytics events for the nudge passed to setNudge: shown,
 * cancelled, dismissed, never-show, terminated, CTA and target clicks, delay met and not-shown
 * errors. Every log method starts from buildAttributes, merges any caller attributes on top, picks
 * an event name by version and, for older versions, often by the action URL, then hands off to
 * sendCampaignEvent. setNudge must run before any log method, since each one reads the nudge
 * field.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.events;

import android.app.Activity;

import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.RealtimeCardModel;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds and sends analytics events for the current nudge. Version 4 selects the apx_-prefixed
 * event names and attributes; any other version uses the older names.
 */
public class NudgeEventLogger {

    private static final String TAG = "a";

    /**
     * Starts at 1, but setNudge overwrites it with the nudge priority. Only version 4 reports it,
     * as apx_step.
     */
    protected int step = 1;

    /**
     * Null until setNudge; buildAttributes dereferences it, so calling any log method first throws
     * a NullPointerException.
     */
    RealtimeCardModel nudge;

    /**
     * Always adds id, name and variant code from the nudge, then the version-specific set. The
     * subclasses call it to get the same base attributes for their own events.
     */
    protected Attributes buildAttributes() {
        Attributes attributes = new Attributes();
        attributes.putAttribute("apx_nudge_id", nudge.getUuid());
        attributes.putAttribute("apx_nudge_name", nudge.getMessageName());
        attributes.putAttribute("apx_variant_code", nudge.getSubtitle());
        if (nudge.getVersion() == 4) {
            attributes.putAttribute("apx_step", step);
            // Template name for version 4: ONBOARDING nudges use the layout type, with default
            // renamed spot-light; others use the card id, mapping inline to tooltip and cards to
            // embed-card and passing any other id through, e.g. badge stays badge.
            String value = nudge.getCardId();
            if ("ONBOARDING".equals(nudge.getActionUrl())) {
                value = nudge.getLayoutType();
                if ("default".equals(value))
                    value = "spot-light";
            } else if ("inline".equals(value)) {
                value = "tooltip";
            } else if ("cards".equals(value)) {
                value = "embed-card";
            }
            attributes.putAttribute("apx_template_name", value);
            // Prefers UIManager's screen name; when it is null, falls back to the current
            // activity's class name, or an empty string when there is no activity.
            String screenName = UIManager.getInstance().getCurrentScreenName();
            Activity activity = UIManager.getInstance().getCurrentActivity2();
            String activityScreen = (activity != null) ? activity.getClass().getName() : "";
            if(screenName == null)
                screenName = activityScreen;
            attributes.putAttribute("apx_screen_name", screenName);
        } else {
            // Older versions repeat the uuid and name under unprefixed keys and report the card id
            // as display_type.
            attributes.putAttribute("id", nudge.getUuid());
            attributes.putAttribute("message_name", nudge.getMessageName());
            // Only the meta attributes are null-checked; getMetaInfo itself is expected to return
            // an object.
            if (nudge.getMetaInfo().getAttributes() != null)
                attributes.putAttributes(nudge.getMetaInfo().getAttributes());
            attributes.putAttribute("display_type", nudge.getCardId());
        }
        return attributes;
    }

    /**
     * Replaces the step set by setNudge; a later setNudge resets it to the new nudge's priority.
     */
    public void setStep(int step) {
        this.step = step;
    }

    public void logShown(Attributes attributes) {
        Attributes attributes1 = buildAttributes();
        // A badge that is not animated logs no shown event for any version; the attributes built
        // just above are discarded.
        if ("badge".equals(nudge.getCardId()) && !nudge.isAnimated())
            return;
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        String eventName;
        if (nudge.getVersion() == 4) {
            eventName = "apx_nudge_shown";
        } else {
            // For other versions, a null or unrecognised action URL logs nothing.
            String type = nudge.getActionUrl();
            if (type == null) return;
            switch (type) {
                case "ONBOARDING":
                    eventName = "apx_onboarding_screen_shown";
                    break;
                case "IN_LINE":
                    eventName = "inline_shown";
                    break;
                case "IN_APP":
                    eventName = "inapp_shown";
                    break;
                default:
                    return;
            }
        }
        sendCampaignEvent(eventName, attributes1);
    }

    /**
     * Unlike logShown, the older name does not depend on the action URL, so every non-4 nudge
     * sends walk_through_cancelled.
     */
    public void logCancelled(Attributes attributes) {
        Attributes attributes1 = buildAttributes();
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        String eventName;
        if (nudge.getVersion() == 4) {
            eventName = "apx_nudge_cancelled";
        } else {
            eventName = "walk_through_cancelled";
        }
        sendCampaignEvent(eventName, attributes1);
    }

    public void logNeverShow(Attributes attributes) {
        Attributes attributes1 = buildAttributes();
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        // Version 4 reports never-show as a termination with type never_show_clicked; older
        // versions send never_show_clicked as its own event.
        if (nudge.getVersion() == 4) {
            attributes1.putAttribute("apx_termination_type", "never_show_clicked");
            sendCampaignEvent("apx_nudge_terminated", attributes1);
        } else {
            sendCampaignEvent("never_show_clicked", attributes1);
        }
    }

    /**
     * Sends apx_nudge_terminated whatever the version; only the attribute set from buildAttributes
     * differs.
     */
    public void logTerminated(String type) {
        Attributes attributes1 = buildAttributes();
        attributes1.putAttribute("apx_termination_type", type);
        sendCampaignEvent("apx_nudge_terminated", attributes1);
    }

    public void logTargetClicked() {
        Attributes attributes = buildAttributes();
        String eventName;
        if (nudge.getVersion() == 4) {
            eventName = "apx_nudge_target_clicked";
        } else {
            eventName = "InlineTargetViewClicked";
        }
        sendCampaignEvent(eventName, attributes);
    }

    public void logDelayMet() {
        Attributes attributes1 = buildAttributes();
        // getAppState true is reported as foreground, false as background.
        String state = SDKController.getInstance().getAppState() ?
                "foreground" : "background";
        attributes1.putAttribute("apx_app_state", state);
        sendCampaignEvent("apx_nudge_delay_met", attributes1);
    }

    public void logCtaClicked(String buttonText, Attributes attributes) {
        Attributes attributes1 = buildAttributes();
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        String eventName;
        // Version 4 passes the button text as apx_cta_name; older versions fold it into the event
        // name instead.
        if (nudge.getVersion() == 4) {
            eventName = "apx_nudge_CTA_clicked";
            attributes1.putAttribute("apx_cta_name", buttonText);
        } else {
            // For example, buttonText Done gives InlineDoneClicked for IN_LINE nudges and
            // InAppDoneClicked for any other action URL, null included.
            boolean inline = "IN_LINE".equals(nudge.getActionUrl());
            eventName = (inline ? "Inline" : "InApp") + buttonText + "Clicked";
        }
        sendCampaignEvent(eventName, attributes1);
    }

    public void logDismissed(Attributes attributes, String type) {
        Attributes attributes1 = buildAttributes();
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        String eventName;
        if (nudge.getVersion() == 4) {
            eventName = "apx_nudge_dismissed";
            attributes1.putAttribute("apx_dismiss_type", type);
        } else {
            // The type attribute is added before the action URL check, but a null or unknown
            // action URL still returns without sending.
            String actionType = nudge.getActionUrl();
            attributes1.putAttribute("type", type);
            if (actionType == null) {
                return;
            }
            switch (actionType) {
                case "ONBOARDING":
                    eventName = "apx_onboarding_screen_dismissed";
                    break;
                case "IN_LINE":
                    eventName = "inline_dismissed";
                    break;
                case "IN_APP":
                    eventName = "inapp_dismissed";
                    break;
                default:
                    return;
            }
        }
        sendCampaignEvent(eventName, attributes1);
    }

    /**
     * Dismissal with an empty type; the pop-up dismiss listener in InAppHtmlController calls this.
     */
    public void dismissNudge() {
        logDismissed(null, "");
    }

    public void logCancelledDefault() {
        logCancelled(null);
    }

    public void logShownDefault() {
        logShown(null);
    }

    /**
     * Sends the given name as is, with no version check, over the built and caller attributes.
     */
    public void logEvent(String event, Attributes attributes) {
        Attributes attributes1 = buildAttributes();
        if (attributes != null)
            attributes1.putAttributes(attributes.getAttributes());
        sendCampaignEvent(event, attributes1);
    }

    /**
     * Resets step to the nudge priority, so a step set for one nudge does not carry over to the
     * next.
     */
    public void setNudge(RealtimeCardModel task) {
        this.nudge = task;
        this.step = task.getPriority();
    }

    public void logNotShown(String reason) {
        String name = nudge.getUuid();
        // Clears UIManager's campaign flag keyed by the nudge uuid before the event is built and
        // sent.
        UIManager.getInstance().setCampaignFlag(name,false);
        Attributes attributes1 = buildAttributes();
        // The reason is free text from the caller; apx_notshown_type is always error.
        attributes1.putAttribute("apx_reason", reason);
        attributes1.putAttribute("apx_notshown_type", "error");
        sendCampaignEvent("apx_nudge_not_shown", attributes1);
    }

    protected void sendCampaignEvent(String eventName, Attributes attributes1) {
        // The put uses a constant key and string value; if it throws, the failure is only logged
        // and the event is still sent without the type.
        JSONObject json = new JSONObject();
        try {
            json.put("apx_nudge_type", "campaign_event");
        } catch (JSONException e) {
            Logger.debug(TAG, "Failed to put nudge type" +
                    " for " + eventName + "as campaign event due to " + e.getMessage());
        }
        SDKController.getInstance().logIxtelinAppEvent(eventName, attributes1, json);
    }

}
