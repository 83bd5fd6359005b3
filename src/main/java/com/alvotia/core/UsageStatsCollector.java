/*
 * Reads this app's standby bucket and its own usage events from UsageStatsManager, turning each
 * event into a StandbyState. The constructor fetches the manager only when
 * SdkUtils.isAlwaysEnabledF() is true. Both queries return null unless
 * SdkUtils.isUsageStatsAvailable() is true.
 */
package com.alvotia.core;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class UsageStatsCollector implements UsageEventSource {
    /**
     * Stays null when the constructor returns early.
     */
    private UsageStatsManager usageStats;

    public UsageStatsCollector(Context context) {
        // Set before the enabled check, so the context is stored even when the manager is not
        // fetched.
        AppContext.setContext(context);
        if (SdkUtils.isAlwaysEnabledF() == false) {
            return;
        }
        usageStats = (UsageStatsManager)context.getApplicationContext().getSystemService(Context.USAGE_STATS_SERVICE);
    }

    @Override
    public Integer getStandbyBucket() {
        if (SdkUtils.isUsageStatsAvailable()) {
            return usageStats.getAppStandbyBucket();
        }
        return null;
    }

    @Override
    public List<StandbyState> queryUsageEvents(long begin, long end) {
        if (SdkUtils.isUsageStatsAvailable()) {
            // queryEventsForSelf returns only this app's own events between begin and end.
            UsageEvents events = usageStats.queryEventsForSelf(begin, end);
            List<StandbyState> standbyStates = new ArrayList<>();
            while (events.hasNextEvent()) {
                // A new Event is made on each pass, because getNextEvent fills in the object it is
                // given.
                UsageEvents.Event event = new UsageEvents.Event();
                events.getNextEvent(event);
                // Only the event type, the standby bucket and the timestamp are kept from each
                // event.
                standbyStates.add(new StandbyState.Builder()
                        .setBucket(eventTypeName(event.getEventType()))
                        .setReason(event.getAppStandbyBucket())
                        .setTimestamp(event.getTimeStamp())
                        .build());
            }
            return standbyStates;
        }
        return null;
    }

    /**
     * Maps STANDBY_BUCKET_CHANGED to its label; every other event type becomes "unknown".
     */
    public static String eventTypeName(int eventType) {
        switch (eventType) {
            case UsageEvents.Event.STANDBY_BUCKET_CHANGED:
                return "standby_bucket_changed";
            default:
                return "unknown";
        }
    }

}
