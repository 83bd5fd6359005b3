/*
 * An immutable wrapper around a Listener of TimestampedItems that serves as a Marker. Equality and
 * hash code are delegated to the wrapped listener, with null handled as well.
 */
package com.alvotia.core;

public class ReportHolder implements Marker {
    private Listener<TimestampedItems> report;

    private ReportHolder(Listener<TimestampedItems> status) {
        this.report = status;
    }

    /**
     * This is the only way to create an instance, because the constructor is private.
     */
    public static ReportHolder of(Listener<TimestampedItems> statusTracker) {
        return new ReportHolder(statusTracker);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ReportHolder that = (ReportHolder) o;

        return report != null ? report.equals(that.report) : that.report == null;
    }

    @Override
    public int hashCode() {
        return report != null ? report.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Keeps Object's default text, which shows the class name and identity hash rather than
        // the listener.
        return super.toString();
    }

    public Listener<TimestampedItems> getReport() {
        return report;
    }
}
