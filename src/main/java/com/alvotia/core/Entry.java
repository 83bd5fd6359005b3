package com.alvotia.core;

/**
 * One activity to watch: the activity type and the transition (enter or exit) of it.
 */
public class Entry {
    private final int activityType;
    private final int transitionType;

    public Entry(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Entry)) return false;
        Entry other = (Entry) o;
        return activityType == other.activityType && transitionType == other.transitionType;
    }

    @Override
    public int hashCode() {
        return 31 * activityType + transitionType;
    }
}
