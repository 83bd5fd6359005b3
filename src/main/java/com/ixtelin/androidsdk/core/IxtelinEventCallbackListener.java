/*
 * Fans SDK events out to host callbacks once start() subscribes it to "app_events". Scroll-request
 * events become ScrollRequestData and are posted to each scroll listener on the main thread. Other
 * app events have their raw name mapped to a campaign or survey category, their "additional_info"
 * object rewritten with a display type, and are wrapped with device, user and timestamp fields
 * before reaching every EventCallback. Events whose name maps to no category reach no callback.
 */
package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.models.ScrollRequestData;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class IxtelinEventCallbackListener implements EventListener {
    /**
     * A list, so callbacks run in registration order and a callback registered twice is called
     * twice per event.
     */
    public final ArrayList<EventCallback> listeners = new ArrayList<>();
    /**
     * A set, so duplicate registrations collapse and the notification order is unspecified.
     */
    public final Set<IxtelinScrollRequestListener> scrollRequestListeners = new HashSet<>();
    private static final String logTag = "IxtelinEventCallbackListener";

    /**
     * Raw names tagged "Modals"; names matching InApp…Clicked qualify too, through the regex in
     * setModalDisplayType.
     */
    private static final Set<String> modalEvents = new HashSet<>(Arrays.asList(
        "inapp_shown",
        "inapp_dismissed",
        "InAppBackButtonPressed",
        "InAppRedirectionFailed",
        "inapp_show_failed",
        "InAppXIconClicked",
        "apx_video_inapp_button_clicked",
        "apx_video_inapp_close_button_clicked",
        "apx_video_inapp_failed",
        "apx_video_inapp_maximised",
        "apx_video_inapp_minimised",
        "apx_video_inapp_volume_button_clicked"
    ));

    private static final Set<String> campaignDismissEvents = new HashSet<>(Arrays.asList(
        "inline_dismissed",
        "walk_through_cancelled",
        "inapp_dismissed",
        "apx_onboarding_completed",
        "apx_onboarding_screen_dismissed"
    ));

    private static final Set<String> campaignShownEvents = new HashSet<>(Arrays.asList(
        "inline_shown", 
        "inapp_shown", 
        "apx_onboarding_screen_shown"
    ));

    private static final Set<String> campaignActionEvents = new HashSet<>(Arrays.asList(
        "apx_app_opened",
        "install",
        "apx_context_evaluated",
        "InlineTargetViewClicked",
        "InAppBackButtonPressed",
        "InAppRedirectionFailed",
        "inapp_show_failed",
        "InAppXIconClicked",
        "apx_video_inapp_button_clicked",
        "apx_video_inapp_close_button_clicked",
        "apx_video_inapp_failed",
        "apx_video_inapp_maximised",
        "apx_video_inapp_minimised",
        "apx_video_inapp_volume_button_clicked"
    ));

    private static final Set<String> surveyDismissEvents = new HashSet<>(Arrays.asList(
        "apx_survey_completed"
    ));

    private static final Set<String> surveyShownEvents = new HashSet<>(Arrays.asList(
        "apx_survey_dialog_launched",
        "apx_survey_launched"
    ));

    private static final Set<String> surveyActionEvents = new HashSet<>(Arrays.asList(
        "apx_survey_dialog_yes_clicked",
        "apx_survey_dialog_close_icon_clicked",
        "apx_survey_close_button_clicked",
        "apx_survey_back_button_pressed",
        "apx_survey_dialog_no_clicked",
        "apx_survey_question_asked",
        "apx_survey_question_answered",
        "apx_survey_skip_button_clicked"
    ));

    /**
     * Holds mapped categories, not raw names: setSurveyDisplayType is passed the resolved type, so
     * every event resolved to a survey category is tagged "survey".
     */
    private static final Set<String> surveyDisplayEvents = new HashSet<>(Arrays.asList(
        "apx_survey_action",
        "apx_survey_shown",
        "apx_survey_dismiss"
    ));

    /**
     * The first two names are also campaign dismiss events, so they are reported as
     * apx_campaign_dismiss with display type "onboarding".
     */
    private static final Set<String> onboardingEvents = new HashSet<>(Arrays.asList(
        "apx_onboarding_completed",
        "apx_onboarding_screen_dismissed",
        "apx_onboarding_screen_shown"
    ));

    public IxtelinEventCallbackListener() {
    }

    /**
     * Like the other display-type setters, this expects properties to hold an "additional_info"
     * object and edits it in place.
     */
    private void setOnboardingDisplayType(String eventName, JSONObject properties) {
        JSONObject eventData = properties.optJSONObject("additional_info");
        
        if (isOnboardingEvent(eventName)) {
            try {
                eventData.put("display_type", "onboarding");
            } catch (JSONException e) {
                Logger.e(logTag, "Error while setting display type to onboarding", null);
            }
        }
    }

    private void setSurveyDisplayType(String mappedEventType, JSONObject properties) {
        JSONObject eventData = properties.optJSONObject("additional_info");

        if (isSurveyDisplayEvent(mappedEventType)) {
            try {
                eventData.put("display_type", "survey");
            } catch (JSONException e) {
                Logger.e(logTag, "Error while setting display type to survey", null);
            }
        }
    }

    private void setWalkthroughDisplayType(String eventName, JSONObject properties) {
        JSONObject eventData = properties.optJSONObject("additional_info");
        
        // Only this one name is tagged "walkthrough"; it is reported as apx_campaign_dismiss.
        if (eventName.equals("walk_through_cancelled")) {
            try {
                eventData.put("display_type", "walkthrough");
            } catch (JSONException e) {
                Logger.e(logTag, "Error while setting display type to walkthrough", null);
            }
        }
    }

    /**
     * Removal goes by equals; a listener that was never added leaves the set unchanged.
     */
    protected void removeScrollRequestListener(IxtelinScrollRequestListener listener) {
        Logger.debug("Ixtelin", "removed scroll req listener");
        if (scrollRequestListeners != null && !scrollRequestListeners.isEmpty()) {
            scrollRequestListeners.remove(listener);
        }
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        String eventType = event.getEventType();
        String eventName = event.getEventName();

        // The name is checked before the type, so a scroll request is handled whatever its event
        // type.
        if (eventName.equals("apx_scroll_request")) {
            try {
                JSONObject data = event.getJSONData();
                ScrollRequestData requestData = new ScrollRequestData(data);
                if (!scrollRequestListeners.isEmpty()) {
                    for (IxtelinScrollRequestListener listener : scrollRequestListeners) {
                        // Each listener gets its own Runnable posted with zero delay, so callbacks
                        // run later on the main thread rather than on the caller's thread.
                        SDKController.getInstance().dispatchToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.onEvent(eventName, requestData);
                            }
                        }, 0L);
                    }
                } else {
                    Logger.d(logTag, "No Event Listeners are registered", null);
                }
            } catch (Exception e) {
                Logger.debug("Ixtelin", e.getMessage());
            }
        } else if (eventType.equals("app_events")) {
            SDKController sdkController = SDKController.getInstance();
            String raw_eventName = event.getEventName();
            JSONObject properties = event.getJSONData();

            // Resolved before the display types are applied, because survey tagging keys off the
            // mapped category.
            String mappedEventType = resolveEventType(raw_eventName);
            // Mutates properties in place, and must run before buildEventProperties reads
            // "display_type" as nudge_type.
            applyDisplayTypes(mappedEventType, raw_eventName, properties);
            JSONObject rt_properties = buildEventProperties(sdkController, properties);

            // A null category means the name is unmapped; its properties have still been
            // rewritten, but no callback runs.
            if (mappedEventType != null) {
                for (EventCallback listener : listeners) {
                    listener.dispatch(mappedEventType, rt_properties);
                }
            } else {
                Logger.d(logTag, "No Event Listeners are registered", null);
            }
        }
    }

    public void registerToIxtelinCallbackListener(EventCallback listener) {
        listeners.add(listener);
    }

    public void registerToIxtelinScrollRequestListener(IxtelinScrollRequestListener listener) {
        scrollRequestListeners.add(listener);
    }

    /**
     * Subscribes this object to the controller singleton's "app_events" channel; nothing is
     * registered if the singleton is null.
     */
    public final void start() {
        if (SDKController.getInstance() != null) {
            SDKController.getInstance().registerToEvent("app_events", this);
        }
    }

    /**
     * The first matching check wins, and String.matches needs the whole name to match. For
     * example, "InlineBannerClicked" is in no set but matches ^Inline.*Clicked$, giving
     * apx_campaign_action; "apx_survey_question_asked" gives apx_survey_action; an unknown name
     * gives null.
     */
    private String resolveEventType(String eventName) {
        if (campaignDismissEvents.contains(eventName)) {
            return "apx_campaign_dismiss";
        }
        if (campaignShownEvents.contains(eventName)) {
            return "apx_campaign_shown";
        }
        if (campaignActionEvents.contains(eventName) || eventName.matches("^Inline.*Clicked$") || eventName.matches("^InApp.*Clicked$")) {
            return "apx_campaign_action";
        }
        if (surveyDismissEvents.contains(eventName)) {
            return "apx_survey_dismiss";
        }
        if (surveyShownEvents.contains(eventName)) {
            return "apx_survey_shown";
        }
        if (surveyActionEvents.contains(eventName)) {
            return "apx_survey_action";
        }
        return null;
    }

    private Boolean isOnboardingEvent(String eventName){
        return onboardingEvents.contains(eventName);
    }

    private Boolean isSurveyDisplayEvent(String eventName) {
        return surveyDisplayEvents.contains(eventName);
    }

    /**
     * Wraps the event with nudge_type and nudge_id from additional_info (default ""), device id,
     * custom user id and the current time in milliseconds, and nests the full properties under
     * "event_attributes". On a JSONException the partly filled object is still returned.
     */
    private JSONObject buildEventProperties(SDKController controller, JSONObject properties) {
        JSONObject rt_properties = new JSONObject();
        try {
            JSONObject eventData = properties.optJSONObject("additional_info");
            String nudge_type = eventData.optString("display_type", "");
            String nudge_id = eventData.optString("id", "");
            String device_id = controller.getDeviceID();
            String custom_user_id = controller.getUserAttributes().optString("custom_user_id", "");
            long timestamp = System.currentTimeMillis();

            rt_properties.put("nudge_type", nudge_type);
            rt_properties.put("nudge_id", nudge_id);
            rt_properties.put("timestamp", timestamp);
            rt_properties.put("device_id", device_id);
            rt_properties.put("custom_user_id", custom_user_id);
            rt_properties.put("event_attributes", properties);
        } catch (JSONException e) {
            Logger.e(logTag, "Error while creating properties for the event", null);
        }
        return rt_properties;
    }

    /**
     * Applies to every app event, whatever its name. Because the second check reads the already
     * updated value, at most one rename happens: "inline" becomes "tooltips" and "coach_mark_v2"
     * becomes "coach_mark".
     */
    private void setTooltipDisplayType(JSONObject properties) {
        JSONObject eventData = properties.optJSONObject("additional_info");
        if (eventData.optString("display_type").equals("inline")) {
            try {
                eventData.put("display_type", "tooltips");
            } catch (JSONException e) {
                Logger.e(logTag, "Error while setting display type to tooltips", null);
            }
        }

        if (eventData.optString("display_type").equals("coach_mark_v2")) {
            try {
                eventData.put("display_type", "coach_mark");
            } catch (JSONException e) {
                Logger.e(logTag, "Error while setting display type to tooltips", null);
            }
        }
    }
    
    /**
     * Writes "Modals" with a capital M; callbacks receive that exact string as nudge_type.
     */
    private void setModalDisplayType(String eventName, JSONObject properties) {
        JSONObject eventData = properties.optJSONObject("additional_info");
        if (modalEvents.contains(eventName) || eventName.matches("^InApp.*Clicked$")) {
            try {
                eventData.put("display_type", "Modals");
            } catch (JSONException e) {
                Logger.e(logTag, "Error while setting display type to inapp", null);
            }
        }
    }

    /**
     * Later setters overwrite earlier ones. For example, an "inapp_shown" event carrying "inline"
     * becomes "tooltips", then "Modals". The survey setter runs last and is keyed by the mapped
     * category, not the raw name.
     */
    private void applyDisplayTypes(String mappedEventType, String eventName, JSONObject properties) {
        setTooltipDisplayType(properties);
        setModalDisplayType(eventName, properties);
        setWalkthroughDisplayType(eventName, properties);
        setOnboardingDisplayType(eventName, properties);
        setSurveyDisplayType(mappedEventType, properties);
    }

    /**
     * Receives scroll requests on the main thread, with the raw event name and the parsed request.
     */
    public interface IxtelinScrollRequestListener {
        void onEvent(String eventName, ScrollRequestData requestData);
    }

    /**
     * Receives the mapped category (for example "apx_campaign_shown") and the wrapped properties
     * built by buildEventProperties.
     */
    public static interface EventCallback {
        void dispatch(String eventType, JSONObject properties);
    }
}
