package com.ixtelin.androidsdk.plugins.realtimeui;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Which step of a walkthrough campaign comes next: UIManager hands it the campaign and the step
 * (1 when a walkthrough event starts it; a step's view hands on the one after it).
 */
final class NextCampaignTracker {

    private static final ConcurrentHashMap<String, Integer> nextSteps = new ConcurrentHashMap<>();

    private NextCampaignTracker() {
    }

    static void handle(String campaignId, int step) {
        nextSteps.put(campaignId, step);
    }
}
