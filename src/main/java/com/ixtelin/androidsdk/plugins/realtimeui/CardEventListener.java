/*
 * Callback contract that receives a card event's name and its data map.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import java.util.HashMap;

public interface CardEventListener {
    public void onCardEvent(String eventName, HashMap<String, Object> eventDataMap);
}
