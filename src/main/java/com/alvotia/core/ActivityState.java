/*
 * Value pair of a Play services activity type code and a confidence, both plain ints taken without
 * range checks, compared and hashed on both fields.
 */
package com.alvotia.core;

import com.google.android.gms.location.DetectedActivity;

public class ActivityState {
    private int activityType;
    private int confidence;

    public ActivityState(int activityType, int confidence) {
        this.activityType = activityType;
        this.confidence = confidence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityState that = (ActivityState) o;

        if (activityType != that.activityType) return false;
        return confidence == that.confidence;

    }

    @Override
    public int hashCode() {
        // For example, activityType 3 and confidence 50 give 31 * 3 + 50 = 143.
        int result = activityType;
        result = 31 * result + confidence;
        return result;
    }

    /**
     * Maps DetectedActivity codes to ConfigKeys6 names. Any code not listed falls to KEY_08, the
     * same name UNKNOWN gets.
     */
    private String toTypeName() {
        switch (activityType) {
            case DetectedActivity.ON_BICYCLE:
                return ConfigKeys6.KEY_05;
            case DetectedActivity.ON_FOOT:
                return ConfigKeys6.KEY_06;
            case DetectedActivity.STILL:
                return ConfigKeys6.KEY_07;
            case DetectedActivity.UNKNOWN:
                return ConfigKeys6.KEY_08;
            case DetectedActivity.IN_VEHICLE:
                return ConfigKeys6.KEY_04;
            case DetectedActivity.TILTING:
                return ConfigKeys6.KEY_09;
            case DetectedActivity.WALKING:
                return ConfigKeys6.KEY_10;
            case DetectedActivity.RUNNING:
                return ConfigKeys6.KEY_11;
            default:
                return ConfigKeys6.KEY_08;
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public int getActivityType() {
        return activityType;
    }

    public int getConfidence() {
        return confidence;
    }
}
