package com.ixtelin.androidsdk.core;

import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;

/**
 * Receives the events that SDKController dispatches for the event type it registered to.
 */
public interface EventListener {
    void onEvent(BaseIxtelinEvent event);
}
