package com.alvotia.core;

/**
 * Value type with no range check on hour or minute. Equality and hash use both fields, so
 * instances work as HashSet elements.
 */
public class TimeOfDay {
    private final int hour;
    private final int minute;

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TimeOfDay timeOfDay = (TimeOfDay) o;
        if (hour != timeOfDay.hour) return false;
        return minute == timeOfDay.minute;
    }

    @Override
    public int hashCode() {
        // For example, 12:30 hashes to 12 × 31 + 30 = 402.
        int result = hour;
        result = 31 * result + minute;
        return result;
    }

    /**
     * Returns Object's default text, not the hour and minute.
     */
    @Override
    public String toString() {
        return super.toString();
    }
}
