/*
 * Converts activity transitions in both directions between the integer codes of DetectedActivity
 * and ActivityTransition and lowercase string names held in two public fields. The Entry
 * constructor turns the model's codes into names, toModel turns the names back into a new Entry,
 * and toJson and fromJson hand the object to PairJson. Codes or names that are not recognized
 * collapse to a fallback on both sides, so a round trip loses them.
 */
package com.alvotia.core;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.DetectedActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class ActivityTransition2 implements JsonSerializable {
    public String transitionType;
    public String activityType;

    /**
     * Used only as a namespace of string constants. SOURCE retention keeps the annotation itself
     * out of the class file.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityType {
        String IN_VEHICLE = "in_vehicle";
        String ON_BICYCLE = "on_bicycle";
        String ON_FOOT = "on_foot";
        String STILL = "still";
        String WALKING = "walking";
        String RUNNING = "running";
        String UNKNOWN = "unknown";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionType {
        String TRANSITION_ENTER = "transition_enter";
        String TRANSITION_EXIT = "transition_exit";
    }

    /**
     * TILTING and any other unlisted code become "unknown". For example, a TILTING entry comes
     * back from toModel as DetectedActivity.UNKNOWN.
     */
    private String activityTypeToString(int activityType) {
        switch (activityType) {
            case DetectedActivity.IN_VEHICLE:
                return ActivityType.IN_VEHICLE;
            case DetectedActivity.ON_BICYCLE:
                return ActivityType.ON_BICYCLE;
            case DetectedActivity.ON_FOOT:
                return ActivityType.ON_FOOT;
            case DetectedActivity.STILL:
                return ActivityType.STILL;
            case DetectedActivity.WALKING:
                return ActivityType.WALKING;
            case DetectedActivity.RUNNING:
                return ActivityType.RUNNING;
            default:
                return ActivityType.UNKNOWN;
        }
    }

    /**
     * Every code other than enter, exit included, becomes "transition_exit". There is no separate
     * name for an unknown transition.
     */
    private String transitionTypeToString(int transitionType) {
        switch (transitionType) {
            case ActivityTransition.ACTIVITY_TRANSITION_ENTER:
                return TransitionType.TRANSITION_ENTER;
            case ActivityTransition.ACTIVITY_TRANSITION_EXIT:
                return TransitionType.TRANSITION_EXIT;
            default:
                return TransitionType.TRANSITION_EXIT;
        }
    }

    public ActivityTransition2(Entry transition) {
        this.activityType = activityTypeToString(transition.getActivityType());
        this.transitionType = transitionTypeToString(transition.getTransitionType());
    }

    /**
     * activityType must be non-null before toModel runs, because a Java switch on a null String
     * throws NullPointerException.
     */
    private int activityTypeFromString(String activityType) {
        switch (activityType) {
            case ActivityType.IN_VEHICLE:
                return DetectedActivity.IN_VEHICLE;
            case ActivityType.ON_BICYCLE:
                return DetectedActivity.ON_BICYCLE;
            case ActivityType.ON_FOOT:
                return DetectedActivity.ON_FOOT;
            case ActivityType.STILL:
                return DetectedActivity.STILL;
            case ActivityType.WALKING:
                return DetectedActivity.WALKING;
            case ActivityType.RUNNING:
                return DetectedActivity.RUNNING;
            default:
                return DetectedActivity.UNKNOWN;
        }
    }

    /**
     * A name that is not recognized maps to ACTIVITY_TRANSITION_EXIT, mirroring
     * transitionTypeToString.
     */
    private int transitionTypeFromString(String transitionType) {
        switch (transitionType) {
            case TransitionType.TRANSITION_ENTER:
                return ActivityTransition.ACTIVITY_TRANSITION_ENTER;
            case TransitionType.TRANSITION_EXIT:
                return ActivityTransition.ACTIVITY_TRANSITION_EXIT;
            default:
                return ActivityTransition.ACTIVITY_TRANSITION_EXIT;
        }
    }

    public Entry toModel() {
        return new Entry(activityTypeFromString(activityType),
                transitionTypeFromString(transitionType));
    }

    /**
     * Leaves both fields null until fromJson or direct assignment fills them.
     */
    public ActivityTransition2() {
    }

    /**
     * Delegates to the empty constructor first and then fills the fields from the JSON. Parse
     * failures surface as SerializationException2.
     */
    public ActivityTransition2(JSONObject json) throws SerializationException2 {
        this();
        this.fromJson(json);
    }

    @Override
    public JSONObject toJson() throws SerializationException2 {
        return PairJson.toJson(this);
    }

    @Override
    public void fromJson(JSONObject json) throws SerializationException2 {
        PairJson.fromJson(this, json);
    }
}
