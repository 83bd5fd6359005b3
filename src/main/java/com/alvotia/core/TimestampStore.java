/*
 * Contract for a source of event timestamps and the current time. PrivacyEventTracker reads
 * getLastEventTimestamp from it when it saves a change.
 */
package com.alvotia.core;

public interface TimestampStore {
    void setLastEventTimestamp(long lastEventTimestamp);
    long updateTimestamp(long millis);
    long getLastEventTimestamp();
    boolean isWithinWindow(long startTs, long stopTs);
    long getCurrentTime();
    Long findLastEventTimestamp();
    String getLastEventId();
    void clear();
}
