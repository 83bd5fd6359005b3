package com.ixtelin.androidsdk.core.utils.application;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Whether the app is in the foreground, as the FOREGROUND and BACKGROUND system events tell.
 */
public class AppStateTracker implements EventListener {

    private volatile boolean foreground = false;

    public void initialize() {
        SDKController.getInstance().registerToEvent("system_events", this);
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onEvent(BaseIxtelinEvent event) {
        if (event.getEventType().equals("system_events")) {
            if (event.getEventName().equals("FOREGROUND"))
                foreground = true;
            else if (event.getEventName().equals("BACKGROUND"))
                foreground = false;
        }
    }
}
