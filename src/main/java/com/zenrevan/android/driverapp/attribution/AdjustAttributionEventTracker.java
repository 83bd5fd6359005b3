/*
 * Forwards analytics events to the Adjust SDK. The event's token becomes an AdjustEvent, each
 * params entry is attached to it as a callback parameter, and the result is sent through
 * Adjust.trackEvent.
 */
package com.zenrevan.android.driverapp.attribution;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import attribution.AnalyticsEvent;
import attribution.AttributionEventTracker;

public final class AdjustAttributionEventTracker implements AttributionEventTracker {
    @Override // eventtracking.AttributionEventTracker
    public void track(@NotNull AnalyticsEvent event, @NotNull Map<String, String> params) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        AdjustEvent adjustEvent = new AdjustEvent(event.getToken());
        // Entries are added in the map's iteration order. An empty map still sends the event, just
        // with no callback parameters.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            adjustEvent.addCallbackParameter(entry.getKey(), entry.getValue());
        }
        Adjust.trackEvent(adjustEvent);
    }
}
