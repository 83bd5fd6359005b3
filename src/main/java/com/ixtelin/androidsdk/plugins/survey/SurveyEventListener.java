/*
 * Tracks the current and previous screen for the survey plugin through one shared instance. After
 * register subscribes it to "scr_events" and to activity callbacks, each screen event stores its
 * event name as the current screen and records its activity-bound flag. Each resumed activity
 * stores its class name as the previous screen, and clears the current screen when the last event
 * was activity-bound.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.app.Activity;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.application.ActivityChangeListener;

import org.json.JSONObject;

public class SurveyEventListener extends ActivityChangeListener implements EventListener {
    /**
     * Holds the last screen event's "is_activity_bound" value; it is false before any event and
     * when the key is absent.
     */
    private boolean isActivityBound = false;
    private static SurveyEventListener instance;

    /**
     * Created on the first call; later calls return the same instance.
     */
    public static SurveyEventListener getInstance() {
        if (instance == null) {
            instance = new SurveyEventListener();
        }
        return instance;
    }

    /**
     * Always returns true.
     */
    public boolean register() {
        SDKController sdkController = SDKController.getInstance();
        sdkController.registerToEvent("scr_events", this);
        sdkController.registerForActivityCallbacks(this);
        return true;
    }

    @Override
    public void onActivityResumed(Activity applicationContext) {
        super.onActivityResumed(applicationContext);
        SurveyViewHelper.setPreviousScreen(applicationContext.getClass().getName());
        if (isActivityBound) SurveyViewHelper.setCurrentScreen(null);
    }

    @Override
    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
        JSONObject jsonObject = baseIxtelinEvent.getJSONData();
        String eventType = baseIxtelinEvent.getEventType();
        if (eventType.equals("scr_events")) {
            isActivityBound = jsonObject.optBoolean("is_activity_bound", false);
            SurveyViewHelper.setCurrentScreen(baseIxtelinEvent.getEventName());
        }
    }
}
