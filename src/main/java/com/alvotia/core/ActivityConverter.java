/*
 * Converts Play services activity-recognition data carried in Intent extras into the SDK's
 * ActivityState and ActivityTransitionEvent models, and converts sets of Entry into
 * ActivityTransition requests. Each parse method first checks
 * PlayServices.isActivityTransitionAvailable. It then rebuilds an Intent from the action and
 * extras, lets the library extract the result, and maps every activity type through a whitelist so
 * that unsupported codes collapse to 4. Both parse methods return null when the check fails or
 * when no result is present.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ActivityConverter {
    // Contains DetectedActivity
    public ActivityRecognitionResult extractRecognition(String action, Bundle extras) {
        Intent intent = new Intent(action);

        if (extras != null) {
            intent.putExtras(extras);
        }

        return ActivityRecognitionResult.extractResult(intent);
    }

    // Contains ActivityTransitionEvent
    public ActivityTransitionResult extractTransitionResult(String action, Bundle extras) {
        Intent intent = new Intent(action);

        if (extras != null) {
            intent.putExtras(extras);
        }

        return ActivityTransitionResult.extractResult(intent);
    }

    /**
     * Returns the most probable detected activity and its confidence. Returns null when activity
     * transitions are unavailable or when the extras hold no recognition result.
     */
    public ActivityState parseRecognition(Context context, String action, Bundle extras) {
        if (PlayServices.isActivityTransitionAvailable(context)) {
            ActivityRecognitionResult result = extractRecognition(action, extras);
            if (result != null) {
                DetectedActivity probableActivity = result.getMostProbableActivity();
                int activityType = toSafeActivityType(context, probableActivity.getType());
                return new ActivityState(activityType, probableActivity.getConfidence());
            }
        }

        return null;
    }

    /**
     * Folds all transition events into one enter type and one exit type. A later event of the same
     * kind overwrites an earlier one, so only the last enter and the last exit survive. A side
     * stays 4 when no event of its kind appears. The timestamp comes from the store, not from the
     * events.
     */
    public ActivityTransitionEvent parseTransitions(
            Context context, TimestampStore lastEventTimeStore, String action, Bundle extras) {
        if (PlayServices.isActivityTransitionAvailable(context)) {
            ActivityTransitionResult result = extractTransitionResult(action, extras);
            if (result != null) {
                int arrival = 4;
                int departure = 4;

                for (com.google.android.gms.location.ActivityTransitionEvent event : result.getTransitionEvents()) {
                    // Transition type 0 counts as entering and 1 as exiting; any other value is
                    // ignored.
                    if (event.getTransitionType() == 0) {
                        arrival = toSafeActivityType(context, event.getActivityType());
                    } else if (event.getTransitionType() == 1) {
                        departure = toSafeActivityType(context, event.getActivityType());
                    }
                }

                return new ActivityTransitionEvent.Builder()
                        .setEnterType(arrival)
                        .setExitType(departure)
                        .setTimestamp(lastEventTimeStore.getLastEventTimestamp())
                        .build();
            }
        }

        return null;
    }

    /**
     * Any non-zero flag becomes 1; for example, 2 or -1 both map to 1. Transitions handed to the
     * library are therefore only 0 or 1.
     */
    private int normalizeFlag(int flag) {
        switch (flag) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    /**
     * Passes 0, 1, 2, 3, 5, 7 and 8 through unchanged. Every other value, such as 6 or 42, becomes
     * 4. Every input also becomes 4 when activity transitions are unavailable.
     */
    private int toSafeActivityType(Context context, int detectedActivity) {
        if (PlayServices.isActivityTransitionAvailable(context)) {
            switch (detectedActivity) {
                case 0:
                    return 0;
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
                case 5:
                    return 5;
                case 7:
                    return 7;
                case 8:
                    return 8;
            }

            return 4;
        }

        return 4;
    }

    /**
     * Applies the same whitelist as toSafeActivityType but without the availability check; it is
     * used when building transition requests.
     */
    private int toDetectedActivityType(int activity) {
        switch (activity) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 5:
                return 5;
            case 7:
                return 7;
            case 8:
                return 8;
        }

        return 4;
    }

    /**
     * Builds one ActivityTransition per entry, in the set's iteration order. An empty set gives an
     * empty list.
     */
    public List<ActivityTransition> toTransitions(Set<Entry> activityEntries) {
        List<ActivityTransition> transitions = new ArrayList<>();

        for (Entry activityEntry : activityEntries) {
            int activityType = toDetectedActivityType(activityEntry.getActivityType());
            int transitionType = normalizeFlag(activityEntry.getTransitionType());

            transitions.add(
                    new ActivityTransition.Builder()
                            .setActivityType(activityType)
                            .setActivityTransition(transitionType)
                            .build());
        }

        return transitions;
    }
}
